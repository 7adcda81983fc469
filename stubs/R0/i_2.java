// Stand-in: Compose ui-unit IntRect under its obfuscated name; compile-only, nothing reaches ScrollCaptureCandidate.
package R0;

public final class i_2 {
}
