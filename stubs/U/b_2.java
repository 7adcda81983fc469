// Stand-in: Compose runtime-saveable SaverScope under its obfuscated name.
package U;

public interface b_2 {
}
