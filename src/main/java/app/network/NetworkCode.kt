/*
 * Groups an expire value with error, msg and time from one reply.
 */
package app.network

data class NetworkCode(val expire: Long, val error: Int, val msg: String, val time: Long)
