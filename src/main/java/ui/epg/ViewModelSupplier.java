package ui.epg;

import app.function.Function0;

import internal.FunctionBase;

public final class ViewModelSupplier extends FunctionBase implements Function0 {
    public final EpgFragment owner;
    public final int kind;

    public ViewModelSupplier(EpgFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Any kind other than 0 or 1 takes the default branch; EpgFragment uses 2.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return this.owner.n0().s();
            }
            case 1: {
                return this.owner.n0().a();

            }
            default: {
                return this.owner.n0().J();
            }
        }
    }
}
