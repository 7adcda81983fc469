// Stand-in: emoji2 MetadataRepo, named by DispatchRunnable kind 18, which the app never creates (GUIDE decision 6).
package emojimetadata;

import android.graphics.Typeface;

public final class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadata;

    public EmojiMetadata(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
