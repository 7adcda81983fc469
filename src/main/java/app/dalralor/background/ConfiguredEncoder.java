/*
 * Pairs a MediaCodec with the EncoderFormat it was configured for, as an immutable value whose
 * equals, hashCode and toString cover both fields.
 */
package app.dalralor.background;

import android.media.MediaCodec;

import kotlin.jvm.internal.Intrinsics;

/** A configured hardware encoder together with the format plan it was set up for. */
public final class ConfiguredEncoder {
    public final MediaCodec codec;
    public final EncoderFormat plan;

    public ConfiguredEncoder(MediaCodec mediaCodec, EncoderFormat encoderFormat) {
        this.codec = mediaCodec;
        this.plan = encoderFormat;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfiguredEncoder)) {
            return false;
        }
        ConfiguredEncoder configuredEncoder = (ConfiguredEncoder) other;
        if (Intrinsics.areEqual(this.codec, configuredEncoder.codec)) {
            return Intrinsics.areEqual(this.plan, configuredEncoder.plan);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes codec hash times 31 plus plan hash, in the same field order that equals checks.
        // Both fields must be non-null here, or the call throws NullPointerException.
        return this.plan.hashCode() + (this.codec.hashCode() * 31);
    }

    @Override
    public final java.lang.String toString() {
        return "ConfiguredEncoder(codec=" + this.codec + ", plan=" + this.plan + ")";
    }
}
