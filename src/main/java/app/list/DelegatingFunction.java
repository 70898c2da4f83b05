package app.list;

import android.app.Dialog;
import android.content.SharedPreferences;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.ExoPlayer;

import app.account.BaseActivity;
import app.account.BaseFragment;
import app.account.NetworkAwareActivity;
import app.account.PlayerEventHandler;
import app.account.PlayerFragment;
import app.account.flow.AccountViewModel;
import app.account.flow.ActivationCodeSubmitJob;
import app.databinding.AbstractRecyclerProgressBinding;
import app.dialog.DefaultDialogFragment;
import app.dialog.MessageDialogFragment;
import app.dialog.SearchDialogFragment;
import app.auth3.Category;
import app.auth3.Selectable;
import app.auth3.Stream;
import app.epg.EpgViewModel;
import app.flow.LambdaHandler;
import app.pictures.DeferredInitLambda;
import app.pictures.PictureListFragment;
import app.auth2.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

import org.syrolio.box.R;
import org.syrolio.box.presentation.screen.menu.CategoryListFragment;
import org.syrolio.box.presentation.screen.menu.ChannelListFragment;

import screen.menu.AdultPasswordHandler;
import menucallbacks.ChannelLambda;
import screen.menu.PasswordDialogHandler;
import screen.menu.ChannelActionProvider;
import screen.menu.StreamListFragment;
import screen.menu.UnlockStreamAction;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * A function reference whose invoke picks a branch by kind. The receiver must be of the type that
 * branch casts it to, or invoke throws ClassCastException.
 */
public final class DelegatingFunction extends FunctionReferenceImpl implements Function1 {
    // Selects which target call this reference performs.
    public final int kind;

