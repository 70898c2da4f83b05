/*
 * Implements one FlowCollector whose emit dispatches on an integer kind. Kind 0 drops leading
 * values until a suspend predicate first returns false. Kinds 1 to 6 call a remote API through the
 * owner and emit a result downstream. Kind 7 and every other remaining value navigate a router to
 * a FragmentScreen. Fields are fixed at construction and cast again on each emit, so an owner,
 * sink or payload that does not fit the kind fails with ClassCastException. Each API branch throws
 * RemoteError on a nonzero error code before emitting.
 */
package app.coroutine.wrap

import app.auth.AuthServiceHolder
import app.auth2.RegistrationViewModel
import app.auth2.VerifyCodeViewModel
import app.auth3.UserCredentials
import app.auth3.TransferSubscription
import app.deviceauth.SessionRequestLoader
import app.navigation.RecoveryScreenAction
import app.proto.LoginApiHolder
import app.proto.PasswordApiHolder
import app.proto.RegisterApiHolder
import app.proto.SessionDependencies
import app.proto.TokenApiHolder
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.errors.RemoteError
import app.token.TokenInfo
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Collector whose behaviour on each emitted value is chosen by [kind].
 * For most kinds [sink] is the downstream collector; for kinds 7 and 8 it holds a string.
 */
class CoroutineStep : FlowCollector<Any?> {
    /**
     * Selects the branch in emit: 0 through 7 each have their own branch, and every other value
     * falls to the registration navigation branch.
     */
    @JvmField val kind: Int
    @JvmField val sink: Any?
    @JvmField val owner: Any?
    @JvmField val payload: Any?

    constructor(sink: FlowCollector<*>, owner: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.sink = sink
        this.owner = owner
        this.payload = payload
    }

    /**
     * Holds the same fields as the first constructor with owner and sink swapped in the parameter
     * list, and types payload as Serializable.
     */
    constructor(owner: Any?, sink: Any?, payload: Serializable?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.sink = sink
        this.payload = payload
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Only kind 0 reads the emitted value; the other branches build their work from owner and
        // payload, so each upstream emission repeats the same call or navigation.
        when (kind) {
            0 -> {
                // Skips values while the predicate holds, then passes everything through
                val matched = owner as Ref.BooleanRef
                // The BooleanRef is shared across emit calls, so once it flips every later value
                // skips the predicate.
                if (matched.element) {
                    (sink as FlowCollector<Any?>).emit(value)
                    return
                }
                // Example with the predicate value < 3 and upstream 1, 2, 5, 1: 1 and 2 are
                // dropped, 5 fails the predicate, sets the flag and is emitted, and the final 1
                // passes through untested.
                if (!(payload as suspend (Any?) -> Boolean).invoke(value)) {
                    matched.element = true
                    (sink as FlowCollector<Any?>).emit(value)
                }
            }

            1 -> {
                val api = (owner as AuthServiceHolder).authApiService
                val request = payload as TransferSubscription
                // A missing side of the transfer is sent as "none"
                val source = request.deviceIn?.id ?: "none"
                val target = request.deviceTo?.id ?: "none"
                val collector = sink as FlowCollector<Any?>
                val response = api.transfer(source, target)
                // A nonzero error code ends the flow with RemoteError before Unit is emitted, so
                // downstream sees either Unit or the exception.
                if (response.error != 0) {
                    throw RemoteError(response.error, response.msg)
                }
                collector.emit(Unit)
            }

            2 -> {
                val api = (owner as LoginApiHolder).unAuthApiService
                val collector = sink as FlowCollector<Any?>
                val response = api.requestRecoveryCode(payload as String)
                if (response.error != 0) {
                    throw RemoteError(response.error, response.msg)
                }
                // Only the expire and time fields of the response reach the collector.
                collector.emit(TokenInfo(response.expire, response.time))
            }

            3 -> {
                val api = (owner as RegisterApiHolder).unAuthApiService
                val collector = sink as FlowCollector<Any?>
                val response = api.requestSignUpCode(payload as String)
                if (response.error != 0) {
                    throw RemoteError(response.error, response.msg)
                }
                collector.emit(TokenInfo(response.expire, response.time))
            }

            4 -> {
                val repository = (owner as SessionDependencies).userTokenRepository
                // The session response is emitted as a UserToken.
                val collector = SuspendMapper(sink as FlowCollector<Any?>, 7)
                val credentials = payload as UserCredentials
                // Registering a user first creates the account with its password (sign-up), then
                // signs this device in with it.
                val signUp = repository.unAuthApiService.signUp(credentials.email, credentials.password, credentials.device)
                // A failed sign-up throws here, so the session request below is never made.
                if (signUp.error != 0) {
                    throw RemoteError(signUp.error, signUp.msg)
                }
                // The flow body runs only when first() collects it, which happens after sign-up
                // has succeeded.
                val sessionFlow = flow<Any?> { SessionRequestLoader(repository, credentials, null).invoke(this) }
                // first() keeps only the first element and throws NoSuchElementException if the
                // flow completes empty.
                collector.emit(sessionFlow.first())
            }

            5 -> {
                val api = (owner as PasswordApiHolder).unAuthApiService
                // The pair must hold two strings; any other element type fails with
                // ClassCastException before the API is called.
                val form = payload as Pair<*, *>
                val first = form.first as String
                val second = form.second as String
                val collector = sink as FlowCollector<Any?>
                val response = api.verifyRecoveryCode(first, second)
                if (response.error != 0) {
                    throw RemoteError(response.error, response.msg)
                }
                collector.emit(TokenInfo(response.expire, response.time))
            }

            6 -> {
                val api = (owner as TokenApiHolder).unAuthApiService
                val form = payload as Pair<*, *>
                val first = form.first as String
                val second = form.second as String
                val collector = sink as FlowCollector<Any?>
                val response = api.verifySignUpCode(first, second)
                if (response.error != 0) {
                    throw RemoteError(response.error, response.msg)
                }
                collector.emit(TokenInfo(response.expire, response.time))
            }

            7 -> {
                val viewModel = owner as VerifyCodeViewModel
                // In this branch sink and payload both hold strings, and the third argument is
                // true; the registration branch below passes false instead.
                val request = FragmentScreen(fragmentCreator = RecoveryScreenAction(sink as String, payload as String, true) as Creator<FragmentFactory, Fragment>)
                viewModel.router.navigateTo(request)
            }

            else -> {
                val viewModel = owner as RegistrationViewModel
                val request = FragmentScreen(fragmentCreator = RecoveryScreenAction(sink as String, payload as String, false) as Creator<FragmentFactory, Fragment>)
                viewModel.router.navigateTo(request)
            }
        }
    }
}
