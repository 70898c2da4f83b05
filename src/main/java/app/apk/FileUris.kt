package app.apk

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A content uri that other apps (the package installer) may read, from the app's file provider. */
fun Context.getUriForFile(path: String): Uri =
    FileProvider.getUriForFile(this, "$packageName.provider", File(path))
