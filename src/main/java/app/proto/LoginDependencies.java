package app.proto;

import app.deviceauth.UnAuthRepository;
import runtime.ParameterChecks;
import storage.TokenStore;
import validation.ValidateUserCredentialsInteractor;

/**
 * Bundles the login collaborators. All three are checked non-null before assignment, so a built
 * instance never holds a null field.
 */
public final class LoginDependencies {
   public final ValidateUserCredentialsInteractor validateUserCredentialsInteractor;
   public final UnAuthRepository userTokenRepository;
   public final TokenStore tokenStore;

   public LoginDependencies(ValidateUserCredentialsInteractor validateUserCredentialsInteractor, UnAuthRepository userTokenRepository, TokenStore tokenStore) {
      ParameterChecks.notNull(validateUserCredentialsInteractor, "validateUserCredentialsInteractor");
      ParameterChecks.notNull(userTokenRepository, "userTokenRepository");
      ParameterChecks.notNull(tokenStore, "tokenStore");
      this.validateUserCredentialsInteractor = validateUserCredentialsInteractor;
      this.userTokenRepository = userTokenRepository;
      this.tokenStore = tokenStore;
   }
}
