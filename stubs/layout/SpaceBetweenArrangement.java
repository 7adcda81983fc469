// Stand-in: the type of Compose foundation-layout's Arrangement.SpaceBetween under the name ConnectScreenKt uses.
package layout;

public final class SpaceBetweenArrangement extends HorizontalArrangement {
}
