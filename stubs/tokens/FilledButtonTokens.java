// Stand-in: material3's FilledButtonTokens under the name ConnectScreenKt uses: the elevation and the colour-scheme tokens of a filled button.
package tokens;

public final class FilledButtonTokens {
    public static final float containerElevation = 0.0F;
    public static final int disabledContainerColor = 18;
    public static final int disabledLabelTextColor = 18;
    public static final int labelTextColor = 20;

    private FilledButtonTokens() {
    }
}
