package app.dalralor.background

/**
 * The owner of the phone's devices (camera, microphone, speaker) that the /devices and /audio
 * paths of ControlServer drive; StreamService is the one implementation.
 */
interface DeviceController
