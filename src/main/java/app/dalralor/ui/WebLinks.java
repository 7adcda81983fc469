package app.dalralor.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** Opens the app's web pages and other outside activities for the settings sheet's links. */
public final class WebLinks {
    private WebLinks() {
    }

    /** Opens a page of the app's website, path relative to its base address. */
    public static void openWebsitePage(Context context, String path) {
        Uri page = Uri.parse(context.getString(app.dalralor.R.string.website_base_url) + path);
        launchIntent(context, new Intent(Intent.ACTION_VIEW, page), context.getString(app.dalralor.R.string.no_browser));
    }

    /** Starts the intent's activity; where none can take it, the message shows as a toast. */
    public static void launchIntent(Context context, Intent intent, String message) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
