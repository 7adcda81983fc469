// Stand-in: the Compose runtime class R8 merged from Composer.Empty and the structural equality policy, under the name ConnectScreenKt uses (L.U_2 is the obfuscated name and implements it).
package runtime;

public interface Sentinel {
    Sentinel structuralEquality = L.U_2.j;
}
