// Stand-in: Compose ui-text LocaleList under its obfuscated name (e = the locales); compile-only, nothing reaches SpanStyle.
package M0;

import java.util.List;

public final class b_2 {
    public final List<?> e;

    public b_2(List<?> locales) {
        this.e = locales;
    }
}
