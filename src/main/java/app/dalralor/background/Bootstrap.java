/*
 * Immutable pair of Frame values, a configuration frame and a key frame, compared and hashed by
 * both; either one may be null.
 */
package app.dalralor.background;

import kotlin.jvm.internal.Intrinsics;

public final class Bootstrap {
    public final Frame keyFrame;
    public final Frame configuration;

    /**
     * Parameters come in configuration-then-keyFrame order, which is the reverse of the field
     * declarations.
     */
    public Bootstrap(Frame configuration, Frame keyFrame) {
        this.configuration = configuration;
        this.keyFrame = keyFrame;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bootstrap)) {
            return false;
        }
        return Intrinsics.areEqual(this.configuration, ((Bootstrap) other).configuration) && Intrinsics.areEqual(this.keyFrame, ((Bootstrap) other).keyFrame);
    }

    public final int hashCode() {
        // A null frame contributes 0, so a Bootstrap with both frames null hashes to 0.
        return ((this.configuration == null ? 0 : this.configuration.hashCode()) * 31) + (this.keyFrame != null ? this.keyFrame.hashCode() : 0);
    }

    public final String toString() {
        return "Bootstrap(configuration=" + this.configuration + ", keyFrame=" + this.keyFrame + ")";
    }
}
