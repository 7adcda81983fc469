package app.dalralor.background;

import java.util.concurrent.CancellationException;

import app.dalralor.ui.MiscLambda;

/**
 * Holds at most one pending listener and closes any listener it cannot keep.
 */
public final class ListenerHolder implements AutoCloseable {
  public AutoCloseable listener;
  public boolean closed;

  public synchronized void attachListener(final AutoCloseable listener, MiscLambda action) {
    L2.k_2.e("listener", listener);
    // After close() every new listener is closed and rejected with a CancellationException; a
    // failure while closing it is passed to createFailure.
    if (this.closed) {
      try {
        v1.a_2.b(listener);
      } catch (final Throwable throwable) {
        kotlin.ResultKt.createFailure(throwable);
      }
      throw new CancellationException("Connection startup was closed");
    }
    if (this.listener == null) {
      this.listener = listener;
      boolean successful = false;
      try {
        // If the action throws, the listener is removed and closed, and the exception still
        // propagates.
        action.invoke(listener);
        successful = true;
        return;
      } finally {
        if (!successful) {
          removeListener(listener);
        }
      }
    }
    // A second listener while one is pending is closed and rejected; the first stays registered.
    try {
      v1.a_2.b(listener);
    } catch (final Throwable throwable2) {
      kotlin.ResultKt.createFailure(throwable2);
    }
    throw new IllegalStateException("A listener startup is already pending");
  }

  @Override
  public synchronized void close() {
    final AutoCloseable listener = this.listener;
    // Marks the holder closed before releasing, so later attach calls fail; calling close twice
    // releases nothing more.
    this.closed = true;
    this.listener = null;
    if (listener != null) {
      try {
        C.a_2.t(listener);
      } catch (final Throwable throwable) {
        kotlin.ResultKt.createFailure(throwable);
      }
    }
  }

  public synchronized void removeListener(final AutoCloseable listener) {
    L2.k_2.e("listener", listener);
    // The identity check keeps a late remove from closing a listener registered after it.
    if (this.listener != listener) {
      return;
    }
    this.listener = null;
    try {
      v1.a_2.b(listener);
    } catch (final Throwable throwable) {
      kotlin.ResultKt.createFailure(throwable);
    }
  }
}
