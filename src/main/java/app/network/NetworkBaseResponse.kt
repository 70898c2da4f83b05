/*
 * Carries the numeric error and msg text of a basic reply.
 */
package app.network

data class NetworkBaseResponse(val error: Int, val msg: String)
