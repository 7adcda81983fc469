// Stand-in: emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader, only what DispatchRunnable kind 18 (never created by the app) names (GUIDE decision 6).
package emojiconfig;

import android.content.Context;

import fontrequest.FontInfo;
import loading.LoaderSupport;

public abstract class FontRequestMetadataLoader {
    public final Object lock = new Object();
    public LoaderSupport callback;
    public Context context;

    public abstract FontInfo retrieveFontInfo();

    public abstract void cleanUp();
}
