/*
 * Holds the single phone-background session and the status that a computer sees. A computer first
 * claims the session with a canonical UUID and receives a random positive token. It then sends
 * requests whose token must match and whose revision may not go backwards, and must keep touching
 * the session or it goes stale after 12 seconds. Status updates from the rendering side are merged
 * in only when they match the current session, token, revision, flag and request. Every public
 * state method is synchronized on the instance, and each new state passes through withDefaults, so
 * the last diagnostics and any pending error carry over.
 */
package app.dalralor.background;

import app.dalralor.ui.DefaultValueProvider;

import util.MathUtils;

import java.io.IOException;
import java.util.Objects;
import java.util.UUID;

public final class PhoneBackgroundSessions {
    public final DefaultValueProvider clock;
    public final DefaultValueProvider tokenSource;
    public PhoneBackgroundStatus state;
    /**
     * Clock reading of the last claim, touch or request, in milliseconds; isStale measures from
     * it.
     */
    public long lastTouchTime;
    /**
     * The message from the last unsupported update; it is cleared only when an "active" update
     * arrives.
     */
    public String pendingError;
    public PhoneBackgroundDiagnostics lastDiagnostics;

    public PhoneBackgroundSessions(DefaultValueProvider clock) {
        DefaultValueProvider tokenSource = new DefaultValueProvider(7);
        this.clock = clock;
        this.tokenSource = tokenSource;
        this.state = new PhoneBackgroundStatus(null, 0L, 0L, 0L, false, null, null, null, null, 1023);
    }

