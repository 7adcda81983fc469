// Stand-in: emoji2 EmojiProcessor span callback under its obfuscated name (e = handle, b = result); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package p1;

public interface m_2 {
    boolean e(CharSequence text, int start, int end, r rasterizer);

    Object b();
}
