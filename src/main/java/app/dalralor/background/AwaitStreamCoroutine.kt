/*
 * Suspends until signal completes, then returns true; a failed Deferred rethrows.
 */
package app.dalralor.background

import kotlinx.coroutines.Deferred

private suspend fun awaitStream(signal: Deferred<*>): Boolean {
    signal.await()
    return true
}
