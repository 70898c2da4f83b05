/*
 * A function of no arguments that returns Unit and does nothing else, for every variant. DEFAULT
 * holds variant 0 and ALTERNATE holds variant 1, and both are built with arity 0.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda implements Function0 {
    public static final UnitFunction ALTERNATE = new UnitFunction(0, 1);
    public static final UnitFunction DEFAULT = new UnitFunction(0, 0);
    public final int variant;

    public UnitFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
