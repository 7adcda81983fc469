// Stand-in: Compose runtime singleton (StructuralEqualityPolicy) under its obfuscated name; j is the policy. R8 merged Composer.Empty into the same class: empty is the unwritten-slot marker (L.k_2.a, runtime.Composers.empty).
package L;

public final class U_2 implements runtime.Sentinel {
    public static final U_2 j = new U_2();
    public static final U_2 empty = new U_2();

    private U_2() {
    }
}
