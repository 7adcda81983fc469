// Stand-in: a MediaPipe ImageProcessingOptions value under its obfuscated name (region of interest, rotation); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package s2;

import java.util.Optional;

public final class a_2 {
    public final Optional<?> regionOfInterest;
    public final int rotationDegrees;

    public a_2(Optional<?> regionOfInterest, int rotationDegrees) {
        this.regionOfInterest = regionOfInterest;
        this.rotationDegrees = rotationDegrees;
    }
}
