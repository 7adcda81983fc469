// Stand-in: the Compose runtime's ComposableLambdaImpl under its obfuscated name (lambdas.ComposableLambda).
package T;

public final class a_2 extends lambdas.ComposableLambda {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block);
    }
}
