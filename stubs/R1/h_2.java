// Stand-in: a datatransport event store object under its obfuscated name; compile-only: only the R8-merged library kinds of discovery.NsdAdvertiser name it, and nothing in the app creates those kinds (GUIDE decision 6).
package R1;

public final class h_2 {
    public final Object eventClock;
    public final Object uptimeClock;
    public final a_2 config;
    public final j_2 schema;
    public final L1.a_2 store;

    public h_2(B.b_2 eventClock, B.b_2 uptimeClock, a_2 config, j_2 schema, L1.a_2 store) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.schema = schema;
        this.store = store;
    }
}
