package app.apk

import android.os.Environment
import app.coroutine.wrap.ErrorCollector
import java.io.File
import java.io.FileOutputStream

class ApkDownloadTask(
  private val downloader: ApkDownloader,
  private val url: String
) {

  suspend fun run(collector: ErrorCollector) {
    printD("Downloading apk")
    val response = downloader.unAuthApiService.downloadFile(url)
    val contentLength = response.contentLength()

    val apkFile = File(downloader.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk")

    printD("$apkFile")
    if (apkFile.exists())
      apkFile.delete()

    response.source().inputStream().use { inputStream ->
      FileOutputStream(apkFile).use { fileOutputStream ->
        val progressEmitter = ApkProgressEmitter(contentLength, collector)
        downloader.copyStream(inputStream, fileOutputStream, 8 * 1024, progressEmitter)
      }
    }

    val uri = downloader.context.getUriForFile(apkFile.path)
    collector.emit(ResultLoading(uri = uri))
  }
}
