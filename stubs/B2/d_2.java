// Stand-in: kotlin.coroutines.Continuation under its obfuscated name.
package B2;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
