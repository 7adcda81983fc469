// Stand-in: Compose ui's Alignment constants under their obfuscated name; o = CenterVertically.
package X;

public final class b_2 {
    public static final f o = new f();

    private b_2() {
    }
}
