/*
 * Callback run with a LocalEndpoint and a ControlServer that marks the stream ready. It stores the
 * server on the StreamService and writes the endpoint address into the shared SessionState state.
 * On Wi-Fi with announcing enabled, it starts a NetworkAnnouncer on the given port. It then posts
 * a notification. The state write loops on compareAndSet, so a concurrent writer to
 * SessionState.state cannot overwrite it unseen.
 */
package app.dalralor.background;

import app.dalralor.settings.ConnectionMode;
import discovery.LocalEndpoint;
import app.dalralor.network.NetworkAnnouncer;
import app.dalralor.stream.StreamService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReadyStateUpdater implements Function2 {
    public final StreamService service;
    public final ConnectionMode mode;
    public final int port;

    public ReadyStateUpdater(StreamService service, ConnectionMode mode, int port) {
        this.service = service;
        this.mode = mode;
        this.port = port;
    }

    @Override
    public final Object invoke(Object config, Object server) {
        LocalEndpoint endpoint = (LocalEndpoint) config;
        ControlServer newConnection = (ControlServer) server;
        StreamService streamService = this.service;
        // Assigned before the address check below, so a null address leaves the new connection
        // stored but the state unchanged.
        streamService.connection = newConnection;
        String lanHost = endpoint.address;
        // Throws if the endpoint address is null.
        Intrinsics.checkNotNullParameter(lanHost, "value");
        MutableStateFlow stateFlow = SessionState.state;
        Object current;
        StreamState state;
        // Retry until the host update is applied atomically.
        do {
            // Each pass rereads the current state so the copy is built from the value being
            // compared.
            current = stateFlow.getValue();
            state = (StreamState) current;
        } while (!stateFlow.compareAndSet(current,
                StreamState.copyState$default(state, false, true, null, null, null, null, 0L, false, null, null, null, 0, 0,
                lanHost, 0, 0, false, false, false, false, false, null, 67076083)));
        ConnectionMode connectionMode = this.mode;
        // An announcer is only made for Wi-Fi and only when announcing on the network is enabled.
        // USB leaves announcer unchanged.
        if (connectionMode == ConnectionMode.WIFI && SessionState.isAnnounceOnNetwork()) {
            // A new announcer is created on each qualifying call instead of reusing the service's
            // existing one.
            NetworkAnnouncer announcer = new NetworkAnnouncer(streamService);
            int port = this.port;
            synchronized (announcer) {
                // Stops first and sets port before start, so the announcer starts with the
                // given port.
                announcer.stop();
                announcer.port = port;
                announcer.start(port);
            }
            // The service field is set only after the announcer has started.
            streamService.announcer = announcer;
        }
        // Posted in both modes, whether or not an announcer was made.
        streamService.showNotification("Ready for your computer");
        return kotlin.Unit.INSTANCE;
    }
}
