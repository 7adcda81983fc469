// Stand-in: kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name (e = element); only the saved state of a suspended call (StreamStartContinuation) names it.
package L2;

public final class v_2 {
    public Object e;
}
