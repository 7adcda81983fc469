package app.dalralor.ui;

import kotlin.jvm.internal.Intrinsics;


/**
 * Snapshot of three battery checks; any field may be null.
 */
public final class BatteryOptimizationState {
    public final Boolean backgroundRestricted;
    public final Boolean powerSaveMode;
    public final Boolean ignoringOptimizations;

    public BatteryOptimizationState(Boolean bool, Boolean bool2, Boolean bool3) {
        this.backgroundRestricted = bool;
        this.powerSaveMode = bool2;
        this.ignoringOptimizations = bool3;
    }

    /**
     * Check order sets precedence: restriction beats power saving, which beats a missing
     * optimization exemption. AndroidChecksClear needs the three answers to be exactly false,
     * false and true; any other mix gives Unknown.
     */
    public final BackgroundStatus getStatus() {
        Boolean bool = Boolean.TRUE;
        if (Intrinsics.areEqual(this.backgroundRestricted, bool)) {
            return BackgroundStatus.BackgroundRestricted;
        }
        if (Intrinsics.areEqual(this.powerSaveMode, bool)) {
            return BackgroundStatus.PowerSaver;
        }
        Boolean bool2 = Boolean.FALSE;
        return Intrinsics.areEqual(this.ignoringOptimizations, bool2) ? BackgroundStatus.Optimized : (Intrinsics.areEqual(this.backgroundRestricted, bool2) && Intrinsics.areEqual(this.powerSaveMode, bool2) && Intrinsics.areEqual(this.ignoringOptimizations, bool)) ? BackgroundStatus.AndroidChecksClear : BackgroundStatus.Unknown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryOptimizationState)) {
            return false;
        }
        BatteryOptimizationState batteryOptimizationState = (BatteryOptimizationState) obj;
        return Intrinsics.areEqual(this.backgroundRestricted, batteryOptimizationState.backgroundRestricted) && Intrinsics.areEqual(this.powerSaveMode, batteryOptimizationState.powerSaveMode) && Intrinsics.areEqual(this.ignoringOptimizations, batteryOptimizationState.ignoringOptimizations);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.backgroundRestricted;
        // Null fields hash as 0, and 31 folds the three fields in declaration order.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.powerSaveMode;
        int iHashCode2 = (iHashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.ignoringOptimizations;
        return iHashCode2 + (bool3 != null ? bool3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads State, not the class name.
        return "State(backgroundRestricted=" + this.backgroundRestricted + ", powerSaveMode=" + this.powerSaveMode + ", ignoringOptimizations=" + this.ignoringOptimizations + ")";
    }
}
