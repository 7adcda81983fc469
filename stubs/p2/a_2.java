// Stand-in: MediaPipe BaseOptions.Builder under its obfuscated name (a..c, e = model asset path/buffer/descriptor, d = delegate 1 CPU or 2 GPU; a() = build) (GUIDE decision 5).
package p2;

import java.util.Optional;

import segmentation.ModelOptions;

public final class a_2 {
    public Optional a;
    public Optional b;
    public Optional c;
    public int d;
    public Optional e;

    public ModelOptions a() {
        return new ModelOptions(a == null ? null : (String) a.orElse(null), d == 2);
    }
}
