package app.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutine.wrap.CoroutineStep;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Holds resume state for api.emit. pending, result and label persist across the
 * suspension.
 */
public final class UserInfoContinuation extends ContinuationImpl {

  public FlowCollector pending;
  public Object result;
  public int label;

  public final CoroutineStep api;

  public UserInfoContinuation(CoroutineStep api, Continuation completion) {
    super(completion);
    this.api = api;
  }

  @Override
  public final Object invokeSuspend(Object var1) {
    // result is stored first. The flag below sets only the sign bit (Integer.MIN_VALUE), so the
    // lower bits of label survive.
    this.result = var1;
    // Marks the call as resumed before re-entering it.
    this.label |= Integer.MIN_VALUE;
    return this.api.emit(null, this);
  }
}
