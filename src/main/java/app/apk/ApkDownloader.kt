/*
 * Holds the context and unauthenticated API service that ApkDownloadTask uses, plus a buffered
 * copy loop that reports progress.
 */
package app.apk

import android.content.Context
import app.api.UnAuthApiService
import timber.log.Timber
import java.io.FileOutputStream
import java.io.InputStream

class ApkDownloader(
  val context: Context,
  val unAuthApiService: UnAuthApiService,
) {

  suspend fun copyStream(
    input: InputStream,
    output: FileOutputStream,
    bufferSize: Int,
    progressEmitter: ApkProgressEmitter
  ) : Long {
    Timber.d("Copying stream")
    val buffer = ByteArray(bufferSize)
    var bytesCopied = 0L
    var bytes = input.read(buffer)
    // read returns -1 at end of stream, which ends the loop; after each chunk the running total is
    // reported, e.g. 8192 then 16384.
    while (bytes >= 0) {
      output.write(buffer, 0, bytes)
      bytesCopied += bytes
      bytes = input.read(buffer)
      progressEmitter(bytesCopied)
    }
    return bytesCopied
  }
}
