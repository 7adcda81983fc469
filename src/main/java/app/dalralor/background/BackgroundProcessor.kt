package app.dalralor.background

/**
 * The owner of the phone background feature that the /background paths of ControlServer drive;
 * StreamService is the one implementation. Without one the server reports protocol version 3.
 */
interface BackgroundProcessor
