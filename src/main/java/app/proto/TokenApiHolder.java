/*
 * Holds a single UnAuthApiService and throws from the constructor via Kotlin's null check when
 * given none.
 */
package app.proto;

import app.api.UnAuthApiService;
import kotlin.jvm.internal.Intrinsics;

public final class TokenApiHolder {

    public final UnAuthApiService unAuthApiService;

    public TokenApiHolder(UnAuthApiService unAuthApiService) {
        Intrinsics.checkNotNullParameter(unAuthApiService, "unAuthApiService");
        this.unAuthApiService = unAuthApiService;
    }

}
