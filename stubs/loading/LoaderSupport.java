// Stand-in: emoji2 EmojiCompat.MetadataRepoLoaderCallback and the static helpers R8 merged with it (file mapping, missing-key failure), named by DispatchRunnable kinds 3 and 18, which the app never creates (GUIDE decision 6).
package loading;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

import emojimetadata.EmojiMetadata;

public abstract class LoaderSupport {
    public abstract void onLoaded(EmojiMetadata metadata);

    public abstract void onFailed(Throwable error);

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return null;
    }

    public static void failMissing(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
