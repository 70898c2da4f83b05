package app.dvr

import app.api.AuthApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.Archive

/** A channel's archive (recorded programmes), fetched once per collection. */
class GetDvrInteractor(private val authApiService: AuthApiService) {
    operator fun invoke(streamId: Int): Flow<Archive> = flow { emit(authApiService.getDvr(streamId)) }
}
