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

/**
 * One class for several flow shapes, chosen by kind. Kind 0 combines source with first through
 * transform second. Kinds 1 to 6 wrap the collector in B5.k_2 with first, second and kind.
 */
public final class CombinedFlow implements B5.b_2 {

    public final int kind;

    public final B5.b_2 source;
    public final Object first;
    public final Object second;

    public CombinedFlow(B5.b_2 source, B5.b_2 flow, o5.q_2 transform) {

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
    public final Object a(B5.c_2 collector, g5.d_2 continuation) {

        switch (kind) {

            case 0: {

                // Kind 0 runs its combine block in a new D5.t_2 built from the caller's
                // continuation and its k().
                D5.t_2 scopeCoroutine = new D5.t_2(continuation, continuation.k());

                m_2 combineBlock = new m_2(source, (B5.b_2) first, collector, (o5.q_2) second, null);
                Object collect = l0_2.u(scopeCoroutine, scopeCoroutine, combineBlock);

                // The suspension marker is returned unchanged so the caller resumes later.
                // Completion returns c5.l_2.a.
                if (collect == h5.a_2.COROUTINE_SUSPENDED) return collect;

                return c5.l_2.a;
            }

            case 1: {

                Object invoke = ((B5.d_2) source).a(new B5.k_2(collector, (AuthServiceHolder) first, (TransferSubscription) second, 1), continuation);

                if (invoke == h5.a_2.COROUTINE_SUSPENDED) return invoke;

                return c5.l_2.a;
            }

            case 2: {

                Object invoke = ((B5.d_2) source).a(new B5.k_2(collector, (Object) (LoginApiHolder) first, (Object) (String) second, 2), continuation);

                if (invoke == h5.a_2.COROUTINE_SUSPENDED) return invoke;

                return c5.l_2.a;
            }

            case 3: {

                Object invoke = ((B5.d_2) source).a(new B5.k_2(collector, (Object) (RegisterApiHolder) first, (Object) (String) second, 3), continuation);

                if (invoke == h5.a_2.COROUTINE_SUSPENDED) return invoke;

                return c5.l_2.a;
            }

            case 4: {

                Object invoke = ((B5.d_2) source).a(new B5.k_2(collector, (SessionDependencies) first, (UserCredentials) second, 4), continuation);

                if (invoke == h5.a_2.COROUTINE_SUSPENDED) return invoke;

                return c5.l_2.a;
            }

            case 5: {

                Object invoke = ((B5.d_2) source).a(new B5.k_2(collector, (Object) (PasswordApiHolder) first, (Object) (c5.f_2) second, 5), continuation);

                if (invoke == h5.a_2.COROUTINE_SUSPENDED) return invoke;

                return c5.l_2.a;
            }

            // Every kind outside 0 to 5 is handled as kind 6.
            default: {

                Object invoke = ((B5.d_2) source).a(new B5.k_2(collector, (Object) (TokenApiHolder) first, (Object) (c5.f_2) second, 6), continuation);

                if (invoke == h5.a_2.COROUTINE_SUSPENDED) return invoke;

                return c5.l_2.a;
            }
        }
    }
}
