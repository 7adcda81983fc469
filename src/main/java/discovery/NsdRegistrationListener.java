/*
 * Receives the platform's callbacks for one discovery registration, tied to its request, the
 * NsdManager and the owning NsdAdvertiser whose secondary map records the current listener per
 * request. Failure and unregistration callbacks drop the map entry only if it is still this
 * listener, then report the end to the request's controller with an error code or null and a
 * message. A successful registration updates the controller only while this listener is current; a
 * stale one unregisters itself instead.
 */
package discovery;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import app.dalralor.network.NetworkAnnouncer;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
    public final NsdManager nsdManager;
    public final AdvertisementRequest registration;
    public final NsdAdvertiser owner;

    public NsdRegistrationListener(NsdAdvertiser owner, AdvertisementRequest registration, NsdManager nsdManager) {
        this.owner = owner;
        this.registration = registration;
        this.nsdManager = nsdManager;
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo info, int errorCode) {
        ((ConcurrentHashMap) this.owner.secondary).remove(this.registration, this);
        NetworkAnnouncer controller = this.registration.controller;
        controller.onRegistrationEnded(this.registration, errorCode, "Discovery registration failed");
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo info) {
        // A listener that is no longer the current one for its request withdraws its service.
        if (((ConcurrentHashMap) this.owner.secondary).get(this.registration) != this) {
            // Errors from unregisterService go to createFailure and are not rethrown, and the
            // controller is left untouched.
            try {
                this.nsdManager.unregisterService(this);
                return;
            } catch (Throwable error) {
                ResultKt.createFailure(error);
                return;
            }
        }

        NetworkAnnouncer controller = this.registration.controller;
        int port = this.registration.port;
        // Locking the controller and checking activeRequest keeps a late callback for a replaced
        // request from overwriting the status.
        synchronized (controller) {
            if (controller.activeRequest == this.registration) {
                // Defaults 12 keep the port and clear the message, so the status reads REGISTERED,
                // this port, null code and null message.
                controller.status = new AdvertisementStatus(AdvertisementPhase.REGISTERED, port, 12);
            }
        }
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo info) {
        ((ConcurrentHashMap) this.owner.secondary).remove(this.registration, this);
        NetworkAnnouncer controller = this.registration.controller;
        // A null code separates a normal end from the two failure callbacks, which pass the
        // platform's error code.
        controller.onRegistrationEnded(this.registration, null, "Discovery registration ended");
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo info, int errorCode) {
        ((ConcurrentHashMap) this.owner.secondary).remove(this.registration, this);
        NetworkAnnouncer controller = this.registration.controller;
        controller.onRegistrationEnded(this.registration, errorCode, "Discovery unregistration failed");
    }
}
