// Stand-in: the Compose runtime's rememberComposableLambda under the name ConnectScreenKt uses (T.f.b is the obfuscated name); the wrapper holds nothing worth remembering, so it is made anew.
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, runtime.Composer composer) {
        return new T.a_2(key, block, true);
    }
}
