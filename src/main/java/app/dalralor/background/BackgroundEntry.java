/*
 * Value that pairs a PhoneBackgroundFrame with an int rotation and is equal only when both match.
 * Its printed form is labeled Entry.
 */
package app.dalralor.background;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundEntry {
    public final int rotation;
    public final PhoneBackgroundFrame background;

    public BackgroundEntry(PhoneBackgroundFrame background, int rotation) {
        this.background = background;
        this.rotation = rotation;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundEntry)) {
            return false;
        }
        return Intrinsics.areEqual(this.background, ((BackgroundEntry) other).background) && this.rotation == ((BackgroundEntry) other).rotation;
    }

    public final int hashCode() {
        // background.hashCode() is called directly, so a null background makes hashing throw, even
        // though equals accepts null through Intrinsics.areEqual.
        return (this.background.hashCode() * 31) + Integer.hashCode(this.rotation);
    }

    public final String toString() {
        return "Entry(background=" + this.background + ", rotation=" + this.rotation + ")";
    }
}
