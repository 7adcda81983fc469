// Stand-in: Compose ui SemanticsNode under its obfuscated name; compile-only, nothing reaches ScrollCaptureCandidate.
package D0;

public final class m_2 {
}
