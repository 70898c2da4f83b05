/*
 * Retrofit endpoints for a signed-in device: channel lists and search, programme guide and
 * recordings, account and configuration, contacts, transfer and activation codes. Each is a
 * suspend function, so Retrofit runs the request and returns the parsed body, or throws when the
 * call fails or the response is not successful.
 */
package app.api

import app.network.NetworkAccountInfo
import app.network.NetworkActivationCode
import app.network.NetworkBaseResponse
import app.network.NetworkContacts
import app.network.NetworkEpgList
import app.network.NetworkSettingsAnswer
import app.network.StreamsResponse
import model.Archive
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Calls made with the device token (AuthInterceptor adds it).
 */
interface AuthApiService {
    /**
     * withEpg is sent as the epg query parameter, written as true or false.
     */
    @GET("streams")
    suspend fun getStreams(@Query("epg") withEpg: Boolean): StreamsResponse

    @GET("streams/search")
    suspend fun searchStreams(@Query("query") query: String, @Query("epg") withEpg: Boolean): StreamsResponse

    /**
     * FormUrlEncoded sends the Field parameters as a form body; Retrofit rejects Field parameters
     * without it.
     */
    @FormUrlEncoded
    @POST("streams/request")
    suspend fun requestStreams(@Field("id") id: Int): NetworkBaseResponse

    @GET("epg")
    suspend fun getEpg(@Query("id") streamId: Int): NetworkEpgList

    /**
     * Same id parameter as getEpg, but the response is parsed as an Archive.
     */
    @GET("dvr")
    suspend fun getDvr(@Query("id") streamId: Int): Archive

    @GET("account")
    suspend fun getUserInfo(): NetworkAccountInfo

    @GET("config")
    suspend fun getConfig(): NetworkSettingsAnswer

    /** The sale and support contacts shown as QR codes. */
    @GET("contacts")
    suspend fun getContacts(): NetworkContacts

    @FormUrlEncoded
    @POST("transfer")
    suspend fun transfer(@Field("source") source: String, @Field("target") target: String): NetworkBaseResponse

    @FormUrlEncoded
    @POST("activation/enter")
    suspend fun notifyEnterCode(
        @Field("product") productId: Int,
        @Field("devices") deviceCount: Int,
        @Field("token") token: String
    ): NetworkBaseResponse

    @FormUrlEncoded
    @POST("activation/code")
    suspend fun submitCode(@Field("code") code: String): NetworkActivationCode
}
