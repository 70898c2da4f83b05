package app.network

import com.google.gson.annotations.SerializedName

/**
 * One channel as the server lists it; categories and the programme guide may be absent.
 */
data class StreamInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("logo") val logo: String,
    @SerializedName("description") val description: String,
    @SerializedName("categories") val categories: List<String>?,
    @SerializedName("epg") val epgList: List<NetworkEpg>?,
    @SerializedName("url") val url: String,
    @SerializedName("dvr") val dvrStatus: Boolean
)
