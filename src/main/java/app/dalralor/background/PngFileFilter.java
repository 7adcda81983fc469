/*
 * Accepts a file whose name ends in a lowercase ".png" extension; the test is case-sensitive, so
 * "photo.PNG" is rejected.
 */
package app.dalralor.background;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

public final class PngFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String name = file.getName();
        // Accept only files with the "png" extension
        return StringsKt.substringAfterLast(name, '.', "").equals("png");
    }

}
