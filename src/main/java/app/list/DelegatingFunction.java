/*
 * Implements many one-argument callbacks in one class. Each instance keeps a receiver and a kind,
 * and invoke casts the argument and the receiver to the types that kind expects, performs that
 * case's action and returns Unit. Kinds 0 and 1 drive selection and focus on a
 * BaseSelectableAdapter, 2 to 4 report a Throwable, 5 and 6 react to a connectivity Boolean, 7 to
 * 11 handle category and channel picks and focus, and any other kind submits an activation code.
 * The kind given to the constructor must match the receiver's class, or the cast in invoke throws
 * ClassCastException.
 */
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

public final class DelegatingFunction extends FunctionReferenceImpl implements Function1 {
    // Selects which target call this reference performs.
    public final int kind;

    /**
     * Passes arity, receiver, owner, name, signature and flags to FunctionReferenceImpl unchanged
     * and keeps only kind here.
     */
    public DelegatingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                final Selectable item = (Selectable) obj;
                Intrinsics.checkNotNullParameter(item, "p0");
                ((BaseSelectableAdapter) receiver).select(item);
                return Unit.INSTANCE;
            case 1:
                final Selectable focusedItem = (Selectable) obj;
                Intrinsics.checkNotNullParameter(focusedItem, "p0");
                ((BaseSelectableAdapter) receiver).onItemFocused(focusedItem);
                return Unit.INSTANCE;
            case 2:
                // Logs, then shows the error's toString in a MessageDialogFragment on the
                // fragment's child manager, with a dismiss listener built from the fragment.
                final Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "p0");
                final PictureListFragment pictureListFragment = (PictureListFragment) receiver;
                // The getClass() result is unused; the call only forces a NullPointerException if
                // the receiver is null.
                pictureListFragment.getClass();
                Timber.Forest defaultLogger = Timber.Forest;
                Object[] objArr = new Object[0];
                defaultLogger.getClass();
                Timber.Forest.e("", objArr);
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                messageDialogFragment.setMessage(error.toString());
                messageDialogFragment.dismissListener = new DeferredInitLambda(pictureListFragment, 0);
                FragmentManager childFragmentManager = pictureListFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                messageDialogFragment.showDialog(childFragmentManager, 3);
                return Unit.INSTANCE;
            case 3:
                final Throwable activityError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(activityError, "p0");
                ((BaseActivity) receiver).showError(activityError);
                return Unit.INSTANCE;
            case 4:
                final Throwable fragmentError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(fragmentError, "p0");
                ((BaseFragment) receiver).handleError(fragmentError);
                return Unit.INSTANCE;
            case 5:
                // true dismisses the warning dialog and forgets it; false shows one only when none
                // is tracked, so repeated offline notices do not stack dialogs.
                final boolean connected = ((Boolean) obj).booleanValue();
                final NetworkAwareActivity networkAwareActivity = (NetworkAwareActivity) receiver;
                if (connected) {
                    DialogFragment shownDialog = networkAwareActivity.connectionWarningDialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                    networkAwareActivity.connectionWarningDialog = null;
                } else if (networkAwareActivity.connectionWarningDialog == null) {
                    DefaultDialogFragment warningDialog = new DefaultDialogFragment(2, networkAwareActivity.getString(R.string.warning));
                    String exitLabel = networkAwareActivity.getString(R.string.exit);
                    Intrinsics.checkNotNullExpressionValue(exitLabel, "getString(...)");
                    LambdaHandler exitAction = new LambdaHandler(networkAwareActivity, 12);
                    warningDialog.confirmText = exitLabel;
                    warningDialog.confirmListener = exitAction;
                    // Non-cancelable is set on the fragment and, when it already exists, on its
                    // Dialog, since getDialog() can be null before creation.
                    warningDialog.setCancelable(false);
                    Dialog platformDialog = warningDialog.getDialog();
                    if (platformDialog != null) {
                        platformDialog.setCancelable(false);
                    }
                    FragmentManager supportFragmentManager = networkAwareActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    warningDialog.show(supportFragmentManager);
                    // Keeping the dialog here makes later offline notices skip creation and lets
                    // the next online notice dismiss it.
                    networkAwareActivity.connectionWarningDialog = warningDialog;
                }
                return Unit.INSTANCE;
            case 6:
                // Uses the same warning-dialog logic as kind 5, but on the fragment's child
                // manager with a PlayerEventHandler as the confirm action, and then also adjusts
                // playback.
                final boolean online = ((Boolean) obj).booleanValue();
                final PlayerFragment playerFragment = (PlayerFragment) receiver;
                if (online) {
                    DialogFragment alertDialog = playerFragment.connectionWarningDialog;
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    playerFragment.connectionWarningDialog = null;
                } else if (playerFragment.connectionWarningDialog == null) {
                    DefaultDialogFragment warningDialog = new DefaultDialogFragment(2, playerFragment.getString(R.string.warning));
                    String exitText = playerFragment.getString(R.string.exit);
                    Intrinsics.checkNotNullExpressionValue(exitText, "getString(...)");
                    PlayerEventHandler playerEventHandler = new PlayerEventHandler(playerFragment, 2);
                    warningDialog.confirmText = exitText;
                    warningDialog.confirmListener = playerEventHandler;
                    warningDialog.setCancelable(false);
                    Dialog platformDialog = warningDialog.getDialog();
                    if (platformDialog != null) {
                        platformDialog.setCancelable(false);
                    }
                    FragmentManager childFragmentManager2 = playerFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                    warningDialog.show(childFragmentManager2);
                    playerFragment.connectionWarningDialog = warningDialog;
                }
                // When online, an existing player is prepared again and nothing more happens if it
                // will play when ready. The rest of the block needs player to be null, because the
                // condition's second half requires it. It then builds and starts a player unless a
                // retry dialog is added.
                if (online) {
                    ExoPlayer player = playerFragment.player;
                    if (player != null) {
                        player.prepare();
                        if (player.getPlayWhenReady()) {
                            return Unit.INSTANCE;
                        }
                    }
                    ExoPlayer currentPlayer = playerFragment.player;
                    if ((currentPlayer == null || !currentPlayer.isPlaying()) && playerFragment.player == null) {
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
                    // When offline, the player is stopped before releasePlayer is called.
                    ExoPlayer player = playerFragment.player;
                    if (player != null) {
                        player.stop();
                    }
                    playerFragment.releasePlayer();
                }
                return Unit.INSTANCE;
            case 7:
                // A pick with id -2 is replaced by Category(-1, favorites label) before selection,
                // so the view model never receives the -2 category itself.
                final Category pickedCategory = (Category) obj;
                Intrinsics.checkNotNullParameter(pickedCategory, "p0");
                final CategoryListFragment categoryListFragment = (CategoryListFragment) receiver;
                categoryListFragment.getClass();
                int categoryId = pickedCategory.id;
                if (categoryId == -2) {
                    Timber.Forest defaultLogger2 = Timber.Forest;
                    Object[] objArr2 = new Object[0];
                    defaultLogger2.getClass();
                    Timber.Forest.d("", objArr2);
                    EpgViewModel viewModel = categoryListFragment.getEpgViewModel();
                    String favoritesName = categoryListFragment.getString(R.string.favorites);
                    Intrinsics.checkNotNullExpressionValue(favoritesName, "getString(...)");
                    viewModel.selectCategory(new Category(-1, favoritesName));
                } else {
                    String adultName = categoryListFragment.getString(R.string.adult);
                    // A category counts as adult when its name equals the current adult string
                    // resource, and it then gets a password dialog instead of being selected
                    // directly.
                    if (Intrinsics.areEqual(pickedCategory.name, adultName)) {
                        SharedPreferences sharedPreferences = (SharedPreferences) AndroidKoinScopeExtKt.getKoinScope(categoryListFragment).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                        final String adultPassword = sharedPreferences.getString("ADULT_PASSWORD_KEY", null);
                        // The first handler argument is true exactly when no password is stored
                        // under ADULT_PASSWORD_KEY, and isSearchMode below is its opposite.
                        AdultPasswordHandler adultPasswordHandler = new AdultPasswordHandler(adultPassword == null, categoryListFragment, pickedCategory, adultPassword);
                        SearchDialogFragment pinDialog = new SearchDialogFragment(adultPasswordHandler);
                        pinDialog.isSearchMode = adultPassword != null;
                        FragmentManager childFragmentManager3 = categoryListFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
                        pinDialog.show(childFragmentManager3);
                    } else {
                        categoryListFragment.getEpgViewModel().selectCategory(pickedCategory);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                // Handles a channel picked in the channel list by comparing it with the stream now
                // playing.
                final Stream channel = (Stream) obj;
                Intrinsics.checkNotNullParameter(channel, "p0");
                final ChannelListFragment channelListFragment = (ChannelListFragment) receiver;
                Stream current = (Stream) channelListFragment.getEpgViewModel().getStreamLive().getValue();
                unit = Unit.INSTANCE;
                // Picking the channel already playing, matched by id, only fires hideMenuEvent and
                // leaves playback as it is.
                if (current != null && channel.id == current.id) {
                    channelListFragment.getMenuViewModel().hideMenuEvent.setValue(unit);
                } else if (channel.lock) {
                    // A locked channel is not played here; the PIN dialog gets an
                    // UnlockStreamAction for the channel, and a ChannelLambda handles cancel.
                    UnlockStreamAction unlockStreamAction = new UnlockStreamAction(channel, channelListFragment, 0);
                    SearchDialogFragment pinDialog = new SearchDialogFragment(unlockStreamAction);
                    pinDialog.cancelListener = new ChannelLambda(channelListFragment, 0);
                    FragmentManager childFragmentManager4 = channelListFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager4, "getChildFragmentManager(...)");
                    pinDialog.show(childFragmentManager4);
                } else {
                    // The currently selected category, when there is one, is written to
                    // categoryLive before playStream is called.
                    Category category = (Category) channelListFragment.getEpgViewModel().getSelectedCategory().getValue();
                    if (category != null) {
                        channelListFragment.getEpgViewModel().categoryLive.setValue(category);
                    }
                    channelListFragment.getEpgViewModel().playStream(channel);
                }
                return unit;
            case 9:
                final Stream focusedChannel = (Stream) obj;
                Intrinsics.checkNotNullParameter(focusedChannel, "p0");
                final ChannelListFragment channelListFragment2 = (ChannelListFragment) receiver;
                // Focus only updates focusedStream; nothing is played.
                channelListFragment2.getEpgViewModel().focusedStream.setValue(focusedChannel);
                return Unit.INSTANCE;
            case 10:
                final Stream foundChannel = (Stream) obj;
                // Works like kind 8 for the stream list, except for what happens to an unlocked
                // stream.
                Intrinsics.checkNotNullParameter(foundChannel, "p0");
                final StreamListFragment streamListFragment = (StreamListFragment) receiver;
                Stream currentFound = (Stream) streamListFragment.getEpgViewModel().getStreamLive().getValue();
                unit = Unit.INSTANCE;
                if (currentFound != null && foundChannel.id == currentFound.id) {
                    streamListFragment.getMenuViewModel().hideMenuEvent.setValue(unit);
                } else if (foundChannel.lock) {
                    PasswordDialogHandler passwordDialogHandler = new PasswordDialogHandler(foundChannel, streamListFragment);
                    SearchDialogFragment pinDialog = new SearchDialogFragment(passwordDialogHandler);
                    pinDialog.cancelListener = new ChannelActionProvider(streamListFragment, 0);
                    FragmentManager childFragmentManager5 = streamListFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager5, "getChildFragmentManager(...)");
                    pinDialog.show(childFragmentManager5);
                } else {
                    ViewDataBinding binding = streamListFragment.binding;
                    // binding must be non-null, so this branch only works while the fragment's
                    // view binding exists; otherwise checkNotNull throws.
                    Intrinsics.checkNotNull(binding);
                    SelectableItemAdapter selectableItemAdapter = ((AbstractRecyclerProgressBinding) binding).adapter;
                    if (selectableItemAdapter != null) {
                        SelectableItemAdapter.selectStream(selectableItemAdapter, foundChannel, (Stream) streamListFragment.getEpgViewModel().getStreamLive().getValue(), 2);
                    }
                    String allCategoriesText = streamListFragment.getString(R.string.all_categories);
                    Intrinsics.checkNotNullExpressionValue(allCategoriesText, "getString(...)");
                    // An unlocked found stream is played under Category(0, all categories label),
                    // set both through selectCategory and in categoryLive, rather than under the
                    // browsed category as in kind 8.
                    Category allCategories = new Category(0, allCategoriesText);
                    streamListFragment.getEpgViewModel().selectCategory(allCategories);
                    streamListFragment.getEpgViewModel().categoryLive.setValue(allCategories);
                    streamListFragment.getEpgViewModel().playStream(foundChannel);
                }
                return unit;
            case 11:
                final Stream focusedFoundChannel = (Stream) obj;
                Intrinsics.checkNotNullParameter(focusedFoundChannel, "p0");
                final StreamListFragment streamListFragment2 = (StreamListFragment) receiver;
                // As in kind 9, focus only updates focusedStream.
                streamListFragment2.getEpgViewModel().focusedStream.setValue(focusedFoundChannel);
                return Unit.INSTANCE;
            default:
                // Every kind not listed above, such as 12 or a negative kind, lands here and needs
                // a String argument and an AccountViewModel receiver.
                final String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "p0");
                final AccountViewModel accountViewModel = (AccountViewModel) receiver;
                accountViewModel.getClass();
                // The entered code is submitted through an ActivationCodeSubmitJob run by
                // launchWithLoading on the view model.
                BaseViewModel.launchWithLoading(accountViewModel, new ActivationCodeSubmitJob(accountViewModel, code, null));
                return Unit.INSTANCE;
        }
    }
}
