/*
 * Groups an UnAuthRepository, a TokenStore and a sign-up credentials validator into one immutable
 * object. The constructor null-checks all three with Kotlin's parameter check before assigning any
 * of them, so a null argument throws and a constructed instance always has every field set.
 */
package app.proto;

import app.deviceauth.UnAuthRepository;
import kotlin.jvm.internal.Intrinsics;
import app.token.TokenStore;
import validation.SignUpUserCredentialsValidator;

public final class SessionDependencies {
    /**
     * Typed as UnAuthRepository; it is reported as userTokenRepository when the null check fails.
     */
    public final UnAuthRepository userTokenRepository;
    public final TokenStore tokenStore;
    public final SignUpUserCredentialsValidator signUpUserCredentialsValidator;

    public SessionDependencies(UnAuthRepository userTokenRepository, TokenStore tokenStore, SignUpUserCredentialsValidator signUpUserCredentialsValidator) {
        Intrinsics.checkNotNullParameter(userTokenRepository, "userTokenRepository");
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        Intrinsics.checkNotNullParameter(signUpUserCredentialsValidator, "signUpUserCredentialsValidator");
        this.userTokenRepository = userTokenRepository;
        this.tokenStore = tokenStore;
        this.signUpUserCredentialsValidator = signUpUserCredentialsValidator;
    }

}
