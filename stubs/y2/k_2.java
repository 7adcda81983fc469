// Stand-in: kotlin.collections ArrayDeque under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package y2;

public final class k_2 extends java.util.ArrayList<Object> {
}
