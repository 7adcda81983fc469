/*
 * Picks one small two-argument body by id. Ids 0 and 1 run composables with the first argument as
 * composer, and ids 2 and the default only cast the first argument. Ids 3 and 4 add the second
 * argument as an element to the first as a CoroutineContext, and ids 5 to 7 update an accumulator.
 * Only ids 3, 4, 6 and 7 read the second argument.
 */
package app.dalralor.ui;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;

public final class StepFunction implements Function2 {
    public final int id;

    public StepFunction(int id) {
        this.id = id;
    }

    /**
     * The first argument is dropped, so this builds the same object as the one-argument
     * constructor.
     */
    public StepFunction(int ignored, int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0:
                components.Components.footer(L.d_2.L(1), (L.o_2) first);
                return Unit.INSTANCE;
            case 1:
                ConnectScreenKt.SectionLabel(L.d_2.L(7), (L.o_2) first);
                return Unit.INSTANCE;
            case 2:
                return (Boolean) first;
            case 3:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 4:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 5: {
                // Adds one to an Integer accumulator, so 3 becomes 4, while a value of any other
                // type fails the cast.
                int count = (Integer) first;
                return count + 1;
            }
            // Counts ThreadContextElements. A non-Integer accumulator counts as 1, so the first match
            // yields 2, and an accumulator of 0 returns the element itself. Other elements pass
            // the accumulator through unchanged.
            case 6: {
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                if (element instanceof ThreadContextElement) {
                    Integer count = first instanceof Integer ? (Integer) first : null;
                    int countValue = count != null ? count : 1;
                    return countValue == 0 ? element : Integer.valueOf(countValue + 1);
                }
                return first;
            }
            // Keeps the first ThreadContextElement seen; later elements never replace a non-null result.
            case 7: {
                ThreadContextElement found = (ThreadContextElement) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                if (found == null && (element instanceof ThreadContextElement)) {
                    found = (ThreadContextElement) element;
                }
                return found;
            }
            default:
                return (Z2.w_2) first;
        }
    }
}
