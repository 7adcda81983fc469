// Stand-in: kotlin.reflect.KProperty under its obfuscated name (type only).
package R2;

public interface c_2 {
}
