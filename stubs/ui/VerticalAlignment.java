// Stand-in: Compose ui's Alignment.Vertical under the name ConnectScreenKt uses (type only; nothing is laid out).
package ui;

public class VerticalAlignment {
}
