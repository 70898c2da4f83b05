/*
 * Provides the shared bookkeeping for media3 audio processors. configure stores the input format
 * and asks the subclass hook onQueueInput for an output format, and the processor counts as active
 * while that output format is not NOT_SET. flush copies the configured formats into the flushed
 * fields, clears pending output and the end flag, then calls onFlush. reset does the same, then
 * returns every format to NOT_SET before onReset. Subclasses write results through
 * prepareOutputBuffer, and getOutput hands each prepared buffer over exactly once.
 */
package audio.processor;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public abstract class BaseAudioProcessor implements AudioProcessor {
    public boolean inputEnded;
    public AudioFormat outputFormat;
    public AudioFormat inputFormat;
    public AudioFormat flushedOutputFormat;
    public AudioFormat flushedInputFormat;
    public ByteBuffer outputBuffer;
    public ByteBuffer pendingOutput;

    public BaseAudioProcessor() {
        inputFormat = AudioFormat.NOT_SET;
        outputFormat = AudioFormat.NOT_SET;
        flushedInputFormat = AudioFormat.NOT_SET;
        flushedOutputFormat = AudioFormat.NOT_SET;
        pendingOutput = AudioProcessor.EMPTY_BUFFER;
        outputBuffer = pendingOutput;
    }

    @Override
    public boolean isActive() {
        return outputFormat !=  AudioFormat.NOT_SET;

    }

    @Override
    public final void flush() {
        pendingOutput = AudioProcessor.EMPTY_BUFFER;
        inputEnded = false;
        // Formats set by configure are copied into the flushed fields only here.
        flushedInputFormat = inputFormat;
        flushedOutputFormat = outputFormat;
        onFlush();
    }


    @Override
    public final void reset() {
        flush();
        // EMPTY_BUFFER has zero capacity, so after a reset the next prepareOutputBuffer call
        // always allocates a fresh buffer.
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
       AudioFormat notSet = AudioFormat.NOT_SET;
        inputFormat = notSet;
        outputFormat = notSet;
        flushedInputFormat = notSet;
        flushedOutputFormat = notSet;
        onReset();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer  buffer = pendingOutput;
        // The pending buffer is handed over once; a second call returns EMPTY_BUFFER until
        // prepareOutputBuffer runs again.
        pendingOutput = AudioProcessor.EMPTY_BUFFER;
        return buffer;
    }

    @Override
    public final void queueEndOfStream() {
        inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public final AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        inputFormat =   inputAudioFormat;
        outputFormat = onQueueInput(inputAudioFormat);
        AudioFormat  result = isActive() ? outputFormat :  AudioFormat.NOT_SET;
        return result;
    }

    public abstract  AudioFormat onQueueInput(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException;

    @Override
    public boolean isEnded() {
        // Compares by reference to EMPTY_BUFFER, so it becomes true only after queueEndOfStream,
        // and only once any prepared buffer has been taken by getOutput.
        return inputEnded && pendingOutput == AudioProcessor.EMPTY_BUFFER;
    }

    public void onQueueEndOfStream() {
        // Do nothing.
    }

    public void onFlush() {
        // Do nothing.
    }

    public void onReset() {
        // Do nothing.
    }



    /**
     * Reuses outputBuffer, cleared to position 0 and full limit, when its capacity covers size.
     * Otherwise it allocates a direct buffer of exactly size bytes in native byte order. Either
     * way the buffer becomes the pending output that the next getOutput returns, so the caller
     * fills it before then.
     */
    public final ByteBuffer prepareOutputBuffer(int size) {
        if (outputBuffer.capacity() < size) {
            outputBuffer = ByteBuffer.allocateDirect(size)
                .order(ByteOrder.nativeOrder());
        } else {
            outputBuffer.clear();
        }
        return pendingOutput = outputBuffer;
    }
}
