// Stand-in: the Compose runtime's rememberComposableLambda under its obfuscated name (b).
package T;

public final class f {
    private f() {
    }

    public static a_2 b(int key, Object block, L.o_2 composer) {
        return new a_2(key, block, true);
    }
}
