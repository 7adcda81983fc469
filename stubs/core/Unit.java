// Stand-in: kotlin.Unit under the name ConnectScreenKt uses for a constant effect key.
package core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
