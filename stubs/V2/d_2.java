// Stand-in: kotlinx.coroutines.android.HandlerContext under its obfuscated name (g = its handler); only read by a merged library kind nothing creates (GUIDE decision 6).
package V2;

import android.os.Handler;

public final class d_2 {
    public final Handler g;

    public d_2(Handler handler) {
        this.g = handler;
    }
}
