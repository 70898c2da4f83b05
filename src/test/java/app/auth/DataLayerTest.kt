/*
 * Tests the data layer that Koin wires together. StreamSource loads channel lists and keeps them
 * in its static CACHE, keyed by query with the load time in milliseconds. ChannelDataSource stores
 * favourite and lock flags, which are merged into freshly loaded lists. The checks also cover the
 * next and previous channel fetchers and the credential validators. Every test starts signed in
 * with a subscription. CACHE is shared across tests, so tests clear it or age its entries to force
 * a new request.
 */
package app.auth

import app.auth3.Category
import app.auth3.CategoryWithStream
import app.auth3.Stream
import app.auth3.Streams
import app.auth3.UserCredentials
import app.auth3.UserToken
import app.cache.stream.CacheStreamFetcher
import app.cache.stream.CacheStreamLoader
import app.deviceauth.ChannelDataSource
import app.deviceauth.DeviceInformationRepository
import app.error.AccountError
import app.error.CodeError
import app.error.PasswordError
import app.error.ValidationException
import app.errors.RemoteError
import app.proto.AuthFlow
import app.token.TokenStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syrolio.box.host.AppHost
import validation.SignUpUserCredentialsValidator
import validation.ValidateUserCredentialsInteractor

// The rules of the data layer, through the classes that the app's Koin modules join, against the stand-in.
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : AppHost() {
    /**
     * A getter, so each use asks Koin again instead of keeping one instance.
     */
    private val source get() = koin.get<StreamSource>()

    @Before
    fun signIn() = signInWithSubscription()

    /**
     * Blocks for the first Streams value the flow emits and casts its entries to Stream.
     */
    private fun streams(flow: Flow<*>) = runBlocking { flow.first() as Streams }.streams.map { it as Stream }

    @Test
    fun channelsAreCachedForAnHourAndSignInIsRetriedOnCodeOne() {
        assertEquals(5, streams(source.openStream("")).size)
        // Device id under which the server keeps this device's subscription.
        val device = runBlocking { koin.get<DeviceInformationRepository>().load().first().deviceId }
        // Ending the subscription does not change the next result, because the first load is now
        // served from CACHE.
        server.activate(device, 0)
        assertEquals(5, streams(source.openStream("")).size)

        val entry = StreamSource.CACHE[""]!!
        // Moving the stored time back by 3,600,001 ms, one hour and one millisecond, makes the
        // entry stale; the next call goes to the server and gets 1101 for the now inactive device.
        StreamSource.CACHE[""] = kotlin.Pair(entry.first - 3_600_001L, entry.second)
        assertEquals(1101, assertThrows(RemoteError::class.java) { streams(source.openStream("")) }.code)

        server.activate(device, System.currentTimeMillis() / 1000 + 3600)
        // With CACHE empty and an unknown hash saved, the server rejects the request; the list
        // still arrives and the stored hash changes, showing that the source signs in again after
        // code 1 and retries.
        StreamSource.CACHE.clear()
        val tokens = koin.get<TokenStore>()
        tokens.save(UserToken(0, 0, "forgotten"))
        assertEquals(listOf("Sport One", "City Channel"), streams(source.openStream("Sport")).map { it.name })
        assertNotEquals("forgotten", tokens.token.hash)
    }

    @Test
    fun favouriteAndLockFlagsAreKeptInRoomAndFilter() {
        val all = streams(source.openStream(""))
        val rooms = koin.get<ChannelDataSource>()
        runBlocking {
            // Saves the second channel marked favourite and the fourth locked with password 1234;
            // only id, name and logo are copied from the loaded list.
            rooms.save(Stream(all[1].id, all[1].name, all[1].logo, "", emptyList<Any>(), emptyList<Any>(), "", false, 0, true, false, "", 0))
            rooms.save(Stream(all[3].id, all[3].name, all[3].logo, "", emptyList<Any>(), emptyList<Any>(), "", false, 0, false, true, "1234", 0))
        }
        // Clearing CACHE makes the next load merge the saved flags into the server list.
        StreamSource.CACHE.clear()
        val merged = streams(source.openStream(""))
        assertTrue(merged[1].favorite && merged[3].lock && merged[3].password == "1234")

        // The string from this resource id selects only the channel marked favourite.
        val favourites = source.openStreamOrDefault(koin.get<android.content.Context>().getString(0x7f130182))
        assertEquals(listOf(all[1].name), streams(favourites).map { it.name })
        // StreamLoader.loadStreams returns just the locked channel.
        assertEquals(listOf(all[3].name), streams(runBlocking { koin.get<StreamLoader>().loadStreams() }).map { it.name })
    }

    @Test
    fun nextAndPreviousChannelWrapAround() = runBlocking {
        val all = streams(source.openStream(""))
        val category = Category(0, "")
        // Next after the last channel wraps to the first, and previous before the first wraps to
        // the last.
        val next = koin.get<CacheStreamFetcher>().fetch(CategoryWithStream(category, all.last())).first()
        assertEquals(all.first().name, next.stream.name)
        val previous = koin.get<CacheStreamLoader>().fetch(CategoryWithStream(category, all.first())).first()
        assertEquals(all.last().name, previous.stream.name)
    }

    @Test
    fun validatorsRefuseEachBadField() = runBlocking {
        // Runs block, expects ValidationException, and returns the classes of its errors in the
        // order given.
        fun refusals(block: suspend () -> Unit) =
            assertThrows(ValidationException::class.java) { runBlocking { block() } }.errors.map { it::class }
        val login = koin.get<ValidateUserCredentialsInteractor>()
        // A malformed email and a three-character password yield AccountError then PasswordError;
        // a seven-character password passes below.
        assertEquals(listOf(AccountError::class, PasswordError::class),
            refusals { login.execute(UserCredentials("not-an-email", "123", "", "", "")).first() })
        val signUp = koin.get<SignUpUserCredentialsValidator>()
        // Sign-up with every field empty adds CodeError between the two.
        assertEquals(listOf(AccountError::class, CodeError::class, PasswordError::class),
            refusals { signUp.execute(UserCredentials("", "", "", "", "")).first() })
        val good = UserCredentials("viewer@tevibox.test", "secret1", "", "", "")
        // Valid credentials come back unchanged as the flow's first value.
        assertEquals(good, login.execute(good).first())
    }
}
