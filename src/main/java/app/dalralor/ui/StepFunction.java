package app.dalralor.ui;

import U2.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument functions chosen by id; cases 3 and 4 behave the same.
 */
public final class StepFunction implements Function2 {
    public final int id;

    public StepFunction(int id) {
        this.id = id;
    }

    /**
     * The first argument is ignored.
     */
    public StepFunction(int ignored, int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                components.Components.footer(L.d_2.L(1), (L.o_2) obj);
                return Unit.INSTANCE;
            case 1:
                ConnectScreenKt.SectionLabel(L.d_2.L(7), (L.o_2) obj);
                return Unit.INSTANCE;
            case 2:
                return (Boolean) obj;
            case 3:
                return ((B2.i_2) obj).m((B2.g_2) obj2);
            case 4:
                return ((B2.i_2) obj).m((B2.g_2) obj2);
            // Returns the count plus one; for example, 4 gives 5.
            case 5: {
                int intValue = (Integer) obj;
                return intValue + 1;
            }
            // Counts j0_2 elements. A non-Integer accumulator counts as 1, so the first match
            // yields 2, and an accumulator of 0 returns the element itself. Other elements pass
            // the accumulator through unchanged.
            case 6: {
                B2.g_2 element = (B2.g_2) obj2;
                if (element instanceof j0_2) {
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int countValue = count != null ? count : 1;
                    return countValue == 0 ? element : Integer.valueOf(countValue + 1);
                }
                return obj;
            }
            // Keeps the first j0_2 seen; later elements never replace a non-null result.
            case 7: {
                j0_2 job = (j0_2) obj;
                B2.g_2 element = (B2.g_2) obj2;
                if (job == null && (element instanceof j0_2)) {
                    job = (j0_2) element;
                }
                return job;
            }
            default:
                return (Z2.w_2) obj;
        }
    }
}
