package app.account;

import app.auth.StreamSource;
import app.auth2.BaseViewModel;
import app.auth2.LogoutCollector;
import app.auth2.MainViewModel;
import app.auth2.MainViewModel2;
import app.auth2.StartupCollector;
import app.auth2.StreamPoller;
import app.auth3.Category;
import app.auth3.CategoryWithStream;
import app.function.Function0;

import logging.LoggerHolder;

import inject.ViewModelResolver;

import runtime.ClassRef;
import runtime.FunctionBase;
import runtime.Intrinsics;
import runtime.Reflection;

import core.Unit;

/**
 * Function0 whose behaviour is fixed at construction by kind. Each value runs one fragment action
 * or supplies one lookup result.
 */
public final class MainStateLambda extends FunctionBase implements Function0 {
    public final int kind;
    public final PlayerFragment owner;

    public MainStateLambda(PlayerFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MainViewModel mainViewModel = (MainViewModel) owner.getViewModel();
                mainViewModel.getClass();
                LoggerHolder.logger.log(new Object[0]);
                // With no selection, or a selection without a category, the name is null and is
                // compared as null below.
                CategoryWithStream selected = (CategoryWithStream) mainViewModel.streamLive.d();
                Category category;
                String name;
                if (selected != null && (category = selected.category) != null) {
                    name = category.name;
                } else {
                    name = null;
                }
                // If the selected category's name equals the activation value, only that stream is
                // polled. Otherwise the stream cache is cleared and startup collection runs again.
                if (Intrinsics.areEqual(name, mainViewModel.activationLive.d())) {
                    BaseViewModel.launchInScope(mainViewModel, new StreamPoller(mainViewModel, selected, null));
                } else {
                    mainViewModel.getStreams.getClass();
                    // Cleared before the collector is launched, so startup collection does not
                    // start from cached streams.
                    StreamSource.CACHE.clear();
                    BaseViewModel.launchInScope(mainViewModel, new StartupCollector(mainViewModel, null));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MainViewModel mainViewModel = (MainViewModel) owner.getViewModel();
                mainViewModel.getClass();
                BaseViewModel.launchInScope(mainViewModel, new LogoutCollector(mainViewModel, null));
                return Unit.INSTANCE;
            }
            // Values taken from the host activity of the fragment.
            case 2:
                return owner.n0().s();
            case 3:
                return owner.n0().a();
            case 4:
                return owner.n0().J();
            case 5:
                return owner.n0().s();
            case 6:
                return owner.n0().a();
            case 7:
                return owner.n0().J();
            case 8:
                return owner.n0().s();
            case 9:
                return owner.n0().a();
            case 10:
                return owner.n0().J();
            default: {
                // Any kind outside 0 to 10 resolves MainViewModel2 for the fragment.
                ClassRef clazz = Reflection.getOrCreateKotlinClass(MainViewModel2.class);
                return ViewModelResolver.resolve(owner, null, clazz, null);
            }
        }
    }
}
