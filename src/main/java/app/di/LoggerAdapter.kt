package app.di

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/** Hands OkHttp's log lines to Timber. */
class LoggerAdapter(private val tree: Timber.Forest) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        tree.d(message)
    }
}
