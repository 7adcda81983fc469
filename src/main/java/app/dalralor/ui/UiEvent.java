package app.dalralor.ui;

/** An event of the connect screen (StartStream, RequestCameraPermission). */
public interface UiEvent {
}
