/*
 * Turns an upstream Flow into one of several derived flows, picked by an int kind that is fixed
 * when the object is built. The three-argument constructor always gives kind 0, which zips source
 * with a second flow. The four-argument constructor stores any first and second values together
 * with the caller's kind. collect switches on kind. It either hands off to FlowKt.zip or collects
 * source through a CoroutineStep, which receives the downstream collector, first, second and a
 * kind number, so each element is handled inside CoroutineStep.
 */
package app.flow;

import app.auth.AuthServiceHolder;
import app.auth3.TransferSubscription;
import app.auth3.UserCredentials;
import app.proto.LoginApiHolder;
import app.proto.PasswordApiHolder;
import app.proto.RegisterApiHolder;
import app.proto.SessionDependencies;
import app.proto.TokenApiHolder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import app.coroutine.wrap.CoroutineStep;

/**
 * One class for several flow shapes, chosen by kind. Kind 0 combines source with first through
 * transform second (zip). Kinds 1 to 6 wrap the collector in CoroutineStep with first, second and kind.
 */
public final class CombinedFlow implements Flow {

    /**
     * Chooses the branch in collect and tells it how to cast first and second; a value that does
     * not match their runtime types fails with ClassCastException when collect runs.
     */
    public final int kind;

    /**
     * Upstream flow; every branch collects it, directly or through zip.
     */
    public final Flow source;
    /**
     * For kind 0 this holds the other Flow and second holds the Function3; for the other kinds
     * both are handed to CoroutineStep as they are.
     */
    public final Object first;
    public final Object second;

    /**
     * Zip form: kind is forced to 0, so first must be a Flow and second a Function3.
     */
    public CombinedFlow(Flow source, Flow flow, Function3 transform) {

        this.kind = 0;

        this.source = source;
        this.first = flow;
        this.second = transform;
    }

    /**
     * General form: kind is stored unchecked, so it must agree with the types of first and second
     * for the branch it selects.
     */
    public CombinedFlow(Flow source, Object first, Object second, int kind) {

        this.kind = kind;

        this.source = source;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {

        // Each branch returns the suspension marker as it is when collection suspends, and Unit
        // once source has been fully collected.
        switch (kind) {

            case 0: {

                Object collect = FlowKt.zip(source, (Flow) first, (Function3) second).collect(collector, continuation);

                // The suspension marker is returned unchanged so the caller resumes later.
                // Completion returns Unit.INSTANCE.
                if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return collect;

                return Unit.INSTANCE;
            }

            case 1: {

                // The downstream collector is wrapped rather than passed through, so each upstream
                // value goes through CoroutineStep before it reaches collector.
                Object invoke = source.collect(new CoroutineStep(collector, (AuthServiceHolder) first, (TransferSubscription) second, 1), continuation);

                if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return invoke;

                return Unit.INSTANCE;
            }

            case 2: {

                // The explicit Object casts only choose the Object-typed CoroutineStep
                // constructor; the values themselves are unchanged.
                Object invoke = source.collect(new CoroutineStep(collector, (Object) (LoginApiHolder) first, (Object) (String) second, 2), continuation);

                if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return invoke;

                return Unit.INSTANCE;
            }

            case 3: {

                Object invoke = source.collect(new CoroutineStep(collector, (Object) (RegisterApiHolder) first, (Object) (String) second, 3), continuation);

                if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return invoke;

                return Unit.INSTANCE;
            }

            case 4: {

                // The same wrapping as the other branches, with session dependencies and
                // credentials as the two captured values.
                Object invoke = source.collect(new CoroutineStep(collector, (SessionDependencies) first, (UserCredentials) second, 4), continuation);

                if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return invoke;

                return Unit.INSTANCE;
            }

            case 5: {

                // second must be a kotlin Pair here and in the default branch.
                Object invoke = source.collect(new CoroutineStep(collector, (Object) (PasswordApiHolder) first, (Object) (Pair) second, 5), continuation);

                if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return invoke;

                return Unit.INSTANCE;
            }

            default: {

                // Every kind other than 0 to 5 lands here and reaches CoroutineStep as 6, whatever
                // the stored kind is.
                Object invoke = source.collect(new CoroutineStep(collector, (Object) (TokenApiHolder) first, (Object) (Pair) second, 6), continuation);

                if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return invoke;

                return Unit.INSTANCE;
            }
        }
    }
}
