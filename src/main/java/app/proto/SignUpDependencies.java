package app.proto;

import app.api.UnAuthApiService;
import kotlin.jvm.internal.Intrinsics;
import validation.SignUpUserCredentialsValidator;

/**
 * Bundles the sign-up service and validator. Both are checked non-null before assignment, so a
 * built instance never holds a null field.
 */
public final class SignUpDependencies {

    public final UnAuthApiService authApiService;
    public final SignUpUserCredentialsValidator signUpUserCredentialsValidator;

    public SignUpDependencies(UnAuthApiService authApiService, SignUpUserCredentialsValidator signUpUserCredentialsValidator) {
        Intrinsics.checkNotNullParameter(authApiService, "authApiService");
        Intrinsics.checkNotNullParameter(signUpUserCredentialsValidator, "signUpUserCredentialsValidator");

        this.authApiService = authApiService;
        this.signUpUserCredentialsValidator = signUpUserCredentialsValidator;
    }
}
