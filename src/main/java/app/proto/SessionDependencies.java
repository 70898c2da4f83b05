package app.proto;

import app.deviceauth.UnAuthRepository;
import runtime.ParameterChecks;
import storage.TokenStore;
import validation.SignUpUserCredentialsValidator;

/**
 * Bundles the session collaborators. All three are checked non-null before any assignment, so a
 * built instance never holds a null field.
 */
public final class SessionDependencies {
    public final UnAuthRepository userTokenRepository;
    public final TokenStore tokenStore;
    public final SignUpUserCredentialsValidator signUpUserCredentialsValidator;

    public SessionDependencies(UnAuthRepository userTokenRepository, TokenStore tokenStore, SignUpUserCredentialsValidator signUpUserCredentialsValidator) {
        ParameterChecks.notNull(userTokenRepository, "userTokenRepository");
        ParameterChecks.notNull(tokenStore, "tokenStore");
        ParameterChecks.notNull(signUpUserCredentialsValidator, "signUpUserCredentialsValidator");
        this.userTokenRepository = userTokenRepository;
        this.tokenStore = tokenStore;
        this.signUpUserCredentialsValidator = signUpUserCredentialsValidator;
    }

}
