/*
 * Holds one UnAuthApiService in a final field, rejecting a null argument with Kotlin's parameter
 * check when constructed.
 */
package app.proto;

import app.api.UnAuthApiService;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordApiHolder {

    public final UnAuthApiService unAuthApiService;

    public PasswordApiHolder(UnAuthApiService unAuthApiService) {
        Intrinsics.checkNotNullParameter(unAuthApiService, "unAuthApiService");
        this.unAuthApiService = unAuthApiService;
    }

}
