package app.network

import com.google.gson.annotations.SerializedName

/**
 * The account and its current device's subscription, as InfoResponseAdapter reads them; the
 * expiry is in seconds, Long.MIN_VALUE for "never".
 */
data class NetworkAccountInfo(
    val email: String,
    val subscriptionStatus: String,
    val subscriptionExpire: Long,
    val card: String,
    val deviceId: String,
    val devices: Map<String, Device>
) {
    data class Device(
        @SerializedName("id") val id: String,
        @SerializedName("model") val model: String,
        @SerializedName("subscription_status") val subscriptionStatus: String
    )
}
