// Stand-in: Compose AnnotatedString (its text), named by DispatchRunnable kind 3, which the app never creates (GUIDE decision 6).
package text;

public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
