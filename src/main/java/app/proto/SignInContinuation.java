package app.proto;

import app.auth3.UserCredentials;
import app.deviceauth.UnAuthRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for owner.fetchSession; credentials and repository are kept across the suspension.
 */
public final class SignInContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public UserCredentials credentials;
   public UnAuthRepository repository;
   public final UnAuthRepository owner;

   public SignInContinuation(UnAuthRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored before the sign bit of label is set and fetchSession is re-entered with this object.
      this.result = result;
      // Marks the call as resumed before re-entering it.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchSession(null, this);
   }
}
