/*
 * Holds an immutable set of text span attributes: a foreground style, font size and letter spacing
 * as longs, font settings, baseline shift, geometric transform, locale list, background,
 * decoration, shadow and draw style. Three constructors end in the one that assigns the fields:
 * one takes a bit mask that picks defaults, one wraps a color into a foreground style, and the
 * last stores values as given. Equality is split into a and b, which together compare every field,
 * and c merges another style over this one. hashCode and toString walk the fields in declaration
 * order.
 */
package app.text.style;

import e0.I_2;

import kotlin.jvm.internal.Intrinsics;

public final class SpanStyle {
    /**
     * Compared as a whole in b, but hashed through its b(), c() and a() values, which toString and
     * c also read.
     */
    public final Q0.l_2 textForegroundStyle;
    public final long fontSize;
    public final K0.k_2 fontWeight;
    public final K0.i_2 fontStyle;
    public final K0.j_2 fontSynthesis;
    public final K0.p_2 fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final Q0.a_2 baselineShift;
    public final Q0.m_2 textGeometricTransform;
    public final M0.b_2 localeList;
    public final long background;
    public final Q0.h_2 textDecoration;
    public final I_2 shadow;
    public final g0.c_2 drawStyle;

    /**
     * Each set bit of mask replaces one argument with a default, in parameter order. Bit 1 sets
     * the color and bit 2048 the background to e0.s_2.g, and bits 2 and 128 set the font size and
     * letter spacing to R0.m_2.c. The other bits, up to 8192, null the nullable arguments. For
     * example, mask 6 keeps the color but uses R0.m_2.c for the size and null for fontWeight.
     * drawStyle is always null on this path.
     */
    public SpanStyle(long color, long fontSize, K0.k_2 fontWeight, K0.i_2 fontStyle, K0.j_2 fontSynthesis, K0.p_2 fontFamily, String fontFeatureSettings, long letterSpacing, Q0.a_2 baselineShift, Q0.m_2 textGeometricTransform, M0.b_2 localeList, long background, Q0.h_2 textDecoration, I_2 shadow, int mask) {
        this((mask & 1) != 0 ? e0.s_2.g : color, (mask & 2) != 0 ? R0.m_2.c : fontSize, (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 16) != 0 ? null : fontSynthesis, (mask & 32) != 0 ? null : fontFamily, (mask & 64) != 0 ? null : fontFeatureSettings, (mask & 128) != 0 ? R0.m_2.c : letterSpacing, (mask & 256) != 0 ? null : baselineShift, (mask & 512) != 0 ? null : textGeometricTransform, (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? e0.s_2.g : background, (mask & 4096) != 0 ? null : textDecoration, (mask & 8192) != 0 ? null : shadow);
    }

    /**
     * Compares the eleven fields other than the foreground style, decoration, shadow and draw
     * style. Font size and letter spacing go through R0.m_2.a, the background through e0.s_2.c,
     * and the rest through null-tolerant areEqual. It has no null check, so a null argument throws
     * NullPointerException.
     */
    public final boolean a(SpanStyle spanStyle) {
        if (this == spanStyle) {
            return true;
        }
        return R0.m_2.a(this.fontSize, spanStyle.fontSize) && Intrinsics.areEqual(this.fontWeight, spanStyle.fontWeight) && Intrinsics.areEqual(this.fontStyle, spanStyle.fontStyle) && Intrinsics.areEqual(this.fontSynthesis, spanStyle.fontSynthesis) && Intrinsics.areEqual(this.fontFamily, spanStyle.fontFamily) && Intrinsics.areEqual(this.fontFeatureSettings, spanStyle.fontFeatureSettings) && R0.m_2.a(this.letterSpacing, spanStyle.letterSpacing) && Intrinsics.areEqual(this.baselineShift, spanStyle.baselineShift) && Intrinsics.areEqual(this.textGeometricTransform, spanStyle.textGeometricTransform) && Intrinsics.areEqual(this.localeList, spanStyle.localeList) && e0.s_2.c(this.background, spanStyle.background);
    }

    /**
     * Covers the remaining four fields, so a and b together compare all fifteen.
     */
    public final boolean b(SpanStyle spanStyle) {
        return Intrinsics.areEqual(this.textForegroundStyle, spanStyle.textForegroundStyle) && Intrinsics.areEqual(this.textDecoration, spanStyle.textDecoration) && Intrinsics.areEqual(this.shadow, spanStyle.shadow) && Intrinsics.areEqual(this.drawStyle, spanStyle.drawStyle);
    }

    /**
     * A null argument returns this unchanged. Otherwise this and every field of the argument, with
     * its foreground style split into its b(), c() and a() values, are passed to A_2.a, whose
     * result is returned.
     */
    public final SpanStyle c(SpanStyle spanStyle) {
        if (spanStyle == null) {
            return this;
        }
        return A_2.a(this, spanStyle.textForegroundStyle.b(), spanStyle.textForegroundStyle.c(), spanStyle.textForegroundStyle.a(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, spanStyle.drawStyle);
    }

    /**
     * Both halves must hold; a is checked first, so b runs only when the eleven fields in a match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) obj;
        return a(spanStyle) && b(spanStyle);
    }

    public final int hashCode() {
        Q0.l_2 colorSpec = this.textForegroundStyle;
        long color = colorSpec.b();
        int colorConstant = e0.s_2.h;
        // Each step adds a field's hash and multiplies by 31, and a null field adds 0. fontWeight,
        // fontStyle, fontSynthesis, baselineShift, localeList and textDecoration contribute a
        // member value rather than their own hashCode.
        int result = Long.hashCode(color) * 31;
        e0.F_2 brush = colorSpec.c();
        int fallback = 0;
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = (Float.hashCode(colorSpec.a()) + result) * 31;
        R0.n_2[] units = R0.m_2.b;
        result = C.a_2.e(this.fontSize, result, 31);
        K0.k_2 fontWeight = this.fontWeight;
        result = (result + (fontWeight != null ? fontWeight.e : 0)) * 31;
        K0.i_2 fontStyle = this.fontStyle;
        result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.a) : 0)) * 31;
        K0.j_2 fontSynthesis = this.fontSynthesis;
        result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.a) : 0)) * 31;
        K0.p_2 fontFamily = this.fontFamily;
        result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String fontFeatureSettings = this.fontFeatureSettings;
        result = (result + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31;
        result = C.a_2.e(this.letterSpacing, result, 31);
        Q0.a_2 baselineShift = this.baselineShift;
        result = (result + (baselineShift != null ? Float.hashCode(baselineShift.a) : 0)) * 31;
        Q0.m_2 textGeometricTransform = this.textGeometricTransform;
        result = (result + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        M0.b_2 localeList = this.localeList;
        result = (result + (localeList != null ? localeList.e.hashCode() : 0)) * 31;
        result = C.a_2.e(this.background, result, 31);
        Q0.h_2 textDecoration = this.textDecoration;
        result = (result + (textDecoration != null ? textDecoration.a : 0)) * 31;
        I_2 shadow = this.shadow;
        // 961 = 31 * 31: the platform style slot in between is always null.
        result = (result + (shadow != null ? shadow.hashCode() : 0)) * 961;
        g0.c_2 drawStyle = this.drawStyle;
        return result + (drawStyle != null ? drawStyle.hashCode() : fallback);
    }

    /**
     * The platformStyle entry always prints null, since no such field is held.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        sb.append((Object) e0.s_2.i(this.textForegroundStyle.b()));
        sb.append(", brush=");
        sb.append(this.textForegroundStyle.c());
        sb.append(", alpha=");
        sb.append(this.textForegroundStyle.a());
        sb.append(", fontSize=");
        sb.append((Object) R0.m_2.d(this.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(this.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append((Object) R0.m_2.d(this.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        v1.a_2.a(this.background, sb, ", textDecoration=");
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", platformStyle=");
        sb.append((Object) null);
        sb.append(", drawStyle=");
        sb.append(this.drawStyle);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Assigns every field as given, without checks. textForegroundStyle must be non-null, since
     * hashCode, toString and c call its methods.
     */
    public SpanStyle(Q0.l_2 colorSpec, long fontSize, K0.k_2 fontWeight, K0.i_2 fontStyle, K0.j_2 fontSynthesis, K0.p_2 fontFamily, String fontFeatureSettings, long letterSpacing, Q0.a_2 baselineShift, Q0.m_2 textGeometricTransform, M0.b_2 localeList, long background, Q0.h_2 textDecoration, I_2 shadow, g0.c_2 drawStyle) {
        this.textForegroundStyle = colorSpec;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    /**
     * A color equal to 16L selects the shared Q0.j_2.a instead of being wrapped in a new Q0.c_2;
     * drawStyle is passed as null.
     */
    public SpanStyle(long color, long fontSize, K0.k_2 fontWeight, K0.i_2 fontStyle, K0.j_2 fontSynthesis, K0.p_2 fontFamily, String fontFeatureSettings, long letterSpacing, Q0.a_2 baselineShift, Q0.m_2 textGeometricTransform, M0.b_2 localeList, long background, Q0.h_2 textDecoration, I_2 shadow) {
        this(color != 16L ? new Q0.c_2(color) : Q0.j_2.a, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, null);
    }
}
