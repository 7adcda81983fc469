// Stand-in: Compose animation's AnimatedContent: shows the content for the current target at once (no transition is run), in a group keyed by the target so each target keeps its own state.
package animation;

public final class AnimatedContents {
    private AnimatedContents() {
    }

    public static void animatedContent(Object target, ui.Modifier modifier, Object transitionSpec, Object alignment,
            String label, Object contentKey, lambdas.ComposableLambda content, runtime.Composer composer) {
        composer.startReplaceGroup(java.util.Objects.hashCode(target));
        content.invoke(composer, u.k_2.INSTANCE, target);
        composer.end(false);
    }
}
