// Stand-in: Compose ui's Alignment.Vertical under its obfuscated name (ui.VerticalAlignment).
package X;

public final class f extends ui.VerticalAlignment {
}
