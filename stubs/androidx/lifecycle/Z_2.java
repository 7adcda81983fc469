// Stand-in: androidx.lifecycle LifecycleOwnerKt under its obfuscated name (d = getLifecycleScope); hands on to it.
package androidx.lifecycle;

public final class Z_2 {
    private Z_2() {
    }

    public static LifecycleCoroutineScope d(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
