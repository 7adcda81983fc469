// Stand-in: kotlinx.coroutines.sync.Mutex under its obfuscated name (type only).
package c3;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
