package app.dalralor.ui;

import app.dalralor.settings.ConnectionMode;

/**
 * Passes a fixed mode to onSelect: id 0 selects USB, every other id selects WIFI.
 */
public final class SourceSelectAction implements K2.a_2 {
    public final int id;
    public final K2.c_2 onSelect;

    public SourceSelectAction(K2.c_2 onSelect, int id) {
        this.id = id;
        this.onSelect = onSelect;
    }

    @Override // K2.a_2
    public final Object a() {
        int id = this.id;
        x2.n_2 unit = x2.n_2.a;
        K2.c_2 onSelect = this.onSelect;
        switch (id) {
            case 0:
                onSelect.invoke(ConnectionMode.USB);
                return unit;
            default:
                onSelect.invoke(ConnectionMode.WIFI);
                return unit;
        }
    }
}
