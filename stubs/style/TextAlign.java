// Stand-in: Compose ui-text's TextAlign value class under the name ConnectScreenKt uses (3 = Center; not laid out).
package style;

public final class TextAlign {
    public TextAlign(int value) {
    }
}
