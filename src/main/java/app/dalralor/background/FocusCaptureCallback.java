package app.dalralor.background;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

/**
 * Both callbacks do all their work under cameraStreamer.lock and ignore requests without a
 * RequestTag.
 */
public final class FocusCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final CameraStreamer streamer;

    public FocusCaptureCallback(CameraStreamer cameraStreamer) {
        this.streamer = cameraStreamer;
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        L2.k_2.e("session", cameraCaptureSession);
        L2.k_2.e("request", captureRequest);
        L2.k_2.e("result", totalCaptureResult);
        CameraStreamer cameraStreamer = this.streamer;
        synchronized (cameraStreamer.lock) {
            Object tag = captureRequest.getTag();
            RequestTag requestTag = (RequestTag) (!(tag instanceof RequestTag) ? null : tag);
            if (requestTag == null) {
                return;
            }
            // Stale results are dropped: the streamer is stopped, the capture session was
            // replaced, or the session counter or request generation has moved on.
            if (!cameraStreamer.running.get() || cameraStreamer.captureSession != cameraCaptureSession || requestTag.generation != cameraStreamer.sessionCounter.get() || requestTag.revision != cameraStreamer.requestRevision) {
                return;
            }
            Integer afState = totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
            // Stored even when null, and read below to derive the focus status.
            cameraStreamer.afState = afState;
            PendingFocus pendingFocus = cameraStreamer.pendingFocus;
            if (pendingFocus != null) {
                LockOutcome step = pendingFocus.acquisition.evaluate(requestTag.revision, totalCaptureResult.getFrameNumber(), afState);
                // On timeout or failure the error is reported and the rest of this result,
                // including the zoom and state updates, is skipped.
                if (System.nanoTime() >= pendingFocus.deadlineNanos || step == LockOutcome.FAILED) {
                    CameraStreamer.reportError(cameraStreamer, "The phone could not focus. Improve the light and try Refocus.");
                    return;
                }
                if (step == LockOutcome.TRIGGER_LOCK) {
                    Object outcome;
                    try {
                        // A throw is turned into a failure value by createFailure; a non-null
                        // x2.j_2.a(outcome) means the trigger failed.
                        cameraStreamer.sendAfTrigger(1);
                        outcome = x2.n_2.a;
                    } catch (Throwable e) {
                        outcome = kotlin.ResultKt.createFailure(e);
                    }
                    if (x2.j_2.a(outcome) != null) {
                        CameraStreamer.reportError(cameraStreamer, "Focus lock is not supported by this phone camera.");
                    }
                } else if (step == LockOutcome.CONFIRMED) {
                    // Cleared before done is completed, so a waiter resumed by done never sees the
                    // finished request.
                    cameraStreamer.pendingFocus = null;
                    if (pendingFocus.command == LensCommand.LOCKED) {
                        cameraStreamer.focusLocked = true;
                    } else if ((cameraStreamer.afMode = cameraStreamer.defaultAfMode) != 1) {
                        try {
                            cameraStreamer.sendAfTrigger(2);
                            cameraStreamer.refreshRequest();
                        } catch (Throwable e) {
                            kotlin.ResultKt.createFailure(e);
                        }
                    }
                    // Completed even if the trigger or refresh above threw.
                    pendingFocus.completion.S(x2.n_2.a);
                }
            }
            // Zoom as reported by the camera: the zoom ratio where supported, else the crop width against the active array.
            Double zoom;
            // CONTROL_ZOOM_RATIO exists only from API 30.
            if (cameraStreamer.zoomRatioSupported && Build.VERSION.SDK_INT >= 30) {
                Float ratio = totalCaptureResult.get(CaptureResult.CONTROL_ZOOM_RATIO);
                if (ratio != null) {
                    zoom = ratio.doubleValue();
                } else {
                    zoom = null;
                }
            } else {
                Rect activeArray = cameraStreamer.activeArray;
                if (activeArray != null) {
                    Rect crop = totalCaptureResult.get(CaptureResult.SCALER_CROP_REGION);
                    if (crop != null) {
                        double fullWidth = activeArray.width();
                        int width = crop.width();
                        // A crop width below 1 counts as 1 to avoid dividing by zero. For example,
                        // an active width of 4000 and a crop of 2000 give 2.0.
                        zoom = fullWidth / (width < 1 ? 1 : width);
                    } else {
                        zoom = null;
                    }
                } else {
                    zoom = null;
                }
            }
            CameraControls state = cameraStreamer.controlState;
            boolean locked = cameraStreamer.focusLocked;
            LensCommand mode = locked ? LensCommand.LOCKED : LensCommand.AUTO;
            FocusState status;
            // Order matters. Without autofocus the status is FIXED regardless of state.
            // FOCUSED_LOCKED counts as LOCKED only while focusLocked is set; otherwise it reads as
            // FOCUSED.
            if (!state.focusSupported) {
                status = FocusState.FIXED;
            } else if (locked && afState != null && afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
                status = FocusState.LOCKED;
            } else if (afState != null && (afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN || afState == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN)) {
                status = FocusState.SEARCHING;
            } else if (afState != null && (afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED)) {
                status = FocusState.FOCUSED;
            } else if (afState != null && (afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED || afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED)) {
                status = FocusState.UNFOCUSED;
            } else {
                status = FocusState.UNKNOWN;
            }
            double zoomValue;
            if (zoom != null) {
                double raw = zoom;
                Double valid;
                // Infinite, NaN and non-positive readings are rejected, and the last known zoom is
                // kept instead.
                if (!Double.isInfinite(raw) && !Double.isNaN(raw) && raw > 0.0) {
                    valid = zoom;
                } else {
                    valid = null;
                }
                if (valid != null) {
                    CameraControls current = cameraStreamer.controlState;
                    zoomValue = a.a_2.s(valid, current.minZoom, current.maxZoom);
                } else {
                    zoomValue = cameraStreamer.controlState.zoom;
                }
            } else {
                zoomValue = cameraStreamer.controlState.zoom;
            }
            CameraControls updated = CameraControls.copy$default(state, mode, status, zoomValue, 102);
            // The listener fires only on an actual change, not on every frame.
            if (!updated.equals(cameraStreamer.controlState)) {
                cameraStreamer.controlState = updated;
                cameraStreamer.stateListener.invoke(updated);
            }
            // currentZoom receives the raw reading, or null if it is invalid. It is not passed
            // through the min/max step applied to controlState.
            ZoomReading reading = cameraStreamer.currentZoom;
            if (zoom != null) {
                double raw = zoom;
                if (Double.isInfinite(raw) || Double.isNaN(raw) || !(raw > 0.0)) {
                    zoom = null;
                }
            }
            reading.value = zoom;
            // For a target of 2.0 the tolerance is 0.06, so readings from 1.94 to 2.06 release the
            // waiter. A null reading never releases it.
            double target = cameraStreamer.targetZoom;
            Double current = (Double) cameraStreamer.currentZoom.value;
            // Releases a waiter once the reported zoom is within 3% of the target.
            if (current != null && Math.abs(current - target) <= target * 0.03) {
                U2.a0_2 waiter = cameraStreamer.zoomWaiter;
                if (waiter != null) {
                    waiter.S(x2.n_2.a);
                }
                // Cleared so the waiter is completed at most once.
                cameraStreamer.zoomWaiter = null;
            }
        }
    }

    @Override
    public final void onCaptureStarted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber) {
        L2.k_2.e("session", cameraCaptureSession);
        L2.k_2.e("request", captureRequest);
        CameraStreamer cameraStreamer = this.streamer;
        synchronized (cameraStreamer.lock) {
            Object tag = captureRequest.getTag();
            RequestTag requestTag = (RequestTag) (!(tag instanceof RequestTag) ? null : tag);
            if (requestTag == null) {
                return;
            }
            if (requestTag.generation != cameraStreamer.sessionCounter.get() || requestTag.revision != cameraStreamer.requestRevision || requestTag.afTrigger != 1) {
                return;
            }
            PendingFocus pendingFocus = cameraStreamer.pendingFocus;
            LockTracker tracker;
            if (pendingFocus == null || (tracker = pendingFocus.acquisition) == null) {
                return;
            }
            if (requestTag.revision == tracker.requestId) {
                tracker.deadlineMillis = frameNumber;
            }
        }
    }
}
