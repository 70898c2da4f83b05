package app.channel

/**
 * A row of the Room table `channels`: the flags the user set on a channel, matched to the
 * server's channels by name and logo. An id of 0 lets the table pick one.
 */
data class Channel(
    val id: Int,
    val name: String,
    val logo: String,
    val favorite: Boolean,
    val lock: Boolean,
    val password: String
)
