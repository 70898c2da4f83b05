package app.proto;

import api.UnAuthApiService;
import runtime.ParameterChecks;
import validation.SignUpUserCredentialsValidator;

/**
 * Bundles the sign-up service and validator. Both are checked non-null before assignment, so a
 * built instance never holds a null field.
 */
public final class SignUpDependencies {

    public final UnAuthApiService authApiService;
    public final SignUpUserCredentialsValidator signUpUserCredentialsValidator;

    public SignUpDependencies(UnAuthApiService authApiService, SignUpUserCredentialsValidator signUpUserCredentialsValidator) {
        ParameterChecks.notNull(authApiService, "authApiService");
        ParameterChecks.notNull(signUpUserCredentialsValidator, "signUpUserCredentialsValidator");

        this.authApiService = authApiService;
        this.signUpUserCredentialsValidator = signUpUserCredentialsValidator;
    }
}
