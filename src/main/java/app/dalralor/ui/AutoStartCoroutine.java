/*
 * Performs an automatic connection start when autoStart is true. It calls onStart, then either
 * marks a retry if a permission request is already pending or resolves the connection mode and
 * acts on the result. A ready result stores the mode and starts the stream service. A result
 * needing permission stores the mode, raises the resolved, pending and retry flags and asks for
 * permissions through launcher.T. A pending result posts a waiting-for-USB error to SessionState,
 * and a skipped result does nothing. The body contains no suspending call.
 */
package app.dalralor.ui;

import app.dalralor.R;
import app.dalralor.background.SessionState;

import L.a0_2;

import android.content.Context;
import android.os.Build;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class AutoStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean autoStart;
    public final Function0 onStart;
    public final Context context;
    public final c.e_2 launcher;
    public final a0_2 permissionPending;
    public final a0_2 retryRequested;
    public final a0_2 selection;
    public final a0_2 resolved;

    /**
     * super(2, ...) declares the lambda's arity of two: scope and continuation.
     */
    public AutoStartCoroutine(boolean autoStart, Function0 onStart, Context context, c.e_2 launcher, a0_2 permissionPending, a0_2 retryRequested, a0_2 selection, a0_2 resolved, Continuation continuation) {
        super(2, continuation);
        this.autoStart = autoStart;
        this.onStart = onStart;
        this.context = context;
        this.launcher = launcher;
        this.permissionPending = permissionPending;
        this.retryRequested = retryRequested;
        this.selection = selection;
        this.resolved = resolved;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        // create ignores the scope value and uses only the continuation; all captured fields are
        // copied into a fresh instance.
        AutoStartCoroutine autoStartCoroutine = (AutoStartCoroutine) create(scope, (Continuation) continuationObject);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once; invokeSuspend returns unit on every path, so it completes before
        // invoke returns.
        autoStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        a0_2 selection = this.selection;
        return new AutoStartCoroutine(this.autoStart, this.onStart, this.context, this.launcher, this.permissionPending, this.retryRequested, selection, this.resolved, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure; with Unit it does nothing.
        ResultKt.throwOnFailure(result);
        Unit unit = Unit.INSTANCE;
        // With autoStart false the coroutine returns at once, without calling onStart or touching
        // any state.
        if (this.autoStart) {
            this.onStart.invoke();
            a0_2 permissionPending = this.permissionPending;
            // While a request is outstanding, no second resolution or request is started; only
            // retryRequested is raised.
            if (((Boolean) permissionPending.getValue()).booleanValue()) {
                this.retryRequested.setValue(Boolean.TRUE);
            } else {
                Context context = this.context;
                ConnectionResolution resolution = ConnectScreenKt.resolveConnectionMode(context);
                // Skipped returns before any state is written, so selection and resolved keep
                // their previous values.
                if (resolution.equals(ResolutionSkipped.INSTANCE)) {
                    return unit;
                }
                if (resolution.equals(ResolutionPending.INSTANCE)) {
                    String message = context.getString(R.string.waiting_usb);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    SessionState.setError(message);
                } else {
                    boolean ready = resolution instanceof ResolutionReady;
                    a0_2 resolved = this.resolved;
                    a0_2 selection = this.selection;
                    if (ready) {
                        // Selection is written before the holder is passed to startStreamService.
                        selection.setValue(((ResolutionReady) resolution).value);
                        resolved.setValue(Boolean.TRUE);
                        ConnectScreenKt.startStreamService(selection, context);
                    } else {
                        if (!(resolution instanceof ResolutionNeedsPermission)) {
                            // Any other ConnectionResolution subtype throws.
                            throw new NoWhenBranchMatchedException();
                        }
                        selection.setValue(((ResolutionNeedsPermission) resolution).value);
                        Boolean on = Boolean.TRUE;
                        resolved.setValue(on);
                        // Selection and the three flags are all written before the request is
                        // handed to launcher.T.
                        permissionPending.setValue(on);
                        this.retryRequested.setValue(on);
                        ListBuilder permissions = new ListBuilder(10);
                        permissions.add("android.permission.CAMERA");
                        // POST_NOTIFICATIONS is a runtime permission only from API 33. For
                        // example, on API 34 the array is {CAMERA, POST_NOTIFICATIONS}, and on API
                        // 30 it is just {CAMERA}.
                        if (Build.VERSION.SDK_INT >= 33) {
                            permissions.add("android.permission.POST_NOTIFICATIONS");
                        }
                        this.launcher.T(CollectionsKt.build(permissions).toArray(new String[0]));
                    }
                }
            }
        }
        return unit;
    }
}
