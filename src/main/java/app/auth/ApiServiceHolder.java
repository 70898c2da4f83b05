package app.auth;

import app.api.AuthApiService;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceHolder {
    public final AuthApiService apiService;

    /**
     * Fails at once on null, naming the argument apiService.
     */
    public ApiServiceHolder(AuthApiService authApiService) {
        Intrinsics.checkNotNullParameter(authApiService, "apiService");
        this.apiService = authApiService;
    }
}
