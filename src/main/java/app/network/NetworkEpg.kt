package app.network

import serialization.FieldName

/**
 * Only description is nullable; start, stop and title must always be present.
 */
internal data class NetworkEpg(
    @FieldName("start")
    val start: Long,
    @FieldName("stop")
    val stop: Long,
    @FieldName("title")
    val title: String,
    @FieldName("descr")
    val description: String?
)
