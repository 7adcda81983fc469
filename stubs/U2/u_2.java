// Stand-in: kotlinx.coroutines.CoroutineScope under its obfuscated name.
package U2;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {
}
