package app.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutine.wrap.CoroutineStep;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Holds resume state for step.emit. pending, result and label persist across the
 * suspension.
 */
public final class ProfileContinuation extends ContinuationImpl {
  public FlowCollector pending;
  public Object result;
  public int label;

  public final CoroutineStep step;

  public ProfileContinuation(CoroutineStep step, Continuation completion) {
    super(completion);
    this.step = step;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // result is stored first. The flag below sets only the sign bit (Integer.MIN_VALUE), so the
    // lower bits of label survive.
    this.result = result;
    // Marks the call as resumed before re-entering it.
    this.label |= Integer.MIN_VALUE;
    return step.emit(null, this);
  }
}
