package app.auth

import android.content.Context

/** Falls back to the first of all channels when the saved channel is gone (ErrorRecoveryFlow kind 1). */
class StreamListLoader(val context: Context, val streamListInteractor: StreamSource)
