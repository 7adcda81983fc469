/*
 * Enum range checks for the protobuf runtime. One class serves three enums, and the verifierType
 * chosen at construction picks which enum isInRange checks a wire number against.
 */
package tflite.gpu.options;

import com.google.protobuf.Internal;

public final class EnumVerifier implements Internal.EnumVerifier {
    public static final EnumVerifier BACKEND_VERIFIER = new EnumVerifier(0);
    public static final EnumVerifier CACHE_WRITE_VERIFIER = new EnumVerifier(1);
    public static final EnumVerifier PREFERENCE_VERIFIER = new EnumVerifier(2);
    /**
     * 0 checks GpuBackend, 1 checks CacheWriteMode, and any other value checks
     * InferencePreference.
     */
    public final int verifierType;

    public EnumVerifier(int verifierType) {
        this.verifierType = verifierType;
    }

    // Checks whether the number maps to a known value of the verified enum.
    @Override
    public final boolean isInRange(int number) {
        switch (this.verifierType) {
            case 0:
                // A number maps to a constant only for 0, 1 or 2, so isInRange(2) is true, while
                // isInRange(3) or isInRange(-1) yields null and so false.
                return (number != 0 ? number != 1 ? number != 2 ? null : GpuBackend.OPENCL : GpuBackend.OPENGL : GpuBackend.ANY) != null;
            case 1:
                return (number != 0 ? number != 1 ? number != 2 ? null : CacheWriteMode.WRITE_OR_ERROR : CacheWriteMode.TRY_WRITE : CacheWriteMode.NO_WRITE) != null;
            default:
                return (number != 0 ? number != 1 ? number != 2 ? null : InferencePreference.SUSTAINED_SPEED : InferencePreference.FAST_SINGLE_ANSWER : InferencePreference.UNSPECIFIED)
                        != null;
        }
    }
}
