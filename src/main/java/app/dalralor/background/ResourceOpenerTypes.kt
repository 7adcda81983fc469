package app.dalralor.background

import discovery.LocalEndpoint

/** Opens the resource for a config (ResourceOpener's opener). */
internal fun interface ConfigOpener<K, R> {
    suspend fun open(config: K): R
}

/** Tells whether an open resource can be kept (ResourceOpener's reuse check). */
internal fun interface ResourceTransformer<R> {
    suspend fun canKeep(resource: R): Boolean
}

/** Receives each newly opened resource with its endpoint (ResourceOpener's output). */
internal fun interface ResourceOutput<R> {
    fun accept(config: LocalEndpoint, resource: R)
}
