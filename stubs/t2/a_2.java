// Stand-in: MediaPipe ImageSegmenterOptions.Builder under its obfuscated name (a base options, b running mode 1 image or 2 video, c display-name locale, d confidence masks, e category mask, f/g result and error listeners; a() = build) (GUIDE decision 5).
package t2;

import java.util.Optional;

import segmentation.ModelOptions;
import segmentation.SegmenterOptions;

public final class a_2 {
    public ModelOptions a;
    public int b;
    public String c;
    public Boolean d;
    public Boolean e;
    public Optional f;
    public Optional g;

    public SegmenterOptions a() {
        return new SegmenterOptions(a, b == 2, Boolean.TRUE.equals(d), Boolean.TRUE.equals(e));
    }
}
