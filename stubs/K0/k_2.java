// Stand-in: Compose ui-text FontWeight under its obfuscated name (e = weight; j = a weight constant the UI's texts use); nothing is drawn.
package K0;

public final class k_2 {
    public static final k_2 j = new k_2(600);
    public final int e;

    public k_2(int weight) {
        this.e = weight;
    }
}
