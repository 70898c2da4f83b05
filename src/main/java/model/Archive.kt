package model

import com.google.gson.annotations.SerializedName

/**
 * A channel's archive: recorded programmes with their start (seconds) and playback URL.
 */
data class Archive(@SerializedName("dvr") val entries: List<Entry>) {
    data class Entry(
        @SerializedName("start") val start: Long,
        @SerializedName("title") val title: String,
        @SerializedName("url") val url: String
    )
}
