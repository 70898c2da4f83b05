/*
 * Carries resume state for AuthFlow.storeToken: the result, the label and a saved AuthFlow
 * reference. On resume, invokeSuspend records the result, sets the sign bit of label and calls
 * storeToken on the owner with this object.
 */
package app.proto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenStoreContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final AuthFlow owner;

  public AuthFlow flow;

  public TokenStoreContinuation(AuthFlow owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as resumed before re-entering it.
    this.label |= Integer.MIN_VALUE;
    return this.owner.storeToken(this);
  }
}
