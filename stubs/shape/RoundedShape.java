// Stand-in: Compose foundation's RoundedCornerShape under the name ConnectScreenKt uses (not drawn).
package shape;

public final class RoundedShape {
}
