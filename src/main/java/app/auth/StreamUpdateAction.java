package app.auth;

import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;
import kotlin.Unit;
import errors.ChannelNotFoundException;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.auth3.Category;
import app.auth3.Stream;
import app.auth3.Streams;
import app.auth3.UserSettings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.auth2.StartupViewModel;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * One class holds four suspend bodies, picked by caseId. Cases 0 to 2 return a result, and case 3
 * handles a flow error.
 */
public final class StreamUpdateAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which of the four bodies this instance runs
    public final int caseId;
    /**
     * Field roles by case. Case 0: value is the categories and arg the settings. Case 1: value is
     * the Streams and arg the settings. Case 2: arg is the Streams and value the saved list. Case
     * 3: arg is the view model and value the error.
     */
    public Object arg;
    public Object value;

    public StreamUpdateAction(int arity, Continuation continuation, int caseId) {
        super(arity, continuation);
        this.caseId = caseId;
    }

    /**
     * The error-handler form, which always runs case 3 with the view model in arg.
     */
    public StreamUpdateAction(StartupViewModel mainViewModel2, Continuation continuation) {
        super(3, continuation);
        this.caseId = 3;
        this.arg = mainViewModel2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object serializable) {
        // Each call builds a new instance that holds its own arguments, so this instance's fields
        // are never overwritten.
        switch(this.caseId) {
            case 0: {
                List list = (List) obj;
                UserSettings userSettings = (UserSettings) obj2;
                StreamUpdateAction action = new StreamUpdateAction(3, (Continuation) serializable, 0);
                action.value = list;
                action.arg = userSettings;
                return action.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Streams streams = (Streams) obj;
                UserSettings userSettings = (UserSettings) obj2;
                StreamUpdateAction action = new StreamUpdateAction(3, (Continuation) serializable, 1);
                action.value = streams;
                action.arg = userSettings;
                return action.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Streams streams = (Streams) obj;
                List list = (List) obj2;
                StreamUpdateAction action = new StreamUpdateAction(3, (Continuation) serializable, 2);
                action.arg = streams;
                action.value = list;
                return action.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                StreamUpdateAction action = new StreamUpdateAction((StartupViewModel) this.arg, (Continuation) serializable);
                action.value = th;
                // The collector argument is unused, and Unit is returned whatever the body yields.
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch(this.caseId) {
            case 0:
                ResultKt.throwOnFailure(obj);
                List list = (List) this.value;
                UserSettings userSettings = (UserSettings) this.arg;
                Iterator it = list.iterator();
                while (true) {
                    obj = null;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // The first category whose name equals the saved categoryName wins.
                    if (Intrinsics.areEqual(((Category) next).name, userSettings.categoryName)) {
                        obj = next;
                        break;
                    }
                }
                Category category = (Category) obj;
                if (category == null) {
                    // Falls back to the second category. A list with fewer than two entries throws
                    // IndexOutOfBoundsException.
                    category = (Category) list.get(1);
                }
                return category;
            case 1:
                ResultKt.throwOnFailure(obj);
                Streams streams = (Streams) this.value;
                UserSettings userSettings2 = (UserSettings) this.arg;
                Iterator it2 = streams.streams.iterator();
                while (true) {
                    obj = null;
                    if (!it2.hasNext()) {
                        break;

                    }
                    Object next2 = it2.next();
                    // Matched on id against the saved channelId. If nothing matches,
                    // ChannelNotFoundException is thrown below.
                    if (((Stream) next2).id == userSettings2.channelId) {
                        obj = next2;
                        break;
                    }
                }
                Stream stream = (Stream) obj;
                if (stream != null) {
                    return stream;
                }
                throw new ChannelNotFoundException(null);
            case 2:
                ResultKt.throwOnFailure(obj);
                Streams streams2 = (Streams) this.arg;
                // For each saved stream, favorite, lock and password are copied onto the first
                // fresh stream with the same name and logo. Saved streams without a match are
                // skipped, and streams2 is changed in place.
                for (Stream stream2 : (List<Stream>)this.value) {
                    Iterator it3 = streams2.streams.iterator();
                    while (true) {
                        obj = null;
                        if (!it3.hasNext()) {
                            break;

                        }
                        Object next3 = it3.next();
                        Stream stream3 = (Stream) next3;
                        if (Intrinsics.areEqual(stream2.name, stream3.name) && Intrinsics.areEqual(stream2.logo, stream3.logo)) {
                            obj = next3;
                            break;
                        }
                    }
                    Stream stream4 = (Stream) obj;
                    if (stream4 != null) {
                        stream4.favorite = stream2.favorite;
                        stream4.lock = stream2.lock;
                        stream4.password = stream2.password;
                    }
                }
                return streams2;
            default:
                ResultKt.throwOnFailure(obj);
                Throwable th = (Throwable) this.value;
                Timber.Forest logger = Timber.Forest;
                Objects.toString(th);
                Object[] objArr = new Object[0];
                logger.getClass();
                Timber.Forest.i("", objArr);
                ((StartupViewModel) this.arg).handleError(th);
                return Unit.INSTANCE;
        }
    }
}
