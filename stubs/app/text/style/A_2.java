// Stand-in: Compose ui-text SpanStyleKt (a = the merge of a SpanStyle with another's values) under its obfuscated name; compile-only, nothing reaches SpanStyle.
package app.text.style;

public final class A_2 {
    public static SpanStyle a(SpanStyle style, long color, e0.F_2 brush, float alpha, long fontSize, K0.k_2 fontWeight, K0.i_2 fontStyle, K0.j_2 fontSynthesis, K0.p_2 fontFamily, String fontFeatureSettings, long letterSpacing, Q0.a_2 baselineShift, Q0.m_2 textGeometricTransform, M0.b_2 localeList, long background, Q0.h_2 textDecoration, e0.I_2 shadow, g0.c_2 drawStyle) {
        throw new UnsupportedOperationException();
    }
}
