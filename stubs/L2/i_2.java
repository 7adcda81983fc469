// Stand-in: kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference) under its obfuscated name; f is the bound receiver. It keeps the reference's data only: javac lets no subclass of the raw library class also be a typed Function0.
package L2;

public abstract class i_2 {
    public final int arity;
    public final Object f;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.f = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
