/*
 * Runs the health check on the IO dispatcher, since it blocks on socket calls.
 */
package app.dalralor.background

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HealthCheckLauncher {
    suspend fun run(server: ControlServer): Boolean {
        return withContext(Dispatchers.IO) { HealthCheck(server).run() }
    }
}
