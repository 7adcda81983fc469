// Stand-in: kotlin.io FilesKt under its obfuscated name (n0 = nameWithoutExtension); hands on to it.
package I2;

import java.io.File;

import kotlin.io.FilesKt;

public final class a_2 {
    private a_2() {
    }

    public static String n0(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
