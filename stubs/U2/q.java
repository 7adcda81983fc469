// Stand-in: a kotlinx.coroutines context element interface under its obfuscated name (type only: MiscLambda's default case filters by it).
package U2;

public interface q extends B2.g_2 {
}
