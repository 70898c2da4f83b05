/*
 * Converts a running byte count into a whole percentage and emits it as a ProgressEvent.
 */
package app.apk

import app.state.ProgressEvent
import kotlinx.coroutines.flow.FlowCollector

class ApkProgressEmitter(
  private val totalBytes: Long,
  private val collector: FlowCollector<Any?>,
) {
  suspend operator fun invoke(bytesRead: Long) {
    // A length of 0 or -1 gives 0; 4096 of 8192 bytes gives 50.
    val percent = if (totalBytes <= 0L) 0 else (bytesRead * 100 / totalBytes).toInt()
    collector.emit(ProgressEvent(progress = percent))
  }
}
