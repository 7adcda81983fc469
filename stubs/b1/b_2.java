// Stand-in: androidx.core IconCompat.Api23Impl under its obfuscated name; c(icon, context) = IconCompat.toIcon(context).
package b1;

import android.content.Context;
import android.graphics.drawable.Icon;
import androidx.core.graphics.drawable.IconCompat;

public final class b_2 {
    private b_2() {
    }

    public static Icon c(IconCompat icon, Context context) {
        return icon.toIcon(context);
    }
}
