/*
 * Pairs an UnAuthApiService with a sign-up credentials validator. The constructor checks both for
 * null before storing either, so an instance never holds a null field and a bad argument throws.
 */
package app.proto;

import app.api.UnAuthApiService;
import kotlin.jvm.internal.Intrinsics;
import validation.SignUpUserCredentialsValidator;

public final class SignUpDependencies {

    public final UnAuthApiService unAuthApiService;
    public final SignUpUserCredentialsValidator signUpUserCredentialsValidator;

    public SignUpDependencies(UnAuthApiService unAuthApiService, SignUpUserCredentialsValidator signUpUserCredentialsValidator) {
        Intrinsics.checkNotNullParameter(unAuthApiService, "unAuthApiService");
        Intrinsics.checkNotNullParameter(signUpUserCredentialsValidator, "signUpUserCredentialsValidator");

        this.unAuthApiService = unAuthApiService;
        this.signUpUserCredentialsValidator = signUpUserCredentialsValidator;
    }
}
