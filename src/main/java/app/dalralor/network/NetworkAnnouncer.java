package app.dalralor.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import discovery.AdvertisementPhase;
import discovery.AdvertisementRequest;
import discovery.AdvertisementStatus;
import discovery.NsdAdvertiser;

/**
 * Announces the control server on the local network (NSD service type _dalralor._tcp) for the
 * service in Wi-Fi mode. One request is active at a time; its listener reports the outcome
 * through status and onRegistrationEnded. A registration that has not succeeded within the
 * timeout counts as failed, so the next restart registers again.
 */
public final class NetworkAnnouncer {
    private static final long REGISTRATION_TIMEOUT_MILLIS = 10_000L;

    private final NsdAdvertiser advertiser;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingTimeout;
    public int port;
    public AdvertisementStatus status = new AdvertisementStatus(AdvertisementPhase.STOPPED, null, 10);
    public AdvertisementRequest activeRequest;

    public NetworkAnnouncer(Context context) {
        this.advertiser = new NsdAdvertiser(context, 0);
    }

    /** Registers the service for port; any earlier request is withdrawn first. */
    public synchronized void start(int port) {
        stop();
        AdvertisementRequest request = new AdvertisementRequest(this, port);
        this.port = port;
        activeRequest = request;
        status = new AdvertisementStatus(AdvertisementPhase.PENDING, port, 8);
        Runnable timeout = () -> onTimeout(request);
        pendingTimeout = timeout;
        handler.postDelayed(timeout, REGISTRATION_TIMEOUT_MILLIS);
        try {
            advertiser.registerService(port, request);
        } catch (Exception error) {
            handler.removeCallbacks(timeout);
            pendingTimeout = null;
            activeRequest = null;
            status = new AdvertisementStatus(AdvertisementPhase.FAILED, port, null, error.getMessage() != null ? error.getMessage() : "Discovery registration failed");
        }
    }

    /** Called every 2 seconds: keeps a pending or registered request for the same port. */
    public synchronized void restart(int port) {
        AdvertisementPhase phase = status.phase;
        if (activeRequest != null && this.port == port && (phase == AdvertisementPhase.PENDING || phase == AdvertisementPhase.REGISTERED)) {
            return;
        }
        start(port);
    }

    /** Withdraws the active request, if any. */
    public synchronized void stop() {
        if (pendingTimeout != null) {
            handler.removeCallbacks(pendingTimeout);
            pendingTimeout = null;
        }
        AdvertisementRequest request = activeRequest;
        activeRequest = null;
        status = new AdvertisementStatus(AdvertisementPhase.STOPPED, null, 10);
        if (request != null) {
            advertiser.unregisterService(request);
        }
    }

    public void close() {
        stop();
    }

    /** The listener's end of a request: only the active request changes the status. */
    public synchronized void onRegistrationEnded(AdvertisementRequest request, Integer errorCode, String message) {
        if (request != activeRequest) {
            return;
        }
        activeRequest = null;
        if (pendingTimeout != null) {
            handler.removeCallbacks(pendingTimeout);
            pendingTimeout = null;
        }
        status = new AdvertisementStatus(errorCode == null ? AdvertisementPhase.STOPPED : AdvertisementPhase.FAILED, request.port, errorCode, message);
    }

    private synchronized void onTimeout(AdvertisementRequest request) {
        if (request != activeRequest || status.phase != AdvertisementPhase.PENDING) {
            return;
        }
        pendingTimeout = null;
        activeRequest = null;
        // Bits 0: the port and the default "Discovery registration timed out" message are kept.
        status = new AdvertisementStatus(AdvertisementPhase.FAILED, request.port, 0);
        advertiser.unregisterService(request);
    }
}
