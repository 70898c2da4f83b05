/*
 * Saves the pending FlowCollector, the latest result and the label while SettingsEmitter.emit is
 * suspended. When the coroutine resumes, invokeSuspend records the result, sets the sign bit of
 * label and re-enters emit with a null collector and this object.
 */
package app.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.wrap.SettingsEmitter;

public final class TokenRequestContinuation extends ContinuationImpl {

  public FlowCollector pending;
  public Object result;
  public int label;

  public final SettingsEmitter emitter;

  public TokenRequestContinuation(SettingsEmitter emitter, Continuation completion) {
    super(completion);
    this.emitter = emitter;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as resumed before re-entering it.
    this.label |= Integer.MIN_VALUE;
    return this.emitter.emit(null, this);
  }
}
