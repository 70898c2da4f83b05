package app.deviceauth

import app.api.UnAuthApiService
import app.auth3.UserCredentials

class UnAuthRepository(val unAuthApiService: UnAuthApiService) {
    /**
     * The register() result goes through B5.d_2 with 0, and that result goes through B5.d_2 again
     * with 4.
     */
    suspend fun fetchSession(credentials: UserCredentials) =
        B5.d_2(
            B5.d_2(
                unAuthApiService.register(
                    credentials.device,
                    credentials.info
                ),
                0
            ),
            4
        )
}
