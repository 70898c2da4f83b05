/*
 * Changes the speed and pitch of interleaved 16-bit samples that are already in inputBuffer. When
 * speed divided by pitch is within 1e-5 of 1, processStream copies frames through unchanged.
 * Otherwise it repeatedly estimates a pitch period with a sum-of-absolute-differences search, then
 * drops or repeats whole periods, joining them with interpolate's linear crossfade. Frames
 * produced in a call are then resampled by linear interpolation at rateRatio times pitch, with
 * interpolationBuffer, resampleIndex and resampleCount carrying state across calls. inputFrames,
 * outputFrames and pendingFrames count frames rather than samples, and every buffer grows through
 * ensureCapacity.
 */
package audio.processor;

import java.util.Arrays;

import androidx.media3.common.util.Assertions;

@SuppressWarnings("unused")
public final class TimeStretcher {
    public final int maxPeriod;

    public final int minPeriod;
    public final float speed;
    public final float pitch;
    public final int channelCount;
    /**
     * Input rate divided by output rate; for example 44100 Hz in and 48000 Hz out gives 0.91875.
     */
    public final float rateRatio;
    public final int sampleRate;
    public final int windowSize;
    public short[] outputBuffer;
    public short[] inputBuffer;
    public int outputFrames;
    public final short[] downsampled;
    /**
     * Frames still to copy verbatim before the next period search; set by the rate branches in
     * processStream.
     */
    public int skipFrames;
    /**
     * lastPitch and lastPeriod keep the previous search's best score and period, so processStream
     * can stay on the old period when a new match looks worse.
     */
    public int lastPitch;
    /**
     * pitchScore and speedScore are the best and worst average difference per frame from the
     * latest findPitchPeriod call.
     */
    public int pitchScore;
    public int speedScore;
    public int lastPeriod;
    public int inputFrames;
    /**
     * Frames in interpolationBuffer still waiting to be resampled; after each call one frame stays
     * behind as the left neighbour.
     */
    public int pendingFrames;
    /**
     * resampleCount counts output frames and resampleIndex counts input steps within one cycle;
     * both restart together when resampleIndex reaches the reduced input rate.
     */
    public int resampleCount;
    public short[] interpolationBuffer;

    public int resampleIndex;



