package app.device;

import continuation.Continuation;

import core.Unit;

import coroutines.CoroutineScope;

import app.flow.LambdaHandler;

import app.function.BinaryFunction;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import resources.Closeables;

import results.ResultChecks;

import runtime.ObjectRef;

import suspension.SuspendBlock;

import text.StringsHelper;
import text.TextCharsets;
import text.TextMatching;

/**
 * Coroutine body that runs DeviceInfo.cpuInfoPaths as a command, scans its output and returns
 * serialRef's value. That value stays "unknown" unless a "Serial" line's handler replaces it.
 */
public final class SerialNumberReader extends SuspendBlock implements BinaryFunction {
    public SerialNumberReader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SerialNumberReader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SerialNumberReader) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultChecks.throwIfFailure(obj);
            ObjectRef serialRef = new ObjectRef();
            serialRef.value = "unknown";
            // The paths array is the command and its arguments for ProcessBuilder, not a file to
            // open; only standard output is read.
            InputStream inputStream = new ProcessBuilder(DeviceInfo.cpuInfoPaths).start().getInputStream();
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, TextCharsets.UTF_8), 8192);
                try {
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        String line = StringsHelper.trim(readLine).toString();
                        if (line == null) {
                            line = "";
                        }
                        // Every matching line is handled, not just the first; the loop runs to the
                        // end of the output.
                        if (TextMatching.startsWith(line, "Serial", false)) {
                            DeviceInfo.parseColonValue(line, new LambdaHandler(serialRef, 18));
                        }
                    }
                } catch (Throwable th) {
                    // The reader is closed before the stream, and the original throwable is passed
                    // along and then rethrown.
                    Closeables.closeFinally(bufferedReader, th);
                    throw th;
                }
                Closeables.closeFinally(bufferedReader, null);
            } catch (Throwable th) {
                Closeables.closeFinally(inputStream, th);
                throw th;
            }
            Closeables.closeFinally(inputStream, null);
            return serialRef.value;
        } catch (Throwable thrown) {
            // Checked exceptions from starting or reading the process leave unwrapped through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
