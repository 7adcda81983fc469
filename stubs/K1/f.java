// Stand-in: a datatransport creation-context object under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package K1;

import android.content.Context;

public final class f {
    public final Context context;
    public final d_2 clock;

    public f(Context context, d_2 clock) {
        this.context = context;
        this.clock = clock;
    }
}
