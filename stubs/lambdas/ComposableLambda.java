// Stand-in: the Compose runtime's ComposableLambda under the name ConnectScreenKt uses (T.a_2 is the obfuscated name): a key and a kotlin Function2/3/4 block taking (scope..., composer, changed), called inside its own group.
package lambdas;

public class ComposableLambda {
    public final int key;
    public final Object block;

    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    /** Calls the block with args (a scope, a target), then the composer and 0 changed flags. */
    public void invoke(runtime.Composer composer, Object... args) {
        composer.call(key, block, args);
    }
}
