/*
 * A FlowCollector that uses the caseId fixed at construction to pick one conversion for every
 * value it receives, and forwards the result to delegate. Each case casts the value to the type it
 * expects, so a value of another type throws ClassCastException. Case 0 instead collects the
 * received Flow into delegate, which flattens nested flows. Case 12 unwraps a Message: it forwards
 * the value on success and throws on every other outcome.
 */
package app.coroutine.wrap

import app.auth3.Contacts
import app.auth3.Device
import app.auth3.Epg
import app.auth3.Settings
import app.auth3.Stream
import app.auth3.Streams
import app.auth3.User
import app.auth3.UserToken
import app.channel.Channel
import app.coroutine.Closed
import app.coroutine.Failure
import app.coroutine.Message
import app.coroutine.Success
import app.coroutine.Unhandled
import app.network.NetworkContacts
import app.network.NetworkEpgList
import app.network.NetworkHash
import app.network.NetworkAccountInfo
import app.network.StreamsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendMapper(@JvmField val delegate: FlowCollector<Any?>, @JvmField val caseId: Int) : FlowCollector<Any?> {

    // The extra argument is accepted but not stored.
    constructor(delegate: FlowCollector<Any?>, ignored: Any?, caseId: Int) : this(delegate, caseId)

    /**
     * Suspends until the given flow completes, so case 0's emit does not return until every inner
     * element has reached delegate.
     */
    suspend fun collect(flow: Flow<Any?>) {
        flow.collect(delegate)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any caseId outside 0 to 12 reaches the else branch, which maps a NetworkEpgList into a
        // list of Epg.
        when (caseId) {
            0 -> collect(value as Flow<Any?>)
            1 -> {
                // Description, categories, EPG and url are left empty and the number is 0; only
                // favorite, lock and password are carried over from each Channel.
                val result = (value as List<Channel>).map {
                    Stream(
                        it.id, it.name, it.logo, "", emptyList<Any>(), emptyList<Any>(), "", false,
                        0, it.favorite, it.lock, it.password, 0x100
                    )
                }
                delegate.emit(result)
            }
            // A null QR url becomes an empty string.
            2 -> delegate.emit(with(value as NetworkContacts) { Contacts(saleQRUrl ?: "", supportQRUrl ?: "") })
            3 -> delegate.emit(with(value as StreamsResponse) {
                // Numbers follow the iteration order of the streams map's values; for example, the
                // third value gets number 3.
                Streams(
                    error,
                    ArrayList(streams.values.mapIndexed { index, it ->
                        Stream(
                            it.id, it.name, it.logo, it.description, it.categories ?: emptyList<Any>(), it.epgList?.map { epg ->
                                Epg(epg.start, epg.stop, epg.title, epg.description ?: "")
                            } ?: emptyList<Any>(), it.url, it.dvrStatus,
                            // numbering starts at 1
                            index + 1, false, false, "", 0
                        )
                    }),
                    time
                )
            })
            // Each device in the devices map becomes one Device entry in the list.
            4 -> delegate.emit(with(value as NetworkAccountInfo) { User(email, subscriptionStatus, subscriptionExpire, card, deviceId, ArrayList(devices.values.map { device -> Device(device.id, device.model, device.subscriptionStatus) })) })
            // Cases 5 to 8 all build the same UserToken from expire, time and hash.
            5, 6, 8 -> delegate.emit(with(value as NetworkHash) { UserToken(expire, time, hash) })
            7 -> delegate.emit(with(value as NetworkHash) { UserToken(expire, time, hash) })
            // Keeps only favorite streams and emits them with error 0 and the current clock time
            // in milliseconds.
            9 -> delegate.emit(Streams(0, ArrayList((value as Streams).streams.filter { (it as Stream).favorite }), System.currentTimeMillis()))
            10 -> delegate.emit((value as Settings).categories)
            // Like case 9, but it filters on lock instead of favorite.
            11 -> delegate.emit(Streams(0, ArrayList((value as Streams).streams.filter { (it as Stream).lock }), System.currentTimeMillis()))
            12 -> {
                // Failure and Closed rethrow the exception they carry, so the error reaches
                // whoever is collecting this collector.
                when (val state = value as Message) {
                    is Failure -> throw state.exception
                    is Closed -> throw state.exception
                    is Success -> delegate.emit(state.value)
                    is Unhandled -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            else -> delegate.emit(with(value as NetworkEpgList) { list.map { epg -> Epg(epg.start, epg.stop, epg.title, epg.description ?: "") } })
        }
    }
}
