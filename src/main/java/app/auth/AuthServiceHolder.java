/*
 * Holds an AuthApiService and builds the subscription-transfer flow for a TransferSubscription
 * request by composing a SuspendWrapper inside a CombinedFlow.
 */
package app.auth;

import app.api.AuthApiService;
import app.auth3.TransferSubscription;
import app.coroutine.wrap.SuspendWrapper;
import app.flow.CombinedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class AuthServiceHolder {
    public final AuthApiService authApiService;

    public AuthServiceHolder(AuthApiService authApiService) {
        Intrinsics.checkNotNullParameter(authApiService, "authApiService");
        this.authApiService = authApiService;
    }

    /** Transfers the subscription from request.deviceIn to request.deviceTo; emits Unit. */
    public final Flow build(TransferSubscription request) {
        // The same request goes to the SuspendWrapper (mode 0) and to the CombinedFlow, which also
        // receives this holder and mode 1.
        return new CombinedFlow(new SuspendWrapper(request, 0), this, request, 1);
    }
}
