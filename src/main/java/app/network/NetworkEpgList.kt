/*
 * Wraps the JSON epg array as a list of NetworkEpg entries.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class NetworkEpgList(@SerializedName("epg") val list: List<NetworkEpg>)
