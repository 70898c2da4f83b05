package app.account.flow

import app.api.AuthApiService
import app.coroutine.wrap.SuspendMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The signed-in user's account (app.auth3.User), fetched from the server once per collection. */
class GetCurrentUserInteractor(private val authApiService: AuthApiService) {
    fun build(): Flow<Any?> = flow { SuspendMapper(this, 4).emit(authApiService.getUserInfo()) }
}