    /**
     * The id must already be in canonical form. For example, "1-1-1-1-1" parses, but its canonical
     * form "00000001-0001-…" does not match, so it is rejected. Upper-case hex is accepted and
     * stored lower-cased. Re-claiming the same id only touches the session. A different id
     * replaces the session only while the current one is disabled.
     */
    public final synchronized PhoneBackgroundStatus claim(String sessionId) {
        try {
            String normalized;
            try {
                normalized = UUID.fromString(sessionId).toString();
            } catch (IllegalArgumentException exception) {
                throw new IOException("A valid background session is required");
            }

            if (!normalized.equalsIgnoreCase(sessionId)) {
                throw new IOException("A valid background session is required");
            } else if (Objects.equals(this.state.sessionId, normalized)) {
                this.lastTouchTime = ((Number) this.clock.invoke()).longValue();
                return this.state;
            } else if (this.state.enabled) {
                throw new IOException("Another computer owns the phone background; turn it off or wait for its connection to expire");
            } else {
                Number token = (Number) this.tokenSource.invoke();
                // Clearing the sign bit keeps the token non-negative, and zero is raised to 1, so
                // every issued token is at least 1.
                long sessionToken = token.longValue() & 0x7fffffffffffffffL;
                if (sessionToken < 1L) {
                    sessionToken = 1L;
                }

                this.state = withDefaults(new PhoneBackgroundStatus(normalized, sessionToken, 0L, 0L, false, null, null, null, null, 1020));
                this.lastTouchTime = ((Number) this.clock.invoke()).longValue();
                return this.state;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An update is dropped silently unless it matches the current session id, token, revision,
     * enabled flag and request exactly, and its capture generation is not older. This ignores late
     * reports from a superseded renderer or request.
     */
    public final synchronized void applyUpdate(PhoneBackgroundStatus update) {
        if (Objects.equals(update.sessionId, this.state.sessionId)) {
            long sessionToken = update.sessionToken;
            PhoneBackgroundStatus current = this.state;
            if (sessionToken == current.sessionToken && update.revision == current.revision && update.enabled == current.enabled && Objects.equals(update.view, current.view) && update.captureGeneration >= this.state.captureGeneration) {
                if (!update.supported) {
                    this.pendingError = update.message;
                } else if (Objects.equals(update.state, "active")) {
                    this.pendingError = null;
                }

                PhoneBackgroundDiagnostics diagnostics = update.diagnostics;
                if (diagnostics != null) {
                    // Diagnostics are kept only when they carry an error code or come with an
                    // "active" state, so routine updates do not overwrite the last useful report.
                    if (!diagnostics.errorCode.equals("none") || Objects.equals(update.state, "active")) {
                        this.lastDiagnostics = diagnostics;
                    }
                }

                this.state = withDefaults(update);
            }
        }
    }

    public final synchronized PhoneBackgroundStatus getState() {
        return this.state;
    }

    // A claimed, enabled session goes stale after 12 seconds without contact.
    public final synchronized boolean isStale() {
        PhoneBackgroundStatus current = this.state;
        return current.enabled && current.sessionId != null && ((Number) this.clock.invoke()).longValue() - this.lastTouchTime > 12_000L;
    }

    public final synchronized boolean applyRequest(PhoneBackgroundRequest request) {
        try {
            // Normalisation runs before any check; requireClaimed then rejects ids that are not
            // the claimed one.
            MathUtils.normalizeRequest(request);
            this.requireClaimed(request.sessionId);
            if (request.sessionToken == this.state.sessionToken && request.revision >= this.state.revision) {
                if (request.revision == this.state.revision) {
                    // Resending the same revision is accepted only if the settings are identical;
                    // the session is touched and false reports that nothing changed.
                    if (request.equals(this.state.view)) {
                        this.lastTouchTime = ((Number) this.clock.invoke()).longValue();
                        return false;
                    }

                    throw new IOException("A background revision cannot be reused for different settings");
                }

                this.lastTouchTime = ((Number) this.clock.invoke()).longValue();
                // A newer revision replaces the status and keeps the current capture generation.
                // The state starts as "preparing" when enabled, or "off" otherwise.
                this.state = withDefaults(new PhoneBackgroundStatus(request.sessionId, request.sessionToken, request.revision, state.captureGeneration, request.enabled, request.enabled ? "preparing" : "off", request.enabled ? "Preparing phone background" : "Background is off", request, null, 768));
                return true;
            } else {
                throw new IOException("Background session or revision is obsolete");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Refreshes the last-contact time for the claimed session, which holds off isStale.
     */
    public final synchronized PhoneBackgroundStatus touch(String sessionId) throws IOException {
        this.requireClaimed(sessionId);
        this.lastTouchTime = ((Number) this.clock.invoke()).longValue();
        return this.state;
    }

    /**
     * pendingError and lastDiagnostics are not cleared here, so withDefaults still applies them to
     * the next status.
     */
    public final synchronized void reset() {
        this.state = this.withDefaults(new PhoneBackgroundStatus(null, 0L, 0L, 0L, false, null, null, null, null, 1023));
        this.lastTouchTime = 0L;
    }

    /**
     * Uses the same canonical-UUID rule as claim, then requires the id to match the claimed one;
     * an unclaimed session (null id) matches nothing.
     */
    public final void requireClaimed(String sessionId) throws IOException {
        String claimedId = this.state.sessionId;

        String normalized;
        try {
            normalized = UUID.fromString(sessionId).toString();
        } catch (IllegalArgumentException exception) {
            throw new IOException("A valid background session is required");
        }

        if (!normalized.equalsIgnoreCase(sessionId)) {
            throw new IOException("A valid background session is required");
        } else if (!Objects.equals(claimedId, normalized)) {
            throw new IOException("Claim this phone background session first");
        }
    }

    // Carries the last reported diagnostics and any pending error into the new state.
    public final PhoneBackgroundStatus withDefaults(PhoneBackgroundStatus status) {
        PhoneBackgroundStatus sanitized =
        PhoneBackgroundStatus.copy(status, 0L, null, false, this.lastDiagnostics != null ? lastDiagnostics : status.diagnostics, 511);
        String pendingError = this.pendingError;
        return pendingError != null ? PhoneBackgroundStatus.copy(sanitized, 0L, pendingError, false, null, 703) : sanitized;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
