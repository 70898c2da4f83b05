/*
 * Holds a settings reply: an error code, a NetworkSettings object and a time value.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class NetworkSettingsAnswer(
    @SerializedName("error") val error: Int,
    @SerializedName("settings") val settings: NetworkSettings,
    @SerializedName("time") val time: Long
)
