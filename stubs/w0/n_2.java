// Stand-in: Compose GlobalPositionAwareModifierNode under its obfuscated name (Q = onGloballyPositioned); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package w0;

public interface n_2 {
    void Q(Object coordinates);
}
