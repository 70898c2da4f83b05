package app.network

import com.google.gson.annotations.SerializedName

/**
 * Intervals, category names and the latest app version with its download URL.
 */
data class NetworkSettings(
    @SerializedName("keep_alive") val keepAlive: Int,
    @SerializedName("streams_refresh") val streamsRefresh: Int,
    @SerializedName("settings_refresh") val settingsRefresh: Int,
    @SerializedName("categories") val categories: List<String>,
    @SerializedName("app_latest_version") val appLatestVersion: Int,
    @SerializedName("app_url") val appUrl: String
)
