/*
 * Holds the resumable state of a suspending Evaluator.evaluate call. The label records which
 * suspension point was reached, and result, savedState and mutex carry values across that
 * suspension.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class EvaluateContinuation extends ContinuationImpl {

    public final Evaluator evaluator;

    public int label;
    public Object result;
    public Object savedState;
    public Mutex mutex;

    public EvaluateContinuation(Evaluator evaluator, ContinuationImpl continuation) {
        super(continuation);
        this.evaluator = evaluator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters evaluate with this same frame so that it resumes from the saved label and does
        // not start over.
        return this.evaluator.evaluate(this);
    }
}
