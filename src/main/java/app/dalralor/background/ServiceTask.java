package app.dalralor.background;

import app.dalralor.stream.StreamService;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 builds the service's BackgroundStore. Any other kind pushes the service status into
 * SessionState and returns Unit.
 */
public final class ServiceTask implements Function0 {
    public final int kind;
    public final StreamService service;

    public ServiceTask(StreamService streamService, int kind) {
        this.kind = kind;
        this.service = streamService;
    }

    @Override
    public final Object invoke() {
        StreamService streamService = this.service;
        switch (this.kind) {
            case 0: {
                return new BackgroundStore(streamService);
            }
            default: {
                SessionState.applyDeviceState(streamService.getStatus());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