    public TimeStretcher(int sampleRate, int channelCount, float speed, float pitch, int outputSampleRateHz) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.speed = speed;
        this.pitch = pitch;
        this.rateRatio = ((float)(sampleRate)) / (float)(outputSampleRateHz);
        // Period limits in frames; at 44100 Hz they are 110 and 678, so windowSize is 1356 frames,
        // which is two maximum periods.
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.windowSize = this.maxPeriod * 2;
        this.downsampled = new short[this.windowSize];
        // Each buffer starts with room for one window of frames on every channel.
        this.inputBuffer = new short[this.windowSize * channelCount];
        this.outputBuffer = new short[this.windowSize * channelCount];
        this.interpolationBuffer = new short[this.windowSize * channelCount];
    }

    /**
     * For each channel, writes frameCount frames into out, fading linearly from start toward end:
     * frame f = (start*(n-f) + end*f)/n. With n=4, start=100, end=0 this gives 100, 75, 50, 25; pure end is
     * never reached. n=0 writes nothing.
     */
    public static void  interpolate(int   frameCount,
		int   channelCount,  short[] out,
		int  outFrameOffset, short[] start,  int startFrameOffset, short[]
		end,   int  endFrameOffset) {

        int  c = 0;
        while( c < channelCount) {

            // Positions are sample indexes, computed as frame times channelCount plus channel, and
            // stepped by channelCount so each pass stays on one channel.
            int  outPosition = (outFrameOffset * channelCount) + c;
            int   endPosition = (endFrameOffset * channelCount) + c;
            int startPosition = (startFrameOffset * channelCount) + c;


          int   f = 0;
            
            while (f < frameCount) {
                int  startPart = (start[startPosition] * (frameCount - f));
                    int weight = f ;
                out[outPosition] = (short)((end[endPosition] *   weight +     startPart )
                    / frameCount);

                outPosition += channelCount;
                startPosition += channelCount;
                endPosition += channelCount;

                    ++f;
            }
            ++c;

        }
    }

    /**
     * Appends frameCount frames from buffer, starting at frameOffset, after the current output.
     * The grown array is stored back before copying.
     */
    public final void appendToOutput(short[] buffer,  int frameOffset, int frameCount) {
        int  outputOffset = outputFrames;

        outputBuffer = ensureCapacity(this.outputBuffer, outputOffset, frameCount);
        System.arraycopy(buffer, frameOffset * channelCount,  outputBuffer, outputFrames * channelCount, channelCount * frameCount);
        outputFrames += frameCount;
    }

    /**
     * Returns array unchanged when frameOffset plus frameCount frames fit. Otherwise it returns a
     * copy sized to 1.5 times the current frames plus frameCount. Example: stereo, length 200 (100
     * frames), offset 90, count 20: 110 exceeds 100, so the new length is (150 + 20) * 2 = 340.
     * Callers must keep the returned array.
     */
    public final short[] ensureCapacity(short[] array, int frameOffset, int frameCount) {
        int  arrayFrames = array.length / channelCount;
        return frameOffset+ frameCount <= arrayFrames ? array : Arrays.copyOf(array, (arrayFrames * 3 / 2 + frameCount) * channelCount);
    }


    /**
     * Reads windowSize frames from frameOffset and averages each group of sampleRateMultiple
     * frames across all channels into one value. Example: stereo with a multiple of 2 averages 4
     * samples per value. A multiple of 1 just mixes the channels down to mono.
     */
    public final void downsample(short[] buffer, int frameOffset, int sampleRateMultiple) {

        int  downsampledFrameCount = this.windowSize / sampleRateMultiple;


        int  samplesPerDownsampledFrame = sampleRateMultiple*channelCount;
                   int  startSample =  frameOffset  * channelCount;



        int   i = 0;

        while (i < downsampledFrameCount) {

            int  sum = 0;
            int   sampleIndex = startSample;
            int   j = 0;
            while( j < samplesPerDownsampledFrame) { 
                int  index = sampleIndex +  (i *samplesPerDownsampledFrame);
                int sample = buffer[index];
                sum += sample;
                ++sampleIndex;
  
                ++j;}

          int average = sum/samplesPerDownsampledFrame;
            downsampled[i] = (short)average;
++i;
        }
    }

    /**
     * Scores each candidate period by summing absolute differences between the run at the offset
     * and the run one period later. The result treats samples as one value per frame, as the mono
     * and downsampled calls provide. Ratios diff/period are compared by cross-multiplying.
     * Example: diffs 10 at period 2 and 9 at period 3 give 10*0 < 1*2, so 2 is taken first, then
     * 9*2 = 18 < 10*3 = 30, so period 3 wins.
     */
    public final int findPitchPeriod(short[] samples, int frameOffset, int minPeriod, int maxPeriod) {
        int  sampleOffset = frameOffset * channelCount;
        int  bestPeriod = 0;
        int  worstPeriod = 255;
        int  minDiff = 1;
        int  maxDiff = 0;
        int  period = minPeriod;
        while (period <= maxPeriod) {
            int  diff = 0;
            int  i = 0;
            while(   i < period) {
                int    sampleIndex = sampleOffset + i;
                int laterIndex = sampleOffset + (period + i);
                diff += Math.abs(samples[sampleIndex] - samples[laterIndex]);
                ++i;
            }
            if ((diff * bestPeriod) < (minDiff * period)) {
                minDiff = diff;
                bestPeriod = period;
            }
            if ((diff * worstPeriod) > (maxDiff * period)) {
                maxDiff = diff;
                worstPeriod = period;
            }
            ++period;
        }
        // Integer averages per frame; with all diffs zero, worstPeriod stays 255 and speedScore is
        // 0.
        pitchScore = minDiff / bestPeriod;
        speedScore = maxDiff / worstPeriod;
        return bestPeriod;
    }

    public final void processStream() {
        int initialOutputFrames = this.outputFrames;
        // rate is the time-scale factor applied by moving whole periods, and the resampling step
        // afterwards scales by rateRatio * pitch. Example: speed 1.5 with pitch 1 gives rate 1.5,
        // and resampling only converts the sample rate.
        float rate = this.speed / this.pitch;
        float resampleRate = this.rateRatio * this.pitch;
        double rateValue = rate;
        int sampleRate = this.sampleRate;
        int channelCount = this.channelCount;
        if (!(rateValue > 1.00001) && !(rateValue < 0.99999)) {
            this.appendToOutput(this.inputBuffer, 0, this.inputFrames);
            this.inputFrames = 0;
        } else {
            int frameCount = this.inputFrames;
            int windowSize = this.windowSize;
            // With fewer than windowSize frames buffered, nothing is consumed; the frames wait for
            // the next call.
            if (frameCount >= windowSize) {
                int position = 0;
                // Skip or repeat whole pitch periods to change the speed
                do {
                    int skipFrames = this.skipFrames;
                    // Copies at most one window of frames verbatim per loop turn while a skip is
                    // owed, without searching.
                    if (skipFrames > 0) {
                        int copyFrames = Math.min(windowSize, skipFrames);
                        this.appendToOutput(this.inputBuffer, position, copyFrames);
                        this.skipFrames -= copyFrames;
                        position += copyFrames;
                    } else {
                        short[] samples = this.inputBuffer;
                        int skipRate;
                        // Factor that brings the search down near 4000 Hz; 44100 Hz gives 11, and
                        // rates below 8000 Hz give 1.
                        if (sampleRate > 4000) {
                            skipRate = sampleRate / 4000;
                        } else {
                            skipRate = 1;
                        }
                        int maxPeriod = this.maxPeriod;
                        int minPeriod = this.minPeriod;
                        int period;
                        // Only mono input below 8000 Hz is searched directly at full resolution.
                        if (channelCount == 1 && skipRate == 1) {
                            period = this.findPitchPeriod(samples, position, minPeriod, maxPeriod);
                        } else {
                            this.downsample(samples, position, skipRate);
                            int downsampledMinPeriod = minPeriod / skipRate;
                            int downsampledMaxPeriod = maxPeriod / skipRate;
                            short[] downsampled = this.downsampled;
                            period = this.findPitchPeriod(downsampled, 0, downsampledMinPeriod, downsampledMaxPeriod);
                            // Refines the coarse result at full rate within 4 * skipRate frames of
                            // it, tightening only bounds that stay inside the original limits.
                            // Example at 44100 Hz: a coarse period of 20 gives centre 220 and
                            // bounds 176 to 264.
                            if (skipRate != 1) {
                                int center = period * skipRate;
                                int range = skipRate * 4;
                                int lower = center - range;
                                int upper = center + range;
                                if (lower >= minPeriod) {
                                    minPeriod = lower;
                                }
                                if (upper <= maxPeriod) {
                                    maxPeriod = upper;
                                }
                                if (channelCount == 1) {
                                    period = this.findPitchPeriod(samples, position, minPeriod, maxPeriod);
                                } else {
                                    // Multichannel refinement searches a full-rate mono mix held
                                    // in the downsampled array.
                                    this.downsample(samples, position, 1);
                                    period = this.findPitchPeriod(downsampled, 0, minPeriod, maxPeriod);
                                }
                            }
                        }
                        int pitchScore = this.pitchScore;
                        int speedScore = this.speedScore;
                        int usedPeriod;
                        // The previous period is kept only when all of these hold: this score is
                        // nonzero, lastPeriod is nonzero, the worst score is at most 3 times the
                        // best, and the best score exceeds 1.5 times lastPitch. Otherwise the
                        // fresh period is used, and both new values are stored either way.
                        if (pitchScore == 0 || (usedPeriod = this.lastPeriod) == 0 || speedScore > pitchScore * 3 || pitchScore * 2 <= this.lastPitch * 3) {
                            usedPeriod = period;
                        }
                        this.lastPitch = pitchScore;
                        this.lastPeriod = period;
                        // Speed-up: newFrames crossfaded frames replace usedPeriod + newFrames
                        // input frames. Example with period P: rate 3 gives newFrames P/2, so 1.5P
                        // input becomes P/2 output. Rate 1.5 gives P crossfaded from 2P, plus a
                        // skip of P copied verbatim, so 3P input becomes 2P output.
                        if (rateValue > 1.0) {
                            short[] input = this.inputBuffer;
                            int newFrames;
                            if (rate >= 2.0F) {
                                newFrames = (int) (usedPeriod / (rate - 1.0F));
                            } else {
                                this.skipFrames = (int) ((2.0F - rate) * usedPeriod / (rate - 1.0F));
                                newFrames = usedPeriod;
                            }
                            short[] output = this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrames, newFrames);
                            int outputPosition = this.outputFrames;
                            interpolate(newFrames, this.channelCount, output, outputPosition, input, position, input, position + usedPeriod);
                            this.outputFrames += newFrames;
                            position = usedPeriod + newFrames + position;
                        } else {
                            short[] input = this.inputBuffer;
                            int newFrames;
                            if (rate < 0.5F) {
                                newFrames = (int) (usedPeriod * rate / (1.0F - rate));
                            } else {
                                this.skipFrames = (int) ((2.0F * rate - 1.0F) * usedPeriod / (1.0F - rate));
                                newFrames = usedPeriod;
                            }
                            short[] output = this.outputBuffer;
                            int outputPosition = this.outputFrames;
                            int totalFrames = usedPeriod + newFrames;
                            // Grows outputBuffer for the copied period plus the crossfade and
                            // stores it, then copies usedPeriod frames into it.
                            System.arraycopy(input, position * channelCount, this.outputBuffer = this.ensureCapacity(output, outputPosition, totalFrames), this.outputFrames * channelCount, usedPeriod * channelCount);
                            short[] extended = this.outputBuffer;
                            int extendPosition = this.outputFrames + usedPeriod;
                            interpolate(newFrames, this.channelCount, extended, extendPosition, input, position + usedPeriod, input, position);
                            this.outputFrames += totalFrames;
                            position += newFrames;
                        }
                    }
                } while (position + windowSize <= frameCount);
                int remainingFrames = this.inputFrames - position;
                short[] input = this.inputBuffer;
                // Moves unconsumed frames to the front of inputBuffer for the next call.
                System.arraycopy(input, position * channelCount, input, 0, remainingFrames * channelCount);
                this.inputFrames = remainingFrames;
            }
        }

        // Resample the newly produced frames by linear interpolation
        if (resampleRate != 1.0F && this.outputFrames != initialOutputFrames) {
            int newSampleRate;
            // Halves both rates together until each is at most 16384, keeping the products below
            // within int range. Example: if the target is 48000 from 44100, two halvings leave
            // 12000 and 11025. Only the local sampleRate changes.
            for (newSampleRate = (int) (sampleRate / resampleRate); newSampleRate > 16384 || sampleRate > 16384; newSampleRate /= 2, sampleRate /= 2) {}
            int frameCount = this.outputFrames - initialOutputFrames;
            short[] pending = this.interpolationBuffer = this.ensureCapacity(this.interpolationBuffer, this.pendingFrames, frameCount);
            System.arraycopy(this.outputBuffer, initialOutputFrames * channelCount, pending, this.pendingFrames * channelCount, frameCount * channelCount);
            // Rewinding outputFrames lets the resampled frames overwrite the frames just moved
            // into interpolationBuffer.
            this.outputFrames = initialOutputFrames;
            this.pendingFrames += frameCount;
            int position = 0;
            int pendingFrames;
            int lastPosition;
            while (true) {
                pendingFrames = this.pendingFrames;
                lastPosition = pendingFrames - 1;
                // Each output needs two neighbouring input frames, so the last pending frame is
                // never consumed here.
                if (position >= lastPosition) {
                    break;
                }
                int nextIndex;
                int resampleCount;
                while (true) {
                    nextIndex = this.resampleIndex + 1;
                    resampleCount = this.resampleCount;
                    // Emits output frames while output time resampleCount/newSampleRate lies
                    // before input time (resampleIndex + 1)/sampleRate, compared by
                    // cross-multiplying. Upsampling can emit several frames per input step, and
                    // downsampling none.
                    if (nextIndex * newSampleRate <= resampleCount * sampleRate) {
                        break;
                    }
                    this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrames, 1);
                    for (int c = 0; c < channelCount; c++) {
                        short[] output = this.outputBuffer;
                        int outputIndex = this.outputFrames * channelCount + c;
                        short[] pendingSamples = this.interpolationBuffer;
                        int inputIndex = position * channelCount + c;
                        short left = pendingSamples[inputIndex];
                        short right = pendingSamples[inputIndex + channelCount];
                        int rightPosition = this.resampleCount * sampleRate;
                        int resampleIndex = this.resampleIndex;
                        int nextPosition = (resampleIndex + 1) * newSampleRate;
                        int ratio = nextPosition - rightPosition;
                        int width = nextPosition - resampleIndex * newSampleRate;
                        // width equals newSampleRate, and ratio is the scaled distance from the
                        // output point to the right frame. Example: width 12000 and ratio 3000
                        // weight left by 0.25 and right by 0.75.
                        output[outputIndex] = (short) (((width - ratio) * right + left * ratio) / width);
                    }
                    this.resampleCount++;
                    this.outputFrames++;
                }
                this.resampleIndex = nextIndex;
                // After sampleRate input steps, the assertion requires exactly newSampleRate
                // outputs, and both counters restart to keep the products small.
                if (nextIndex == sampleRate) {
                    this.resampleIndex = 0;
                    Assertions.checkArgument(resampleCount == newSampleRate);
                    this.resampleCount = 0;
                }
                position++;
            }
            // A single pending frame means nothing was consumed, so it stays where it is.
            if (lastPosition == 0) {
                return;
            }
            short[] pendingSamples = this.interpolationBuffer;
            // Moves the final frame to the front so it is the left neighbour for the next call.
            System.arraycopy(pendingSamples, lastPosition * channelCount, pendingSamples, 0, (pendingFrames - lastPosition) * channelCount);
            this.pendingFrames -= lastPosition;
            return;
        }
    }
}
