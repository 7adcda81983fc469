package discovery;

import app.dalralor.network.NetworkAnnouncer;

/**
 * One NSD registration asked for by a controller. Requests are told apart by identity: the
 * advertiser maps each to its listener, and the controller keeps only its active one.
 */
public final class AdvertisementRequest {
    public final NetworkAnnouncer controller;
    public final int port;

    public AdvertisementRequest(NetworkAnnouncer controller, int port) {
        this.controller = controller;
        this.port = port;
    }
}
