package app.api;

import K4.o_2;
import K4.p_2;
import K4.s_2;

import app.errors.RemoteError;

import java.lang.reflect.Type;

import p5.j_2;

public abstract class ResponseAdapter implements o_2 {

    public abstract Object parseData(s_2 extractedJson, E4.c_2 context);

    @Override
    public final Object a(p_2 json, Type type, E4.c_2 context) {
        try {
            s_2 obj = json.c();
            int err = obj.h("error").b();
            // A nonzero error field turns the response into a RemoteError with its code and
            // message, so parseData only ever sees successful payloads.
            if (err != 0) {
                String errMsg = obj.h("msg").g();
                j_2.c(errMsg);
                throw new RemoteError(err, errMsg);
            }
            return parseData(obj, context);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables both leave unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
