package app.dalralor.background;

import java.io.File;
import java.io.FileFilter;

public final class PngFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String name = file.getName();
        // Accept only files with the "png" extension
        return T2.k_2.c0(name, "").equals("png");
    }

}
