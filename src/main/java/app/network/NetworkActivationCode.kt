/*
 * Holds a single expire value read for an activation code.
 */
package app.network

data class NetworkActivationCode(val expire: Long)
