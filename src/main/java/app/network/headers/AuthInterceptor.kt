package app.network.headers

import app.token.TokenStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the device token with each call of the authorised API.
 */
class AuthInterceptor(private val tokenStore: TokenStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val hash = tokenStore.token.hash
        val request = chain.request().newBuilder()
        if (hash.isNotEmpty()) request.header(HEADER, hash)
        return chain.proceed(request.build())
    }

    companion object {
        const val HEADER = "Authorization"
    }
}
