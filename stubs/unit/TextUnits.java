// Stand-in: compose ui-unit's TextUnit constructors (sp, em) as packed longs (type in the high word, the float's bits in the low word); the app's sp/em helpers hand on to them. Nothing is measured.
package unit;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    public static long em(double value) {
        return 0x200000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }
}
