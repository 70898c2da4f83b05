/*
 * Drives the app's two API services end to end against the host's server. UnAuthApiService handles
 * calls made before sign-in. AuthApiService comes from Koin and serves the calls that need the
 * token saved in TokenStore. signIn and requestSession each return expire, time and hash, which
 * the tests store as a UserToken before making signed-in calls. mailedCode reads the one-time
 * codes that the sign-up and recovery requests print to the console. A failure shows up in one of
 * two ways: a nonzero error field in the reply, or a thrown RemoteError that carries a code.
 */
package app.api

import app.auth3.UserToken
import app.errors.RemoteError
import app.token.TokenStore
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syrolio.box.host.AppHost

// The calls through the app's HTTP definitions, interceptors and adapters, as the Application's Koin modules join them, against the stand-in.
@RunWith(RobolectricTestRunner::class)
class ApiTest : AppHost() {
    /**
     * Device description sent as JSON with register, loginDevice and requestSession; only its
     * model field is set.
     */
    private val info = """{"model":"Box"}"""

    /**
     * Registers the device and saves the returned expire, time and hash in TokenStore so the
     * signed-in calls can use them, then hands back AuthApiService from Koin.
     */
    private fun signIn(device: String): AuthApiService {
        val token = runBlocking { koin.get<UnAuthApiService>().register(device, info) }
        koin.get<TokenStore>().save(UserToken(token.expire, token.time, token.hash))
        return koin.get()
    }

    /**
     * Runs call with System.out redirected into a buffer and returns the digits after the first
     * "code for ...: " the buffer holds; the finally block puts the real stream back even when
     * call throws, and the !! fails with a NullPointerException if no code was printed.
     */
    private fun mailedCode(call: () -> Unit): String {
        val console = ByteArrayOutputStream()
        val out = System.out
        // Autoflush is on, so each println reaches the buffer before call returns.
        System.setOut(PrintStream(console, true))
        try { call() } finally { System.setOut(out) }
        return Regex("code for .*: (\\d+)").find(console.toString())!!.groupValues[1]
    }

    @Test
    fun deviceActivationChannelsGuideAndConfig() = runBlocking {
        val unAuth = koin.get<UnAuthApiService>()
        val auth = signIn("dev-1")
        val hash = koin.get<TokenStore>().token.hash
        // Logging the same device in again with its stored hash returns that same hash.
        assertEquals(hash, unAuth.loginDevice(hash, "dev-1", info).hash)

        // With no card applied yet, the channel list is refused with RemoteError code 1101; the
        // same call succeeds further down once submitCode has run.
        assertEquals(1101, assertThrows(RemoteError::class.java) { runBlocking { auth.getStreams(true) } }.code)
        assertEquals(0, auth.notifyEnterCode(productId = 1, deviceCount = 1, token = "card-1").error)
        // The card must be known to the server before submitCode can apply it; an unknown card
        // gives 5002 in the last test.
        server.addCard("card-1", 30)
        // expire is in seconds, so it is compared with the current milliseconds divided by 1000.
        assertTrue(auth.submitCode("card-1").expire > System.currentTimeMillis() / 1000)
        assertEquals("active", auth.getUserInfo().subscriptionStatus)

        val streams = auth.getStreams(true).streams.values
        assertEquals(5, streams.size)
        assertTrue(streams.first().epgList!!.isNotEmpty())
        // The lowercase query still finds Sport One, so the search ignores case.
        assertEquals(listOf("Sport One"), auth.searchStreams("sport", true).streams.values.map { it.name })
        // The server records each requested channel id in requestedStreams, which lets the call be
        // checked.
        auth.requestStreams(2)
        assertEquals(listOf(2), server.requestedStreams)
        assertTrue(auth.getEpg(1).list.size == 48)
        // DVR start is in seconds; every recorded entry must already have begun.
        assertTrue(auth.getDvr(1).entries.all { it.start < System.currentTimeMillis() / 1000 })

        val settings = auth.getConfig().settings
        assertEquals(listOf("News", "Sport", "Kids", "Music", "Adult"), settings.categories)
        // The support QR address is built on the server's base URL.
        assertEquals(server.baseUrl() + "qr/2.png", auth.getContacts().supportQRUrl)
        // downloadFile is on the unauthenticated service and takes the app URL from the config;
        // the first two bytes must be PK, the ZIP signature an APK starts with.
        val apk = unAuth.downloadFile(settings.appUrl).bytes()
        assertEquals("PK", String(apk, 0, 2))
    }

