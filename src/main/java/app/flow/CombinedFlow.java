package app.flow;

import C5.m_2;

import app.auth.AuthServiceHolder;
import app.auth3.TransferSubscription;
import app.auth3.UserCredentials;
import app.proto.LoginApiHolder;
import app.proto.PasswordApiHolder;
import app.proto.RegisterApiHolder;
import app.proto.SessionDependencies;
import app.proto.TokenApiHolder;

import h4.l0_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One class for several flow shapes, chosen by kind. Kind 0 combines source with first through
 * transform second. Kinds 1 to 6 wrap the collector in B5.k_2 with first, second and kind.
 */
public final class CombinedFlow implements Flow {

    public final int kind;

    public final Flow source;
    public final Object first;
    public final Object second;

    public CombinedFlow(Flow source, Flow flow, Function3 transform) {

        this.kind = 0;

        this.source = source;
        this.first = flow;
        this.second = transform;
    }

    /**
     * first and second must have the types the matching case casts to. A mismatch fails with
     * ClassCastException only when collected.
     */
    public CombinedFlow(B5.d_2 source, Object first, Object second, int kind) {

        this.kind = kind;

        this.source = source;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {

        switch (kind) {

            case 0: {

                // Kind 0 runs its combine block in a new D5.t_2 built from the caller's
                // continuation and its getContext().
                D5.t_2 scopeCoroutine = new D5.t_2(continuation, continuation.getContext());

                m_2 combineBlock = new m_2(source, (Flow) first, collector, (Function3) second, null);
                Object collect = l0_2.u(scopeCoroutine, scopeCoroutine, combineBlock);

                // The suspension marker is returned unchanged so the caller resumes later.
                // Completion returns Unit.INSTANCE.
                if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return collect;

                return Unit.INSTANCE;
            }

            case 1: {

                Object invoke = ((B5.d_2) source).collect(new B5.k_2(collector, (AuthServiceHolder) first, (TransferSubscription) second, 1), continuation);

                if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return invoke;

                return Unit.INSTANCE;
            }

            case 2: {

                Object invoke = ((B5.d_2) source).collect(new B5.k_2(collector, (Object) (LoginApiHolder) first, (Object) (String) second, 2), continuation);

                if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return invoke;

                return Unit.INSTANCE;
            }

            case 3: {

                Object invoke = ((B5.d_2) source).collect(new B5.k_2(collector, (Object) (RegisterApiHolder) first, (Object) (String) second, 3), continuation);

                if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return invoke;

                return Unit.INSTANCE;
            }

            case 4: {

                Object invoke = ((B5.d_2) source).collect(new B5.k_2(collector, (SessionDependencies) first, (UserCredentials) second, 4), continuation);

                if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return invoke;

                return Unit.INSTANCE;
            }

            case 5: {

                Object invoke = ((B5.d_2) source).collect(new B5.k_2(collector, (Object) (PasswordApiHolder) first, (Object) (Pair) second, 5), continuation);

                if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return invoke;

                return Unit.INSTANCE;
            }

            // Every kind outside 0 to 5 is handled as kind 6.
            default: {

                Object invoke = ((B5.d_2) source).collect(new B5.k_2(collector, (Object) (TokenApiHolder) first, (Object) (Pair) second, 6), continuation);

                if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return invoke;

                return Unit.INSTANCE;
            }
        }
    }
}
