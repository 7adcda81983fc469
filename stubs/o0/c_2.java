// Stand-in: Compose ui-unit's sp (Q) and animation's AnimatedContent (a) under their obfuscated names; they hand on to the readable stand-ins unit.TextUnits.sp and animation.AnimatedContents.animatedContent.
package o0;

public final class c_2 {
    private c_2() {
    }

    public static long Q(int value) {
        return unit.TextUnits.sp(value);
    }

    public static void a(Boolean target, X.o_2 modifier, kotlin.jvm.functions.Function1<Object, Object> transitionSpec, Object contentAlignment, String label,
                         Object contentKey, T.a_2 content, L.o_2 composer, int changed) {
        animation.AnimatedContents.animatedContent(target, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer);
    }
}
