package app.dalralor.background

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HealthCheckLauncher {
    suspend fun run(handler: ControlServer): Boolean {
        return withContext(Dispatchers.IO) { HealthCheck(handler).run() }
    }
}
