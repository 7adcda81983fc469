package app.dalralor.ui

import runtime.MutableState
import android.content.Context
import app.dalralor.settings.ConnectionMode
import discovery.EndpointFinder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The connect screen's network watch (LaunchedEffect(Unit)): while the screen shows, it looks for
 * USB tethering and Wi-Fi every two seconds, as resolveConnectionMode does, and writes what it finds
 * to usbDetected and wifiDetected. Until a start has resolved the mode, an option that is not there
 * gives way to the one that is (USB first).
 */
class MonitorEffect(
    private val context: Context,
    private val usbDetected: MutableState,
    private val wifiDetected: MutableState,
    private val resolved: MutableState,
    private val selection: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch {
            while (isActive) {
                val modes = try {
                    EndpointFinder(context).listEndpoints().map { it.mode }.toSet()
                } catch (e: Exception) {
                    emptySet()
                }
                usbDetected.value = ConnectionMode.USB in modes
                wifiDetected.value = ConnectionMode.WIFI in modes
                if (resolved.value != true && selection.value !in modes && modes.isNotEmpty()) {
                    selection.value = if (ConnectionMode.USB in modes) ConnectionMode.USB else ConnectionMode.WIFI
                }
                delay(2000)
            }
        }
        return Unit
    }
}
