package app.api

import app.network.NetworkBaseResponse
import app.network.NetworkCode
import app.network.NetworkHash
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Calls made before the device holds a token: device registration and sign-in, the e-mail codes
 * of sign-up and password recovery, and downloads by full URL.
 */
interface UnAuthApiService {
    @FormUrlEncoded
    @POST("device/register")
    suspend fun register(@Field("device") device: String, @Field("info") info: String): NetworkHash

    @FormUrlEncoded
    @POST("device/login")
    suspend fun loginDevice(
        @Field("token") token: String,
        @Field("device") deviceId: String,
        @Field("info") info: String
    ): NetworkHash

    @FormUrlEncoded
    @POST("session")
    suspend fun requestSession(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("device") device: String,
        @Field("info") info: String
    ): NetworkHash

    /** Sends a password-recovery code to the e-mail. */
    @FormUrlEncoded
    @POST("code/recovery")
    suspend fun requestRecoveryCode(@Field("email") email: String): NetworkCode

    @FormUrlEncoded
    @POST("code/recovery/verify")
    suspend fun verifyRecoveryCode(@Field("email") email: String, @Field("code") code: String): NetworkCode

    /** Sends a sign-up code to the e-mail. */
    @FormUrlEncoded
    @POST("code/signup")
    suspend fun requestSignUpCode(@Field("email") email: String): NetworkCode

    @FormUrlEncoded
    @POST("code/signup/verify")
    suspend fun verifySignUpCode(@Field("email") email: String, @Field("code") code: String): NetworkCode

    /** Sets the password of an e-mail whose code was verified, creating the account if new. */
    @FormUrlEncoded
    @POST("signup")
    suspend fun signUp(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("device") device: String
    ): NetworkBaseResponse

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
