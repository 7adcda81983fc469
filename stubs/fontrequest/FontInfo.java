// Stand-in: androidx.core FontsContractCompat.FontInfo (result code and URI), named by DispatchRunnable kind 18, which the app never creates (GUIDE decision 6).
package fontrequest;

import android.net.Uri;

public final class FontInfo {
    public int resultCode;
    public Uri uri;
}
