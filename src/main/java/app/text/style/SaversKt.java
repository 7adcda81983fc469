/*
 * Builds, once when the class loads, a fixed set of public static constants, each from the
 * like-named constants of v_2 and w_2, and offers one helper that maps a value or gives
 * Boolean.FALSE. All twenty fields are final and set only in the static block, so any read from
 * outside sees them fully built. Seventeen are E1.d_2 objects made with a leading 6. The other
 * three, p, q and r, are x_2 objects made from a pair alone.
 */
package app.text.style;

/**
 * Each E1.d_2 field pairs the v_2 and w_2 constants of the same name, always with a leading 6;
 * keep the two names in step when adding a field.
 */
public abstract class SaversKt {
    /**
     * The field letters do not follow the letters of the constants they take: a uses g, c uses A,
     * o uses r and t uses o.
     */
    public static final E1.d_2 a;
    public static final E1.d_2 b;
    public static final E1.d_2 c;
    public static final E1.d_2 d;
    public static final E1.d_2 e;
    public static final E1.d_2 f;
    public static final E1.d_2 g;
    public static final E1.d_2 h;
    public static final E1.d_2 i;
    public static final E1.d_2 j;
    public static final E1.d_2 k;
    public static final E1.d_2 l;
    public static final E1.d_2 m;
    public static final E1.d_2 n;
    public static final E1.d_2 o;
    public static final x_2 p;
    public static final x_2 q;
    public static final x_2 r;
    public static final E1.d_2 s;
    public static final E1.d_2 t;

    static {
        v_2 spareFirst = v_2.f;
        w_2 spareSecond = w_2.f;
        E1.d_2 preloaded = U.j_2.a;
        new E1.d_2(6, spareFirst, spareSecond);
        // Each field is built in two steps: read the v_2 constant, then the w_2 constant of the
        // same letter, then construct. To change which pair a field holds, edit both reads
        // together so the two letters stay equal.
        v_2 aFirst = v_2.g;
        w_2 aSecond = w_2.g;
        a = new E1.d_2(6, aFirst, aSecond);
        v_2 bFirst = v_2.h;
        w_2 bSecond = w_2.h;
        b = new E1.d_2(6, bFirst, bSecond);
        v_2 cFirst = v_2.A;
        w_2 cSecond = w_2.A;
        c = new E1.d_2(6, cFirst, cSecond);
        v_2 dFirst = v_2.z;
        w_2 dSecond = w_2.z;
        d = new E1.d_2(6, dFirst, dSecond);
        v_2 eFirst = v_2.m;
        w_2 eSecond = w_2.m;
        e = new E1.d_2(6, eFirst, eSecond);
        v_2 fFirst = v_2.j;
        w_2 fSecond = w_2.j;
        f = new E1.d_2(6, fFirst, fSecond);
        v_2 gFirst = v_2.q;
        w_2 gSecond = w_2.q;
        g = new E1.d_2(6, gFirst, gSecond);
        v_2 hFirst = v_2.s;
        w_2 hSecond = w_2.s;
        h = new E1.d_2(6, hFirst, hSecond);
        v_2 iFirst = v_2.w;
        w_2 iSecond = w_2.w;
        i = new E1.d_2(6, iFirst, iSecond);
        v_2 jFirst = v_2.t;
        w_2 jSecond = w_2.t;
        j = new E1.d_2(6, jFirst, jSecond);
        v_2 kFirst = v_2.u;
        w_2 kSecond = w_2.u;
        k = new E1.d_2(6, kFirst, kSecond);
        v_2 lFirst = v_2.v;
        w_2 lSecond = w_2.v;
        l = new E1.d_2(6, lFirst, lSecond);
        v_2 mFirst = v_2.l;
        w_2 mSecond = w_2.l;
        m = new E1.d_2(6, mFirst, mSecond);
        v_2 nFirst = v_2.i;
        w_2 nSecond = w_2.i;
        n = new E1.d_2(6, nFirst, nSecond);
        v_2 extraFirst = v_2.x;
        w_2 extraSecond = w_2.x;
        new E1.d_2(6, extraFirst, extraSecond);
        v_2 oFirst = v_2.r;
        w_2 oSecond = w_2.r;
        o = new E1.d_2(6, oFirst, oSecond);
        // p takes the k pair, q the y pair and r the p pair, so field r is built from constants
        // named p.
        v_2 pFirst = v_2.k;
        w_2 pSecond = w_2.k;
        // p, q and r are x_2 rather than E1.d_2, built from the same kind of v_2/w_2 pair but
        // without the leading 6.
        p = new x_2(pFirst, pSecond);
        v_2 qFirst = v_2.y;
        w_2 qSecond = w_2.y;
        q = new x_2(qFirst, qSecond);
        v_2 rFirst = v_2.p;
        w_2 rSecond = w_2.p;
        r = new x_2(rFirst, rSecond);
        v_2 sFirst = v_2.n;
        w_2 sSecond = w_2.n;
        s = new E1.d_2(6, sFirst, sSecond);
        v_2 tFirst = v_2.o;
        w_2 tSecond = w_2.o;
        t = new E1.d_2(6, tFirst, tSecond);
    }

    // Maps a non-null value through the given function; falls back to false.
    public static final Object a(Object defaultValue, U.g_2 mapValue, U.b_2 getter) {
        Object invoke;
        // The mapping runs only for a non-null defaultValue. It gets the getter first and the
        // value second, and its result is returned as it is unless it is null.
        if (defaultValue != null && (invoke = mapValue.a(getter, defaultValue)) != null) {
            return invoke;
        }
        // A null input and a mapping that yields null both end here, so a caller sees
        // Boolean.FALSE either way and cannot tell the two cases apart.
        return Boolean.FALSE;
    }
}
