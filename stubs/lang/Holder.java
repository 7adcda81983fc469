// Stand-in: kotlin.jvm.internal.Ref.ObjectRef under a second decompiled name; the same slot as internal.ValueHolder, which DispatchTask reads.
package lang;

public class Holder extends internal.ValueHolder {
}