    public DelegatingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        // The bound receiver; each case casts it to its own type.
        Object obj2 = this.receiver;
        switch (this.kind) {
            // Kinds 0 and 1 are what BaseSelectableAdapter wires for click and focus.
            case 0:
                final Selectable p0 = (Selectable) obj;
                // A null argument is rejected with an exception before the receiver is called,
                // here and in every typed case below.
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((BaseSelectableAdapter) obj2).select(p0);
                return Unit.INSTANCE;
            case 1:
                final Selectable p02 = (Selectable) obj;
                Intrinsics.checkNotNullParameter(p02, "p0");
                ((BaseSelectableAdapter) obj2).onItemFocused(p02);
                return Unit.INSTANCE;
            // Kind 2 logs, then shows the throwable's text in a message dialog on the fragment's
            // child manager.
            case 2:
                final Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "p0");
                final PictureListFragment pictureListFragment = (PictureListFragment) obj2;
                pictureListFragment.getClass();
                Timber.Forest defaultLogger = Timber.Forest;
                Object[] objArr = new Object[0];
                defaultLogger.getClass();
                Timber.Forest.e("", objArr);
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                messageDialogFragment.setMessage(th.toString());
                // Set before showing, so the listener is in place from the dialog's first possible
                // dismissal.
                messageDialogFragment.dismissListener = new DeferredInitLambda(pictureListFragment, 0);
                FragmentManager childFragmentManager = pictureListFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                messageDialogFragment.showDialog(childFragmentManager, 3);
                return Unit.INSTANCE;
            // Kinds 3 and 4 forward the throwable unchanged.
            case 3:
                final Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "p0");
                ((BaseActivity) obj2).showError(th2);
                return Unit.INSTANCE;
            case 4:
                final Throwable p03 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(p03, "p0");
                ((BaseFragment) obj2).handleError(p03);
                return Unit.INSTANCE;
            case 5:
                // Kind 5: true closes any tracked dialog. False opens one only when none is
                // tracked, so repeated false values never stack dialogs.
                final boolean booleanValue = ((Boolean) obj).booleanValue();
                final NetworkAwareActivity networkAwareActivity = (NetworkAwareActivity) obj2;
                if (booleanValue) {
                    DialogFragment shownDialog = networkAwareActivity.connectionWarningDialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                    // Cleared even when nothing was shown, so the next false opens a fresh dialog.
                    networkAwareActivity.connectionWarningDialog = null;
                } else if (networkAwareActivity.connectionWarningDialog == null) {
                    DefaultDialogFragment dialog = new DefaultDialogFragment(2, networkAwareActivity.getString(R.string.warning));
                    String string = networkAwareActivity.getString(R.string.exit);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    LambdaHandler t = new LambdaHandler(networkAwareActivity, 12);
                    dialog.confirmText = string;
                    dialog.confirmListener = t;
                    // Non-cancelable is set on the fragment and, when it already exists, on its
                    // Dialog, since getDialog() can be null before creation.
                    dialog.setCancelable(false);
                    Dialog dialog2 = dialog.getDialog();
                    if (dialog2 != null) {
                        dialog2.setCancelable(false);
                    }
                    FragmentManager supportFragmentManager = networkAwareActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    dialog.show(supportFragmentManager);
                    // Tracked only after show; this field is what the null check above tests.
                    networkAwareActivity.connectionWarningDialog = dialog;
                }
                return Unit.INSTANCE;
            case 6:
                // Kind 6 repeats kind 5 on the child manager, then drives the player.
                final boolean booleanValue2 = ((Boolean) obj).booleanValue();
                final PlayerFragment playerFragment = (PlayerFragment) obj2;
                if (booleanValue2) {
                    DialogFragment alertDialog = playerFragment.connectionWarningDialog;
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    playerFragment.connectionWarningDialog = null;
                } else if (playerFragment.connectionWarningDialog == null) {
                    DefaultDialogFragment dialog3 = new DefaultDialogFragment(2, playerFragment.getString(R.string.warning));
                    String exitText = playerFragment.getString(R.string.exit);
                    Intrinsics.checkNotNullExpressionValue(exitText, "getString(...)");
                    PlayerEventHandler playerEventHandler = new PlayerEventHandler(playerFragment, 2);
                    dialog3.confirmText = exitText;
                    dialog3.confirmListener = playerEventHandler;
                    dialog3.setCancelable(false);
                    Dialog dialog4 = dialog3.getDialog();
                    if (dialog4 != null) {
                        dialog4.setCancelable(false);
                    }
                    FragmentManager childFragmentManager2 = playerFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                    dialog3.show(childFragmentManager2);
                    playerFragment.connectionWarningDialog = dialog3;
                }
                // On true, an existing player is prepared, and nothing more happens if it is
                // already set to play when ready.
                if (booleanValue2) {
                    ExoPlayer playerImpl = playerFragment.player;
                    if (playerImpl != null) {
                        playerImpl.prepare();
                        if (playerImpl.getPlayWhenReady()) {
                            return Unit.INSTANCE;
                        }
                    }
                    ExoPlayer playerControl = playerFragment.player;
                    // A new player is made only when none exists and no retry dialog is added. An
                    // existing player that is not playing is left as it is.
                    if ((playerControl == null || !playerControl.isPlaying()) && playerFragment.player == null) {
                        Fragment retryDialog = playerFragment.retryDialog;
                        if (retryDialog == null || !retryDialog.isAdded()) {
                            playerFragment.initPlayer();
                            ExoPlayer newPlayer = playerFragment.player;
                            if (newPlayer != null) {
                                newPlayer.play();
                            }
                        }
                    }
                } else {
                    ExoPlayer playerImpl2 = playerFragment.player;
                    if (playerImpl2 != null) {
                        // On false the player is stopped before it is released.
                        playerImpl2.stop();
                    }
                    playerFragment.releasePlayer();
                }
                return Unit.INSTANCE;
            case 7:
                // Kind 7 handles a category pick.
                final Category p04 = (Category) obj;
                Intrinsics.checkNotNullParameter(p04, "p0");
                final CategoryListFragment categoryListFragment = (CategoryListFragment) obj2;
                categoryListFragment.getClass();
                int i2 = p04.id;
                // Id -2 is replaced by a new Category with id -1 named by the favorites string;
                // the incoming category is not selected.
                if (i2 == -2) {
                    Timber.Forest defaultLogger2 = Timber.Forest;
                    Object[] objArr2 = new Object[0];
                    defaultLogger2.getClass();
                    Timber.Forest.d("", objArr2);
                    EpgViewModel viewModel = categoryListFragment.getEpgViewModel();
                    String string2 = categoryListFragment.getString(R.string.favorites);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    viewModel.selectCategory(new Category(-1, string2));
                } else {
                    String p2 = categoryListFragment.getString(R.string.adult);
                    // Matched by display name against the adult string resource, not by id.
                    if (Intrinsics.areEqual(p04.name, p2)) {
                        SharedPreferences sharedPreferences = (SharedPreferences) AndroidKoinScopeExtKt.getKoinScope(categoryListFragment).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                        final String string3 = sharedPreferences.getString("ADULT_PASSWORD_KEY", null);
                        // With no stored password the handler gets true and the dialog is not in
                        // search mode. With one stored, it is the reverse.
                        AdultPasswordHandler adultPasswordHandler = new AdultPasswordHandler(string3 == null, categoryListFragment, p04, string3);
                        SearchDialogFragment searchDialogFragment = new SearchDialogFragment(adultPasswordHandler);
                        searchDialogFragment.isSearchMode = string3 != null;
                        FragmentManager childFragmentManager3 = categoryListFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
                        searchDialogFragment.show(childFragmentManager3);
                    } else {
                        categoryListFragment.getEpgViewModel().selectCategory(p04);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                // Kind 8 handles a stream pick in the channel list.
                final Stream p05 = (Stream) obj;
                Intrinsics.checkNotNullParameter(p05, "p0");
                final ChannelListFragment channelListFragment = (ChannelListFragment) obj2;
                Stream stream = (Stream) channelListFragment.getEpgViewModel().getStreamLive().getValue();
                unit = Unit.INSTANCE;
                // Picking the stream already current, matched by id, only hides the menu and does
                // not replay it.
                if (stream != null && p05.id == stream.id) {
                    channelListFragment.getMenuViewModel().hideMenuEvent.setValue(unit);
                } else if (p05.lock) {
                    // Locked streams go through the unlock dialog; its cancel has its own handler.
                    UnlockStreamAction unlockStreamAction = new UnlockStreamAction(p05, channelListFragment, 0);
                    SearchDialogFragment searchDialogFragment2 = new SearchDialogFragment(unlockStreamAction);
                    searchDialogFragment2.cancelListener = new ChannelLambda(channelListFragment, 0);
                    FragmentManager childFragmentManager4 = channelListFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager4, "getChildFragmentManager(...)");
                    searchDialogFragment2.show(childFragmentManager4);
                } else {
                    // The current category is re-emitted before playback; a null one is skipped.
                    Category category = (Category) channelListFragment.getEpgViewModel().getSelectedCategory().getValue();
                    if (category != null) {
                        channelListFragment.getEpgViewModel().categoryLive.setValue(category);
                    }
                    channelListFragment.getEpgViewModel().playStream(p05);
                }
                return unit;
            case 9:
                // Kinds 9 and 11 only record the focused stream; nothing plays.
                final Stream p06 = (Stream) obj;
                Intrinsics.checkNotNullParameter(p06, "p0");
                final ChannelListFragment channelListFragment2 = (ChannelListFragment) obj2;
                channelListFragment2.getEpgViewModel().focusedStream.setValue(p06);
                return Unit.INSTANCE;
            case 10:
                // Kind 10 is like kind 8 but reads the settings view model, while hiding still
                // goes through the channel view model.
                final Stream p07 = (Stream) obj;
                Intrinsics.checkNotNullParameter(p07, "p0");
                final StreamListFragment streamListFragment = (StreamListFragment) obj2;
                Stream stream2 = (Stream) streamListFragment.getEpgViewModel().getStreamLive().getValue();
                unit = Unit.INSTANCE;
                if (stream2 != null && p07.id == stream2.id) {
                    streamListFragment.getMenuViewModel().hideMenuEvent.setValue(unit);
                } else if (p07.lock) {
                    PasswordDialogHandler passwordDialogHandler = new PasswordDialogHandler(p07, streamListFragment);
                    SearchDialogFragment searchDialogFragment3 = new SearchDialogFragment(passwordDialogHandler);
                    searchDialogFragment3.cancelListener = new ChannelActionProvider(streamListFragment, 0);
                    FragmentManager childFragmentManager5 = streamListFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager5, "getChildFragmentManager(...)");
                    searchDialogFragment3.show(childFragmentManager5);
                } else {
                    ViewDataBinding binding = streamListFragment.binding;
                    // The binding must be non-null here; checkNotNull throws otherwise.
                    Intrinsics.checkNotNull(binding);
                    SelectableItemAdapter selectableItemAdapter = ((AbstractRecyclerProgressBinding) binding).adapter;
                    if (selectableItemAdapter != null) {
                        // The adapter selection moves to the picked stream before the category
                        // reset and playback.
                        SelectableItemAdapter.selectStream(selectableItemAdapter, p07, (Stream) streamListFragment.getEpgViewModel().getStreamLive().getValue(), 2);
                    }
                    String allCategoriesText = streamListFragment.getString(R.string.all_categories);
                    Intrinsics.checkNotNullExpressionValue(allCategoriesText, "getString(...)");
                    // Resets to a Category with id 0 named by the all-categories string. It is set
                    // as both the selection and the event before playStream.
                    Category category2 = new Category(0, allCategoriesText);
                    streamListFragment.getEpgViewModel().selectCategory(category2);
                    streamListFragment.getEpgViewModel().categoryLive.setValue(category2);
                    streamListFragment.getEpgViewModel().playStream(p07);
                }
                return unit;
            case 11:
                final Stream p08 = (Stream) obj;
                Intrinsics.checkNotNullParameter(p08, "p0");
                final StreamListFragment streamListFragment2 = (StreamListFragment) obj2;
                streamListFragment2.getEpgViewModel().focusedStream.setValue(p08);
                return Unit.INSTANCE;
            default:
                // Any other kind, including negative ones, lands here. The string is submitted
                // through a job launched on the view model.
                final String p09 = (String) obj;
                Intrinsics.checkNotNullParameter(p09, "p0");
                final AccountViewModel accountViewModel = (AccountViewModel) obj2;
                accountViewModel.getClass();
                BaseViewModel.launchWithLoading(accountViewModel, new ActivationCodeSubmitJob(accountViewModel, p09, null));
                return Unit.INSTANCE;
        }
    }
}
