/*
 * Describes one EPG entry with start, stop and title; Gson maps key descr to description, which
 * may be null.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class NetworkEpg(
    @SerializedName("start")
    val start: Long,
    @SerializedName("stop")
    val stop: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("descr")
    val description: String?
)