    @Test
    fun signUpRecoveryAndTransfer() = runBlocking {
        val unAuth = koin.get<UnAuthApiService>()
        val email = "viewer@tevibox.test"
        // The assertion runs inside the captured block, so the console buffer holds only what
        // requestSignUpCode printed.
        val code = mailedCode { runBlocking { assertEquals(0, unAuth.requestSignUpCode(email).error) } }
        // Prefixing x makes the code wrong; that comes back as error 1004 in the reply body, not
        // as a thrown RemoteError.
        assertEquals(1004, unAuth.verifySignUpCode(email, "x$code").error)
        assertEquals(0, unAuth.verifySignUpCode(email, code).error)
        assertEquals(0, unAuth.signUp(email = email, password = "secret", device = "dev-2").error)

        val recovery = mailedCode { runBlocking { unAuth.requestRecoveryCode(email) } }
        assertEquals(0, unAuth.verifyRecoveryCode(email, recovery).error)
        // After the recovery code is verified, signUp with the same email sets the new password.
        assertEquals(0, unAuth.signUp(email = email, password = "better", device = "dev-2").error)
        // The old password no longer opens a session and throws RemoteError 1001.
        val wrong = assertThrows(RemoteError::class.java) { runBlocking { unAuth.requestSession(email, "secret", "dev-2", info) } }
        assertEquals(1001, wrong.code)

        // dev-3 opens a session before dev-2; only dev-2's token is saved and used for the
        // signed-in calls.
        unAuth.requestSession(email, "better", "dev-3", info)
        val session = unAuth.requestSession(email, "better", "dev-2", info)
        koin.get<TokenStore>().save(UserToken(session.expire, session.time, session.hash))
        // Gives dev-2 a subscription ending one hour (3600 seconds) from now, so there is one to
        // move.
        server.activate("dev-2", System.currentTimeMillis() / 1000 + 3600)
        val auth = koin.get<AuthApiService>()
        // After transfer, dev-2 shows none and dev-3 active in the account's device map.
        assertEquals(0, auth.transfer("dev-2", "dev-3").error)
        val devices = auth.getUserInfo().devices
        assertEquals("none", devices["dev-2"]!!.subscriptionStatus)
        assertEquals("active", devices["dev-3"]!!.subscriptionStatus)
    }

    @Test
    fun errorEnvelopesBecomeRemoteErrors() = runBlocking {
        val auth = koin.get<AuthApiService>()
        // Without a sign-in in this test, the error envelope becomes a RemoteError with errorCode
        // 1 and the server's message.
        val unknown = assertThrows(RemoteError::class.java) { runBlocking { auth.getUserInfo() } }
        assertEquals(1, unknown.errorCode)
        assertEquals("sign in again", unknown.message)
        // A token with zero expire and time and an unknown hash makes getStreams fail with code 1.
        koin.get<TokenStore>().save(UserToken(0, 0, "expired"))
        assertEquals(1, assertThrows(RemoteError::class.java) { runBlocking { auth.getStreams(false) } }.code)
        val signedIn = signIn("dev-4")
        // An unknown card code makes submitCode throw RemoteError 5002.
        assertEquals(5002, assertThrows(RemoteError::class.java) { runBlocking { signedIn.submitCode("none") } }.code)
    }
}
