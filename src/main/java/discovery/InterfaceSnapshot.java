/*
 * Value object for one network interface, compared and hashed on its name, address list, up flag
 * and loopback flag together; toString prints all four.
 */
package discovery;

import java.util.ArrayList;

/**
 * Snapshot of one network interface: its name, addresses and up/loopback state.
 */
public final class InterfaceSnapshot {

    public final String name;
    public final ArrayList addresses;
    public final boolean up;
    public final boolean loopback;

    public InterfaceSnapshot(String name, ArrayList addresses, boolean up, boolean loopback) {
        this.name = name;
        // The list reference is stored as passed, so later changes to that list change this
        // snapshot's equality and hash code.
        this.addresses = addresses;
        this.up = up;
        this.loopback = loopback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof InterfaceSnapshot) {
            InterfaceSnapshot snapshot = (InterfaceSnapshot) other;
            // name and addresses are dereferenced without null checks, so both must be non-null
            // for equals and hashCode.
            if (this.name.equals(snapshot.name)) {
                if (!this.addresses.equals(snapshot.addresses)) {
                    return false;
                } else if (this.up != snapshot.up) {
                    return false;
                } else {
                    return this.loopback == snapshot.loopback;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Expands to ((name * 31 + addresses) * 31 + up) * 31 + loopback, over the same fields
        // equals compares.
        return Boolean.hashCode(this.loopback) + (((this.addresses.hashCode() + this.name.hashCode() * 31) * 31 + Boolean.hashCode(this.up)) * 31);
    }

    @Override
    public final String toString() {
        return "InterfaceSnapshot(name=" + this.name + ", addresses=" + this.addresses + ", up=" + this.up + ", loopback=" + this.loopback + ")";
    }
}
