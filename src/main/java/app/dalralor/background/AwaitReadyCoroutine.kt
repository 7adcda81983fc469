/*
 * Suspends until ready completes, then returns true; a failed Deferred rethrows.
 */
package app.dalralor.background

import kotlinx.coroutines.Deferred

private suspend fun awaitReady(ready: Deferred<*>): Boolean {
    ready.await()
    return true
}
