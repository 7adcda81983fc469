// Stand-in: the protobuf-lite enum verifier of MediaPipe's GPU-origin option under a renamed name; compile-only, nothing reaches these messages.
package gpu;

public final class GpuOriginVerifier {
    public static final GpuOriginVerifier INSTANCE = new GpuOriginVerifier();
}
