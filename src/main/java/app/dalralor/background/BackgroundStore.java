/*
 * Loads background images saved as PNG files, named by a hash, from a backgrounds folder under the
 * app's files directory. Malformed hashes and missing or undecodable files are rejected with
 * IOException. Loads are synchronized on the store.
 */
package app.dalralor.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundStore {
    public final File backgroundDir;

    public BackgroundStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File dir = new File(context.getFilesDir(), "backgrounds");
        // The directory is created at construction, before any load, and mkdirs does nothing when
        // it already exists.
        dir.mkdirs();
        this.backgroundDir = dir;
    }

    public final synchronized Bitmap loadBackground(String hash) {
        try {
            Bitmap bitmap;
            Intrinsics.checkNotNullParameter(hash, "hash");
            // A valid hash is 64 lowercase hex characters
            boolean validHash = false;
            if (hash.length() == 64) {
                validHash = true;
                for (int i = 0; i < hash.length(); i++) {
                    char c = hash.charAt(i);
                    // Any character outside 0-9 and a-f, uppercase hex included, fails the check.
                    // Because only these characters reach the file name, a hash can never add a
                    // path separator.
                    if ((c < '0' || c > '9') && (c < 'a' || c > 'f')) {
                        validHash = false;
                        break;
                    }
                }
            }
            if (!validHash) {
                throw new IOException("Invalid background image hash");
            }
            // The file read is <hash>.png. BitmapFactory.decodeFile returns null both when the
            // file is absent and when it cannot be decoded.
            bitmap = BitmapFactory.decodeFile(new File(this.backgroundDir, hash.concat(".png")).getAbsolutePath());
            if (bitmap == null) {
                throw new IOException("Upload the selected background image again");
            }
            return bitmap;
        } catch (Throwable thrown) {
            // Both IOExceptions raised above also land here and leave the method unchanged, even
            // though loadBackground declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException. The declared return type exists only
        // so callers can write throw, since this method never returns.
        throw (T) thrown;
    }
}
