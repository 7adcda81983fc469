/*
 * Outcomes that BatteryOptimizationState.getStatus picks from its three nullable flags.
 */
package app.dalralor.ui;

public enum BackgroundStatus {
    BackgroundRestricted,
    PowerSaver,
    Optimized,
    Unknown,
    AndroidChecksClear
}
