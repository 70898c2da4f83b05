package app.token

/** The answer to a code request: when the code expires and the server time. */
data class TokenInfo(val expire: Long, val time: Long)
