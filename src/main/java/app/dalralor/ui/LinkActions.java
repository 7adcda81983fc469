/*
 * Runs one fixed action chosen by id: opening battery or app settings, opening a website page by
 * path, composing an email, or stopping the stream service. Every case returns Unit, and any id
 * outside 0 to 8 behaves like 8.
 */
package app.dalralor.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.dalralor.R;
import app.dalralor.stream.StreamService;
import app.dalralor.system.SystemSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkActions implements Function0 {
    public final int id;
    public final Context context;

    public LinkActions(Context context, int id) {
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.id) {
            case 0:
                // Ids 0 and 1 do the same thing.
                SystemSettings.openBatterySettings(context);
                return unit;
            case 1:
                SystemSettings.openBatterySettings(context);
                return unit;
            case 2:
                // Ids 2 to 5 differ only in the path string passed to WebLinks.openWebsitePage,
                // which is empty for id 2.
                WebLinks.openWebsitePage(context, "");
                return unit;
            case 3:
                WebLinks.openWebsitePage(context, "privacy/");
                return unit;
            case 4:
                WebLinks.openWebsitePage(context, "terms/");
                return unit;
            case 5:
                WebLinks.openWebsitePage(context, "support/");
                return unit;
            case 6: {
                // Points the settings screen at this app's own package name. The localized failure
                // message is handed to WebLinks.launchIntent along with the intent.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", context.getPackageName(), null));
                String message = context.getString(R.string.app_settings_failed);
                WebLinks.launchIntent(context, intent, message);
                return unit;
            }
            case 7: {
                // The localized subject is URL-encoded before it is appended, so spaces and
                // symbols in it stay inside the mailto query.
                String subject = Uri.encode(context.getString(R.string.email_subject, "1.5.5"));
                Intent intent = new Intent("android.intent.action.SENDTO",
                        Uri.parse("mailto:hello@contact.example?subject=" + subject));
                String message = context.getString(R.string.email_failed, "hello@contact.example");
                WebLinks.launchIntent(context, intent, message);
                return unit;
            }
            case 8:
                // Sends the STOP action to StreamService through startService, and the default
                // branch repeats this for any other id.
                context.startService(new Intent(context, StreamService.class).setAction("app.dalralor.action.STOP"));
                return unit;
            default: {
                context.startService(new Intent(context, StreamService.class).setAction("app.dalralor.action.STOP"));
                return unit;
            }
        }
    }
}
