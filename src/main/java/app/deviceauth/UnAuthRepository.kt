package app.deviceauth

import app.api.UnAuthApiService
import app.auth3.UserCredentials
import app.coroutine.wrap.SuspendWrapper
import kotlinx.coroutines.flow.Flow

class UnAuthRepository(val unAuthApiService: UnAuthApiService) {
    /** Signs in with e-mail and password on this device; emits the UserToken. */
    fun get(credentials: UserCredentials): Flow<Any?> = SuspendWrapper(SuspendWrapper(SessionRequestLoader(this, credentials)), 4)

    /**
     * The register() result goes through SuspendWrapper with 0, and that result goes through
     * SuspendWrapper again with 4.
     */
    suspend fun fetchSession(credentials: UserCredentials) =
        SuspendWrapper(
            SuspendWrapper(
                unAuthApiService.register(
                    credentials.device,
                    credentials.info
                ),
                0
            ),
            4
        )
}
