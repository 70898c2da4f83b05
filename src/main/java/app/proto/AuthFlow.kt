package app.proto

import app.auth3.UserCredentials
import app.auth3.UserToken
import app.coroutine.wrap.SettingsEmitter
import app.deviceauth.DeviceInformationRepository
import app.deviceauth.UnAuthRepository
import app.token.TokenStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** Signs the device in again: registers it with its information and keeps the new token. */
class AuthFlow(
    private val deviceInformationRepository: DeviceInformationRepository,
    private val userTokenRepository: UnAuthRepository,
    private val tokenStore: TokenStore
) {
    /** Registers the device of these credentials; emits its UserToken. */
    val registerDevice: suspend (UserCredentials) -> Flow<Any?> = { userTokenRepository.fetchSession(it) }

    /** Emits the new token once it is kept. */
    operator fun invoke(): Flow<Any?> = flow { emit(storeToken()) }

    /** Registers the device of these credentials (device id, information JSON) and keeps the token. */
    operator fun invoke(credentials: UserCredentials): Flow<Any?> = flow {
        val token = registerDevice(credentials).first() as UserToken
        tokenStore.save(token)
        emit(token)
    }

    /** Registers this device with its information (SettingsEmitter mode 8) and keeps the token. */
    suspend fun storeToken(): UserToken {
        val token = flow<Any?> {
            deviceInformationRepository.load().collect(SettingsEmitter(this, 8, this@AuthFlow))
        }.first() as UserToken
        tokenStore.save(token)
        return token
    }
}
