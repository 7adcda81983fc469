/*
 * Holds three nullable battery flags, where null means the value is not known, and reduces them to
 * one BackgroundStatus. Equality, hashing and printing use all three fields, and null counts as a
 * value of its own.
 */
package app.dalralor.ui;

import kotlin.jvm.internal.Intrinsics;


public final class BatteryOptimizationState {
    public final Boolean backgroundRestricted;
    public final Boolean powerSaveMode;
    public final Boolean ignoringOptimizations;

    public BatteryOptimizationState(Boolean backgroundRestricted, Boolean powerSaveMode, Boolean ignoringOptimizations) {
        this.backgroundRestricted = backgroundRestricted;
        this.powerSaveMode = powerSaveMode;
        this.ignoringOptimizations = ignoringOptimizations;
    }

    /**
     * Checks run in priority order: restriction TRUE first, then power saving TRUE, then ignoring
     * FALSE. AndroidChecksClear needs all three known, as FALSE, FALSE and TRUE, and any other mix
     * ends in Unknown. For example, (TRUE, null, null) gives BackgroundRestricted, (null, TRUE,
     * FALSE) gives PowerSaver, and (FALSE, FALSE, null) gives Unknown.
     */
    public final BackgroundStatus getStatus() {
        Boolean yes = Boolean.TRUE;
        if (Intrinsics.areEqual(this.backgroundRestricted, yes)) {
            return BackgroundStatus.BackgroundRestricted;
        }
        if (Intrinsics.areEqual(this.powerSaveMode, yes)) {
            return BackgroundStatus.PowerSaver;
        }
        Boolean no = Boolean.FALSE;
        return Intrinsics.areEqual(this.ignoringOptimizations, no) ? BackgroundStatus.Optimized : (Intrinsics.areEqual(this.backgroundRestricted, no) && Intrinsics.areEqual(this.powerSaveMode, no) && Intrinsics.areEqual(this.ignoringOptimizations, yes)) ? BackgroundStatus.AndroidChecksClear : BackgroundStatus.Unknown;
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
        Boolean restricted = this.backgroundRestricted;
        // A null field adds 0 before each multiply by 31, so a state with all three fields null
        // hashes to 0.
        int partial = (restricted == null ? 0 : restricted.hashCode()) * 31;
        Boolean powerSave = this.powerSaveMode;
        int partial2 = (partial + (powerSave == null ? 0 : powerSave.hashCode())) * 31;
        Boolean ignoring = this.ignoringOptimizations;
        return partial2 + (ignoring != null ? ignoring.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "State(backgroundRestricted=" + this.backgroundRestricted + ", powerSaveMode=" + this.powerSaveMode + ", ignoringOptimizations=" + this.ignoringOptimizations + ")";
    }
}
