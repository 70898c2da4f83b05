package app.proto;

import app.auth3.UserCredentials;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for owner.signIn; credentials and step are kept across the suspension.
 */
public final class SignInContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public UserCredentials credentials;
   public AuthStep step;
   public final AuthStep owner;

   public SignInContinuation(AuthStep owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      // Stored before the sign bit of label is set and signIn is re-entered with this object.
      this.result = var1;
      // Marks the call as resumed before re-entering it.
      this.label |= Integer.MIN_VALUE;
      return this.owner.signIn(null, this);
   }
}
