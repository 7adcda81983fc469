// Stand-in: Compose SemanticsPropertyReceiver (SemanticsConfiguration) under its obfuscated name; g(key, value) = set. Compile stand-in for the UI's semantics lambdas (MiscLambda 0, 1, 2).
package D0;

public interface h_2 {
    void g(s_2 key, Object value);
}
