// Stand-in: Compose ui NodeCoordinator (LayoutCoordinates) under its obfuscated name; compile-only, nothing reaches ScrollCaptureCandidate.
package w0;

public abstract class Z_2 {
}
