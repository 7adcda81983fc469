/*
 * Lifecycle states of one discovery advertisement, from stopped to registered or failed.
 */
package discovery;

public enum AdvertisementPhase {
    STOPPED,
    PENDING,
    REGISTERED,
    FAILED
}
