// Stand-in: Compose TransitionData under its obfuscated name; only the fade part is used (slide, size change and the mask are ignored).
package u;

public final class N_2 {
    public final H_2 fade;

    public N_2(H_2 fade, Object slide, Object changeSize, int mask) {
        this.fade = fade;
    }
}
