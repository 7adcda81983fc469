// Stand-in: emoji2 EmojiSpan under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package p1;

public final class s_2 {
    public final r rasterizer;

    public s_2(r rasterizer) {
        this.rasterizer = rasterizer;
    }
}
