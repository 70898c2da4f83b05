package app.pictures;

import core.Unit;

import inject.ViewModelResolver;

import internal.FunctionBase;
import internal.Reflection;

import app.auth2.DvrViewModel;

import app.function.Function0;

import listing.SectionDecoration;

public final class DeferredInitLambda extends FunctionBase implements Function0 {
    public final int kind;
    public final PictureListFragment fragment;

    public DeferredInitLambda(PictureListFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0: dismiss, 1: resolve the view model, otherwise: create the section decoration
        switch (this.kind) {
            case 0:
                this.fragment.t0(false, false);
                return Unit.INSTANCE;
            case 1:
                PictureListFragment fragment = this.fragment;
                return ViewModelResolver.resolve(fragment, null, Reflection.getOrCreateKotlinClass(DvrViewModel.class), null);
            default:
                return new SectionDecoration(this.fragment.o0());
        }
    }
}
