// Stand-in: datatransport CctBackendFactory (type only); compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
