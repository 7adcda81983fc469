// Stand-in: Compose foundation-layout's PaddingValues under the name ConnectScreenKt uses (not laid out).
package layout;

public final class PaddingValues {
    public PaddingValues(float start, float top, float end, float bottom) {
    }
}
