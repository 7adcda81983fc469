// Stand-in: a kotlinx.coroutines.flow operator collector under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package X2;

public final class c_2 implements f {
    public final kotlin.jvm.internal.Ref.BooleanRef ref;
    public final f collector;
    public final A_2 operator;

    public c_2(kotlin.jvm.internal.Ref.BooleanRef ref, f collector, A_2 operator) {
        this.ref = ref;
        this.collector = collector;
        this.operator = operator;
    }
}
