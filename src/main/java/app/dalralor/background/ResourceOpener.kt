/*
 * Holds at most one AutoCloseable opened for a LocalEndpoint. It reopens that resource only when
 * the endpoint's identity changes or keepCheck rejects the current one. Each newly opened resource
 * is handed, with its config, to output. A null config releases the resource and reports null to
 * errorHandler. Failures release it and go to errorHandler, while cancellation releases it and
 * rethrows.
 */
package app.dalralor.background

import discovery.LocalEndpoint
import discovery.LocalEndpointIdentity
import kotlinx.coroutines.CancellationException

class ResourceOpener<R : AutoCloseable> internal constructor(
    private val opener: ConfigOpener<LocalEndpoint, R>,
    private val keepCheck: ResourceTransformer<R>,
    private val output: ResourceOutput<R>,
    internal val errorHandler: (Throwable?) -> Any?,
    private val closeAction: (AutoCloseable) -> Unit,
) : AutoCloseable {
    private var current: R? = null
    internal var currentConfig: LocalEndpoint? = null

    suspend fun open(config: LocalEndpoint?) {
        if (config == null) { releaseResource(); errorHandler(null); return }
        try {
            val existing = current
            if (existing != null) {
                // Only the identifying fields decide whether the open resource can be reused.
                val previous = currentConfig?.let { LocalEndpointIdentity(it.mode, it.address, it.interfaceName, it.networkHandle) }
                val requested = LocalEndpointIdentity(config.mode, config.address, config.interfaceName, config.networkHandle)
                // Reuse needs both a matching key and a true result from canKeep; otherwise the
                // resource is reopened.
                if (previous == requested && keepCheck.canKeep(existing)) return
            }
            releaseResource()
            val resource = opener.open(config)
            current = resource
            currentConfig = config
            output.accept(config, resource)
        } catch (error: CancellationException) {
            releaseResource()
            throw error
        } catch (error: Exception) {
            releaseResource()
            errorHandler(error)
        }
    }

    fun releaseResource() {
        val resource = current
        // The fields are cleared before any closing, so nothing stays recorded as current even
        // when closeAction throws.
        current = null
        currentConfig = null
        resource?.let { activeResource ->
            try {
                closeAction(activeResource)
            } finally {
                // The finally block runs close even when closeAction throws; close's own failure
                // is swallowed, but closeAction's exception still propagates.
                runCatching { activeResource.close() }
            }
        }
    }

    override fun close(): Unit = releaseResource()
}
