/*
 * Runs when a permission result map arrives. It reads the pendingStart and resolveFirst flags,
 * clears both, and continues only if a start was pending. Without resolveFirst it starts the
 * stream service with the current selection. With it, it first resolves the connection mode, then
 * posts a waiting-for-USB error, posts a no-USB-device error, or stores the ready mode and starts
 * the service; a skipped resolution does nothing.
 */
package app.dalralor.ui;

import app.dalralor.R;
import app.dalralor.background.SessionState;

import L.a0_2;

import android.content.Context;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements Function1 {
    public final a0_2 pendingStart;
    public final a0_2 resolveFirst;
    public final Context context;
    public final a0_2 selection;
    public final a0_2 resolved;

    public PermissionResultHandler(a0_2 pendingStart, a0_2 resolveFirst, Context context, a0_2 selection, a0_2 resolved) {
        this.pendingStart = pendingStart;
        this.resolveFirst = resolveFirst;
        this.context = context;
        this.selection = selection;
        this.resolved = resolved;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        // Only checked for null; no entry of the map is read.
        Intrinsics.checkNotNullParameter((Map) result, "<unused var>");
        boolean startPending = ((Boolean) this.pendingStart.getValue()).booleanValue();
        boolean resolveBeforeStart = ((Boolean) this.resolveFirst.getValue()).booleanValue();
        Boolean off = Boolean.FALSE;
        // Both flags are read first and cleared before any work, so a later result with no new
        // request falls through even if resolution below throws.
        this.pendingStart.setValue(off);
        this.resolveFirst.setValue(off);
        if (startPending) {
            Context context = this.context;
            a0_2 selection = this.selection;
            if (resolveBeforeStart) {
                ConnectionResolution resolution = ConnectScreenKt.resolveConnectionMode(context);
                // A skipped resolution leaves selection and resolved untouched and posts no error.
                if (!resolution.equals(ResolutionSkipped.INSTANCE)) {
                    if (resolution.equals(ResolutionPending.INSTANCE)) {
                        String waitingMessage = context.getString(R.string.waiting_usb);
                        Intrinsics.checkNotNullExpressionValue(waitingMessage, "getString(...)");
                        SessionState.setError(waitingMessage);
                    } else if (resolution instanceof ResolutionNeedsPermission) {
                        String permissionMessage = context.getString(R.string.usb_no_device);
                        Intrinsics.checkNotNullExpressionValue(permissionMessage, "getString(...)");
                        SessionState.setError(permissionMessage);
                    } else {
                        if (!(resolution instanceof ResolutionReady)) {
                            // Any other ConnectionResolution subtype throws.
                            throw new NoWhenBranchMatchedException();
                        }
                        // The mode is stored and resolved is raised before the holder goes to
                        // startStreamService.
                        selection.setValue(((ResolutionReady) resolution).value);
                        this.resolved.setValue(Boolean.TRUE);
                        ConnectScreenKt.startStreamService(selection, context);
                    }
                }
            } else {
                ConnectScreenKt.startStreamService(selection, context);
            }
        }
        return Unit.INSTANCE;
    }
}
