// Stand-in: emoji2 UnprecomputeTextOnModificationSpannable under its obfuscated name; hands on to the wrapped Spannable.
package p1;

import android.text.Spannable;

public final class u_2 {
    public final Spannable text;

    public u_2(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}
