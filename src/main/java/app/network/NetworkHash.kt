package app.network

/**
 * A device token: its hash, expiry (-1 when the server gives none) and the server time.
 */
data class NetworkHash(val error: Int, val hash: String, val expire: Long, val time: Long)
