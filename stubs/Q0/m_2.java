// Stand-in: Compose ui-text TextGeometricTransform under its obfuscated name; compile-only, nothing reaches SpanStyle.
package Q0;

public final class m_2 {
}
