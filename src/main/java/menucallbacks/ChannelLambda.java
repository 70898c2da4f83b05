package menucallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.syrolio.box.presentation.screen.menu.ChannelListFragment;

/**
 * Deferred parts of the channel list: 0 reselects the current channel (a cancelled PIN dialog), 1
 * ends the popup's dialog state,
 * 4-6 and 7-9 are the activity-shared view models' store, extras and factory.
 */
public final class ChannelLambda extends Lambda implements Function0 {
    public final ChannelListFragment fragment;
    public final int kind;

    public ChannelLambda(ChannelListFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                fragment.getMenuViewModel().setDialogShown(false);
                return Unit.INSTANCE;
            case 4:
            case 7:
                return fragment.requireActivity().getViewModelStore();
            case 5:
            case 8:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
            case 9:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                ChannelListFragment.selectCurrentStream(fragment);
                return Unit.INSTANCE;
        }
    }
}
