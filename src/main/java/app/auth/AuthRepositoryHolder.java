/*
 * Keeps one AuthApiService reference that is null-checked at construction and never reassigned.
 */
package app.auth;

import app.api.AuthApiService;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRepositoryHolder {
    public final AuthApiService authApiService;

    public AuthRepositoryHolder(AuthApiService authApiService) {
        Intrinsics.checkNotNullParameter(authApiService, "authApiService");
        this.authApiService = authApiService;
    }
}
