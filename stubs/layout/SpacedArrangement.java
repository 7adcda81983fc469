// Stand-in: Compose foundation-layout's Arrangement.spacedBy(dp) under the name ConnectScreenKt uses (nothing is laid out).
package layout;

public final class SpacedArrangement extends HorizontalArrangement {
    public SpacedArrangement(int space) {
    }
}
