package app.network

import serialization.FieldName

/**
 * The list is read from the "epg" field and is itself non-null.
 */
internal data class NetworkEpgList(@FieldName("epg") val list: List<NetworkEpg>)
