// Stand-in: kotlin.jvm.internal.Ref.ObjectRef (one mutable slot) under the name and field the decompiled code uses.
package internal;

public class ValueHolder {
    public Object value;
}
