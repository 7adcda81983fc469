package app.dalralor.background;

import app.dalralor.settings.ConnectionMode;
import discovery.LocalEndpoint;
import app.dalralor.network.NetworkAnnouncer;
import app.dalralor.stream.StreamService;

public final class ReadyStateUpdater implements K2.e_2 {
    public final StreamService this$0;
    public final ConnectionMode $type;
    public final int $codecConfigId;

    public ReadyStateUpdater(StreamService service, ConnectionMode type, int codecConfigId) {
        this.this$0 = service;
        this.$type = type;
        this.$codecConfigId = codecConfigId;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        LocalEndpoint addr = (LocalEndpoint) obj;
        ControlServer newConnection = (ControlServer) obj2;
        StreamService streamService = this.this$0;
        // The new connection is stored before the UI state changes.
        streamService.connection = newConnection;
        String lanHost = addr.address;
        L2.k_2.e("value", lanHost);
        X2.E_2 stateFlow = SessionState.state;
        Object current;
        StreamState state;
        // Retry until the host update is applied atomically.
        do {
            current = stateFlow.getValue();
            state = (StreamState) current;
        } while (!stateFlow.i(current,
                StreamState.copyState$default(state, false, true, null, null, null, null, 0L, false, null, null, null, 0, 0,
                lanHost, 0, 0, false, false, false, false, false, null, 67076083)));
        ConnectionMode connectionMode = this.$type;
        // An announcer is only made for Wi-Fi and only when announcing on the network is enabled.
        // USB leaves announcer unchanged.
        if (connectionMode == ConnectionMode.WIFI && SessionState.isAnnounceOnNetwork()) {
            NetworkAnnouncer announcer = new NetworkAnnouncer(streamService);
            int codecConfigId = this.$codecConfigId;
            synchronized (announcer) {
                // Stops first and sets port before start, so the announcer starts with the
                // given codec config.
                announcer.stop();
                announcer.port = codecConfigId;
                announcer.start(codecConfigId);
            }
            streamService.announcer = announcer;
        }
        // Shown in every mode once the state holds the LAN host.
        streamService.showNotification("Ready for your computer");
        return x2.n_2.a;
    }
}
