/*
 * Bundles the credential validator, an UnAuthRepository and a TokenStore into one immutable
 * holder. The constructor checks every argument for null with Kotlin's parameter check before
 * assigning any field, so a null argument throws and afterwards all three fields are non-null.
 */
package app.proto;

import app.deviceauth.UnAuthRepository;
import kotlin.jvm.internal.Intrinsics;
import app.token.TokenStore;
import validation.ValidateUserCredentialsInteractor;

public final class LoginDependencies {
   public final ValidateUserCredentialsInteractor validateUserCredentialsInteractor;
   /**
    * Typed as UnAuthRepository; the null check reports it under the same userTokenRepository name.
    */
   public final UnAuthRepository userTokenRepository;
   public final TokenStore tokenStore;

   public LoginDependencies(ValidateUserCredentialsInteractor validateUserCredentialsInteractor, UnAuthRepository userTokenRepository, TokenStore tokenStore) {
      Intrinsics.checkNotNullParameter(validateUserCredentialsInteractor, "validateUserCredentialsInteractor");
      Intrinsics.checkNotNullParameter(userTokenRepository, "userTokenRepository");
      Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
      this.validateUserCredentialsInteractor = validateUserCredentialsInteractor;
      this.userTokenRepository = userTokenRepository;
      this.tokenStore = tokenStore;
   }
}
