/*
 * Bundles four suspend bodies in one class, chosen by caseId. They pick the category named in
 * UserSettings, find the stream with the saved channel id, copy saved favorite, lock and password
 * values onto freshly loaded streams, and pass a flow error to StartupViewModel. invoke makes a
 * new instance for each call, stores the inputs in value and arg, and runs invokeSuspend at once.
 * None of the bodies suspends, so results come back directly.
 */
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

import java.util.Iterator;
import java.util.List;

public final class StreamUpdateAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which of the four bodies this instance runs
    public final int caseId;
    /**
     * Holds the second input for cases 0 and 1, the fresh Streams for case 2, and the
     * StartupViewModel for case 3.
     */
    public Object arg;
    /**
     * Holds the first input for cases 0 and 1, the saved stream list for case 2, and the Throwable
     * for case 3.
     */
    public Object value;

    /**
     * Used for cases 0 to 2, which receive their inputs through invoke rather than through the
     * constructor.
     */
    public StreamUpdateAction(int arity, Continuation continuation, int caseId) {
        super(arity, continuation);
        this.caseId = caseId;
    }

    /**
     * Error-handler form. It fixes caseId at 3 and keeps the view model in arg for every call made
     * through this instance.
     */
    public StreamUpdateAction(StartupViewModel startupViewModel, Continuation continuation) {
        super(3, continuation);
        this.caseId = 3;
        this.arg = startupViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object continuation) {
        // Each branch builds a fresh instance, so separate calls never overwrite each other's
        // value and arg.
        switch(this.caseId) {
            case 0: {
                List list = (List) obj;
                UserSettings userSettings = (UserSettings) obj2;
                StreamUpdateAction action = new StreamUpdateAction(3, (Continuation) continuation, 0);
                action.value = list;
                action.arg = userSettings;
                return action.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Streams streams = (Streams) obj;
                UserSettings userSettings = (UserSettings) obj2;
                StreamUpdateAction action = new StreamUpdateAction(3, (Continuation) continuation, 1);
                action.value = streams;
                action.arg = userSettings;
                return action.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Streams streams = (Streams) obj;
                List savedStreams = (List) obj2;
                // Unlike cases 0 and 1, arg takes the first input and value the second.
                StreamUpdateAction action = new StreamUpdateAction(3, (Continuation) continuation, 2);
                action.arg = streams;
                action.value = savedStreams;
                return action.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable error = (Throwable) obj2;
                // The new instance is built with the view model kept in this instance's arg, so
                // every error reaches the same StartupViewModel.
                StreamUpdateAction action = new StreamUpdateAction((StartupViewModel) this.arg, (Continuation) continuation);
                action.value = error;
                // The body's result is dropped, and this branch returns Unit.
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch(this.caseId) {
            case 0:
                // Rethrows if the resume value is a failed Result.
                ResultKt.throwOnFailure(obj);
                List categories = (List) this.value;
                UserSettings settings = (UserSettings) this.arg;
                Iterator categoryIterator = categories.iterator();
                while (true) {
                    // obj is reset on every pass, so running out of categories leaves it null.
                    obj = null;
                    if (!categoryIterator.hasNext()) {
                        break;
                    }
                    Object candidateCategory = categoryIterator.next();
                    // Matches by exact name with null-safe equality, and the first match wins.
                    if (Intrinsics.areEqual(((Category) candidateCategory).name, settings.categoryName)) {
                        obj = candidateCategory;
                        break;
                    }
                }
                Category category = (Category) obj;
                if (category == null) {
                    // The fallback is the second category, not the first. For example, with [A, B,
                    // C] and a saved name Z, B is returned. A list with fewer than two entries
                    // throws IndexOutOfBoundsException here.
                    category = (Category) categories.get(1);
                }
                return category;
            case 1:
                ResultKt.throwOnFailure(obj);
                Streams streams = (Streams) this.value;
                UserSettings savedSettings = (UserSettings) this.arg;
                Iterator streamIterator = streams.streams.iterator();
                while (true) {
                    obj = null;
                    if (!streamIterator.hasNext()) {
                        break;

                    }
                    Object candidateStream = streamIterator.next();
                    // Compares ids with ==, taking the first stream whose id equals the saved
                    // channelId.
                    if (((Stream) candidateStream).id == savedSettings.channelId) {
                        obj = candidateStream;
                        break;
                    }
                }
                Stream stream = (Stream) obj;
                if (stream != null) {
                    return stream;
                }
                // A missing channel is an error here, unlike case 0, which falls back to a
                // default.
                throw new ChannelNotFoundException(null);
            case 2:
                ResultKt.throwOnFailure(obj);
                Streams freshStreams = (Streams) this.arg;
                // For each saved stream, favorite, lock and password are copied onto the first
                // fresh stream with the same name and logo. Saved streams without a match are
                // skipped, and freshStreams is changed in place.
                for (Stream savedStream : (List<Stream>)this.value) {
                    // Scans the fresh streams from the start for each saved stream, so the work
                    // grows with the saved count times the fresh count.
                    Iterator freshIterator = freshStreams.streams.iterator();
                    while (true) {
                        obj = null;
                        if (!freshIterator.hasNext()) {
                            break;

                        }
                        Object nextFresh = freshIterator.next();
                        Stream freshStream = (Stream) nextFresh;
                        if (Intrinsics.areEqual(savedStream.name, freshStream.name) && Intrinsics.areEqual(savedStream.logo, freshStream.logo)) {
                            obj = nextFresh;
                            break;
                        }
                    }
                    Stream match = (Stream) obj;
                    if (match != null) {
                        // If two saved streams match the same fresh stream, the values of the
                        // later saved stream win.
                        match.favorite = savedStream.favorite;
                        match.lock = savedStream.lock;
                        match.password = savedStream.password;
                    }
                }
                // Returns the same Streams object it received, now updated.
                return freshStreams;
            default:
                ResultKt.throwOnFailure(obj);
                Throwable error = (Throwable) this.value;
                // Writes an info log through Timber before handing the error to the view model.
                Timber.Forest.i("", new Object[0]);
                ((StartupViewModel) this.arg).handleError(error);
                return Unit.INSTANCE;
        }
    }
}
