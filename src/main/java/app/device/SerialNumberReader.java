/*
 * Coroutine body that starts a process from DeviceInfo.cpuInfoPaths, reads its standard output as
 * UTF-8 lines and returns the serial string. serialRef starts as "unknown" and is passed, wrapped
 * in a LambdaHandler, to DeviceInfo.parseColonValue for every trimmed line that starts with
 * "Serial". Whatever serialRef holds at the end of the output is returned. Both the reader and the
 * stream are closed on success and on failure.
 */
package app.device;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.flow.LambdaHandler;

import kotlin.jvm.functions.Function2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.io.CloseableKt;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public final class SerialNumberReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public SerialNumberReader(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SerialNumberReader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invoke builds a fresh instance through create and runs it at once with Unit, so no
        // state carries over between calls.
        return ((SerialNumberReader) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the coroutine was resumed with a failed result.
            ResultKt.throwOnFailure(obj);
            Ref.ObjectRef serialRef = new Ref.ObjectRef();
            serialRef.element = "unknown";
            InputStream inputStream = new ProcessBuilder(DeviceInfo.cpuInfoPaths).start().getInputStream();
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                try {
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        String line = StringsKt.trim(readLine).toString();
                        if (line == null) {
                            line = "";
                        }
                        // The false argument makes the match case-sensitive, so lines starting
                        // with "serial" are skipped.
                        if (StringsKt.startsWith(line, "Serial", false)) {
                            DeviceInfo.parseColonValue(line, new LambdaHandler(serialRef, 18));
                        }
                    }
                } catch (Throwable th) {
                    // closeFinally closes the reader and, if closing fails, adds that failure to
                    // th as suppressed before th propagates.
                    CloseableKt.closeFinally(bufferedReader, th);
                    throw th;
                }
                CloseableKt.closeFinally(bufferedReader, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStream, null);
            return serialRef.element;
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from start, leave through rethrow
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
