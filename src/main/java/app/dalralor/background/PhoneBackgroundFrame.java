/*
 * Immutable record of three long counters (sessionToken, revision and captureGeneration) and three
 * flags (enabled, composed and safe). Two frames are equal only when all six fields match.
 * BackgroundEntry pairs one of these frames with a rotation.
 */
package app.dalralor.background;

public final class PhoneBackgroundFrame {
    public final long sessionToken;
    public final long revision;
    public final long captureGeneration;
    public final boolean enabled;
    public final boolean composed;
    public final boolean safe;

    public PhoneBackgroundFrame(long sessionToken, long revision, long captureGeneration, boolean enabled, boolean composed, boolean safe) {
        this.sessionToken = sessionToken;
        this.revision = revision;
        this.captureGeneration = captureGeneration;
        this.enabled = enabled;
        this.composed = composed;
        this.safe = safe;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneBackgroundFrame)) {
            return false;
        }
        return this.sessionToken == ((PhoneBackgroundFrame) other).sessionToken && this.revision == ((PhoneBackgroundFrame) other).revision && this.captureGeneration == ((PhoneBackgroundFrame) other).captureGeneration && this.enabled == ((PhoneBackgroundFrame) other).enabled && this.composed == ((PhoneBackgroundFrame) other).composed && this.safe == ((PhoneBackgroundFrame) other).safe;
    }

    public final int hashCode() {
        // Every field goes in, the longs through Long.hashCode and the flags through
        // Boolean.hashCode, in declaration order with multiplier 31, so frames that equals treats
        // as equal always hash the same.
        return (((((((((Long.hashCode(this.sessionToken) * 31) + Long.hashCode(this.revision)) * 31) + Long.hashCode(this.captureGeneration)) * 31) + Boolean.hashCode(this.enabled)) * 31) + Boolean.hashCode(this.composed)) * 31) + Boolean.hashCode(this.safe);
    }

    public final String toString() {
        return "PhoneBackgroundFrame(sessionToken=" + this.sessionToken + ", revision=" + this.revision + ", captureGeneration=" + this.captureGeneration + ", enabled=" + this.enabled + ", composed=" + this.composed + ", safe=" + this.safe + ")";
    }
}
