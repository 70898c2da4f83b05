package app.deviceauth

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whatever the data source's DAO returns from getAll() to the collector, once per
 * invocation.
 */
class ChannelListLoader(private val dataSource: ChannelDataSource) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val channels = dataSource.dao.getAll()
        collector.emit(channels)
    }
}
