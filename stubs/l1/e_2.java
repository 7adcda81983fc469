// Stand-in: androidx.core ImageViewCompat under its obfuscated name (c = setImageTintList, d = setImageTintMode); hands on to ImageView.
package l1;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public final class e_2 {
    private e_2() {
    }

    public static void c(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }

    public static void d(ImageView view, PorterDuff.Mode mode) {
        view.setImageTintMode(mode);
    }
}
