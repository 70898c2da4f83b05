/*
 * Holds one AuthApiService reference for callers that read the public field.
 */
package app.auth;

import app.api.AuthApiService;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceHolder {
    public final AuthApiService apiService;

    public ApiServiceHolder(AuthApiService apiService) {
        // Fails on null, so apiService is never null after construction.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }
}
