// Stand-in: emoji2 TypefaceEmojiRasterizer under its obfuscated name (c = cache flags); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package p1;

public final class r {
    public int c;
}
