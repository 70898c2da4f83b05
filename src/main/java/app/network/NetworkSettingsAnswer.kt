package app.network

import serialization.FieldName

/**
 * Unlike NetworkBaseResponse, this has no msg field; settings is required, never null.
 */
internal data class NetworkSettingsAnswer(
    @FieldName("error") val error: Int,
    @FieldName("settings") val settings: NetworkSettings,
    @FieldName("time") val time: Long
)
