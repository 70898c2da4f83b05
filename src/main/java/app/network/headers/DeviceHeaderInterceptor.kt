/*
 * Stamps every request passing through this interceptor with Device-Type and Accept-Language
 * headers, then hands it on down the chain.
 */
package app.network.headers

import android.content.Context
import android.content.SharedPreferences
import app.auth3.DeviceType
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server the chosen device type and the language of the app's resources.
 */
class DeviceHeaderInterceptor(private val context: Context, private val preferences: SharedPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The stored int is an ordinal into DeviceType.values(); a missing key gives 0, and any
        // out-of-range index falls back to ANDROID_TV.
        val type = DeviceType.values().getOrElse(preferences.getInt("TYPE_DEVICE_KEY", 0)) { DeviceType.ANDROID_TV }
        val request = chain.request().newBuilder()
            .header("Device-Type", type.name)
            .header("Accept-Language", context.resources.configuration.locales[0].language)
            .build()
        return chain.proceed(request)
    }
}
