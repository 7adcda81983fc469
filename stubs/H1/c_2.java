// Stand-in: AppCompat TintTypedArray under its obfuscated name (s = obtain, h = the TypedArray, l = getColorStateList, x = recycle); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package H1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class c_2 {
    public final Object h;

    private c_2(TypedArray array) {
        this.h = array;
    }

    public static c_2 s(Context context, AttributeSet attributes, int[] styleable, int defStyleAttr) {
        return new c_2(context.obtainStyledAttributes(attributes, styleable, defStyleAttr, 0));
    }

    public ColorStateList l(int index) {
        return ((TypedArray) h).getColorStateList(index);
    }

    public void x() {
        ((TypedArray) h).recycle();
    }
}
