/*
 * No-argument callbacks for PlayerFragment, where the kind picks the action. Kind 0 refreshes
 * streams: it reloads the selected stream when that stream's category name matches the view
 * model's current category name, and otherwise clears the StreamSource cache and launches the
 * startup collector. Kind 1 launches logout on the view model. Kinds 2 to 10 return the host
 * activity's view model store, creation extras or provider factory in a repeating cycle of three,
 * and any other kind resolves a StartupViewModel through Koin.
 */
package app.account;

import app.auth.StreamSource;
import app.auth2.BaseViewModel;
import app.auth2.LogoutCollector;
import app.auth2.MainViewModel;
import app.auth2.StartupViewModel;
import app.auth2.StartupCollector;
import app.auth2.StreamReloader;
import app.auth3.Category;
import app.auth3.CategoryWithStream;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import timber.log.Timber;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

public final class MainStateLambda extends Lambda implements Function0 {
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
                Timber.Forest.d("", new Object[0]);
                CategoryWithStream selected = (CategoryWithStream) mainViewModel.selectedStreamLive.getValue();
                Category category;
                String name;
                // A null selection, or a selection with a null category, gives a null name.
                if (selected != null && (category = selected.category) != null) {
                    name = category.name;
                } else {
                    name = null;
                }
                // The comparison accepts nulls: with News selected and categoryNameLive holding
                // News, the stream is reloaded, but if it holds Movies the cache is cleared
                // instead. If both values are null they count as equal, and StreamReloader
                // receives the null selection.
                if (Intrinsics.areEqual(name, mainViewModel.categoryNameLive.getValue())) {
                    BaseViewModel.launchInScope(mainViewModel, new StreamReloader(mainViewModel, selected, null));
                } else {
                    mainViewModel.getStreams.getClass();
                    // The cache is cleared before the launch, so the startup collector starts with
                    // an empty StreamSource cache.
                    StreamSource.CACHE.clear();
                    BaseViewModel.launchInScope(mainViewModel, new StartupCollector(mainViewModel, null));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MainViewModel mainViewModel = (MainViewModel) owner.getViewModel();
                mainViewModel.getClass();
                // The coroutine is started in the view model's scope, and invoke returns Unit
                // right away without waiting for it.
                BaseViewModel.launchInScope(mainViewModel, new LogoutCollector(mainViewModel, null));
                return Unit.INSTANCE;
            }
            // Values taken from the host activity of the fragment.
            case 2:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so kinds 2 to 10 must run while the fragment is attached.
                return owner.requireActivity().getViewModelStore();
            case 3:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 5:
                return owner.requireActivity().getViewModelStore();
            case 6:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 7:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 8:
                return owner.requireActivity().getViewModelStore();
            case 9:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 10:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            default: {
                // Any kind outside 0 to 10 resolves StartupViewModel for the fragment.
                KClass clazz = Reflection.getOrCreateKotlinClass(StartupViewModel.class);
                // The store, extras and Koin scope here all come from the fragment rather than its
                // activity, unlike kinds 2 to 10; qualifier and parameters are null.
                return GetViewModelKt.resolveViewModel(clazz, owner.getViewModelStore(), null, owner.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(owner), null);
            }
        }
    }
}
