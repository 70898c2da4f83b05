/*
 * Reads one keyed entry from StreamSource.CACHE and emits its value into a flow collector,
 * throwing StreamCacheException when the entry is missing or stale.
 */
package app.auth

import app.auth3.StreamCacheException
import kotlinx.coroutines.flow.FlowCollector

class CachedStreamReader(private val key: String) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // entry.first holds the store time in epoch milliseconds, measured against the current
        // clock; entry.second is the value emitted.
        val entry = StreamSource.CACHE[key] ?: throw StreamCacheException(null)
        // Cached entries are only valid for one hour
        if (System.currentTimeMillis() - entry.first.toLong() > 3600000L) {
            throw StreamCacheException(null)
        }
        collector.emit(entry.second)
    }

}
