// Stand-in: the ordering of value-type codes of a library comparator, under the name the decompiled code uses.
package ordering;

public final class TypeCodes {
    private TypeCodes() {
    }

    public static int compare(int left, int right) {
        return Integer.compare(left, right);
    }
}
