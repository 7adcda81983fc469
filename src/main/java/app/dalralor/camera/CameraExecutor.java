package app.dalralor.camera;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Runs the camera session callbacks on the camera thread's handler. */
public final class CameraExecutor implements Executor {
    public final Handler handler;

    public CameraExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException("The camera thread has stopped");
        }
    }
}
