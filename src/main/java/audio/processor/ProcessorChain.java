/*
 * Runs a fixed list of media3 audio processors as one pipeline. process configures each processor
 * in order, passing each active processor's output format on as the next one's input.
 * flushProcessors then flushes every processor, keeps the active ones and gives each a slot for
 * its latest output buffer. drain pushes input through those slots until a whole pass moves no
 * data. process must come before flushProcessors, because flushing is what copies the configured
 * formats and decides which processors are active.
 */
package audio.processor;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import androidx.media3.common.util.Assertions;

public final class ProcessorChain {
    public final ImmutableList<AudioProcessor> processors;
    /**
     * Raw list of the processors that reported active at the last flushProcessors; entry i pairs
     * with outputBuffers[i].
     */
    public final ArrayList activeProcessors;
    /**
     * Cleared by flushProcessors; isEnded can only report true while this flag is true.
     */
    public boolean ended;
    public ByteBuffer[] outputBuffers;

    public ProcessorChain(ImmutableList<AudioProcessor> processors) {
        this.processors = processors;
        this.activeProcessors = new ArrayList();
        this.outputBuffers = new ByteBuffer[0];
        this.ended = false;
    }
    /**
     * Rejects NOT_SET input outright. Inactive processors are still configured, but their result
     * is ignored, so the format passes through them unchanged. An active processor that returns
     * NOT_SET fails the checkArgument. Example: with an inactive A, then an active B that maps
     * 44100 Hz to 48000 Hz, an input of 44100 Hz returns 48000 Hz.
     */
    public final AudioFormat process(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        if (inputAudioFormat.equals(AudioFormat.NOT_SET))
            throw new UnhandledAudioFormatException(inputAudioFormat);

        int index = 0;
        do {
            ImmutableList<AudioProcessor>   list   =    processors;
            if (  index < list.size()) {
                AudioProcessor processor =   list.get(index);

                AudioFormat outputFormat = processor.configure(inputAudioFormat);

                boolean hasFormat;
                if (processor.isActive()) {
                    hasFormat = !outputFormat.equals(AudioFormat.NOT_SET);
                    Assertions.checkArgument(hasFormat);
                    inputAudioFormat = outputFormat;
                }

                ++index;
            } else {
                return inputAudioFormat;
            }
        }  while (true);
    }


    public final void flushProcessors() {
        this.activeProcessors.clear();
        this.ended = false;

        ImmutableList<AudioProcessor>   list = this.processors;
        int   i = 0;
        while (i < list.size()) {
            AudioProcessor  processor = list.get( i);
            processor.flush();
            if (processor.isActive()) {
                this.activeProcessors.add( processor );
            }

            ++i;
        }

        // One slot per active processor; with none active the array is empty, getLastIndex is -1,
        // and both the loop below and drain do nothing.
        this.outputBuffers = new ByteBuffer[this.activeProcessors.size()];

        // Seeds each slot with whatever the processor currently offers, so drain starts from its
        // state just after the flush.
        for( i = 0; i <= this.getLastIndex(); ++i) {
            Object activeProcessor =   this.activeProcessors.get(i);
            this.outputBuffers[i] =     (((AudioProcessor)activeProcessor).getOutput());
        }
    }

    public final int getLastIndex() {
        return this.outputBuffers.length - 1;
    }

    public final boolean isEnded() {
        // Call this only when hasActiveProcessors is true; with no active processors getLastIndex
        // is -1 and the list lookup throws.
        return this.ended && ((AudioProcessor)this.activeProcessors.get(this.getLastIndex())).isEnded() && !this.outputBuffers[this.getLastIndex()].hasRemaining();
    }

    public final boolean hasActiveProcessors() {
        return !    this.activeProcessors.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProcessorChain)) {
            return false;
        } else {
            ProcessorChain  that = (ProcessorChain)other;

            if (this.processors.size() !=     that.processors.size()) {
                return false;
            } else {
                int   i = 0;

                for( int size =this.processors.size() ;i < size ;++i) {
                    // Compares instances with ==, so two chains are equal only when they hold the
                    // very same processor objects in the same order.
                    if( ! (this.processors.get(i)  == that.processors.get(i))) {
                        return false ;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.processors.hashCode();
    }

    /**
     * On each pass the active processors are visited in order, and a processor gets more input
     * only once its previous output slot has been fully read. The first processor reads
     * inputBuffer and each later one reads the slot before it. Passes repeat while any processor
     * consumed bytes or left output waiting.
     */
    public final void drain( ByteBuffer inputBuffer) {
        // Repeat passes over the chain until no processor consumes or produces data
        boolean madeProgress = true;
        while (madeProgress) {
            madeProgress = false;
            for (int index = 0; index <= this.getLastIndex(); index++) {
                if (!this.outputBuffers[index].hasRemaining()) {
                    AudioProcessor processor = (AudioProcessor) this.activeProcessors.get(index);

                    // Once an ended processor's output has been read, end of stream is queued on
                    // the next processor. Because the loop runs forward, that next processor sees
                    // it in the same pass.
                    if ( processor.isEnded()  )  {
                       if (!this.outputBuffers[index].hasRemaining() && index < this.getLastIndex()) {
                            ((AudioProcessor) this.activeProcessors.get( index + 1)).queueEndOfStream();
                        }
                    } else {
                        // An exhausted inputBuffer is replaced by EMPTY_BUFFER, so the first
                        // processor is still called and can keep draining its internal state.
                        ByteBuffer  input = index > 0 ? this.outputBuffers[index - 1] : (inputBuffer.hasRemaining() ? inputBuffer : AudioProcessor.EMPTY_BUFFER);

                        long   previousRemaining = input.remaining();
                        processor.queueInput( input);
                        this.outputBuffers[index] =       processor.getOutput();

                        // Example: if the input held 4096 bytes before queueInput and 3072 after,
                        // 1024 bytes were consumed, so another pass follows even when no output
                        // came out.
                        madeProgress |= previousRemaining - input.remaining() > 0L || this.outputBuffers[index].hasRemaining();
                   }
               }
            }
        }
    }
}
