package app.network

/**
 * The channel list, keyed as the server keys it; StreamsResponseAdapter builds it.
 */
data class StreamsResponse(val error: Int, val streams: Map<String, StreamInfo>, val time: Long)
