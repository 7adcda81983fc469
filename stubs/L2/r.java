// Stand-in: kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package L2;

public final class r {
    public boolean e;
}
