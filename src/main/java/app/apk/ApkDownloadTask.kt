/*
 * Downloads url into app.apk in the app's external Downloads directory, copying 8 KiB chunks
 * through ApkDownloader.copyStream while percent progress goes to the collector, then emits a
 * ResultLoading holding the file's URI.
 */
package app.apk

import android.os.Environment
import app.state.ResultLoading
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream

class ApkDownloadTask(
  private val downloader: ApkDownloader,
  private val url: String
) {

  suspend fun run(collector: FlowCollector<Any?>) {
    Timber.d("Downloading apk")
    val response = downloader.unAuthApiService.downloadFile(url)
    val contentLength = response.contentLength()

    val apkFile = File(downloader.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk")

    Timber.d("$apkFile")
    if (apkFile.exists())
      apkFile.delete()

    response.source().inputStream().use { inputStream ->
      FileOutputStream(apkFile).use { fileOutputStream ->
        val progressEmitter = ApkProgressEmitter(contentLength, collector)
        downloader.copyStream(inputStream, fileOutputStream, 8 * 1024, progressEmitter)
      }
    }

    // This runs after both use blocks have closed their streams, so the file is fully written
    // before its URI is emitted.
    val uri = downloader.context.getUriForFile(apkFile.path)
    collector.emit(ResultLoading(uri = uri))
  }
}
