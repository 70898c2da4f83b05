/*
 * Implements a two-argument function reference whose behavior depends on variant. Variant 0 turns
 * UserCredentials into a wrapped session-request flow using the receiver UnAuthRepository. Every
 * other variant shows a popup menu for a Stream, anchored at a View. The two popup branches differ
 * only in the fragment type the receiver is cast to, an archive item added for streams with
 * dvrStatus, and the code passed to the item action.
 */
package app.proto;

import android.view.View;

import kotlin.coroutines.Continuation;
import app.deviceauth.SessionRequestLoader;
import app.deviceauth.UnAuthRepository;
import kotlin.jvm.functions.Function2;
import listeners.PopupCallback;
import screen.menu.ChannelActionProvider;
import menucallbacks.ChannelLambda;
import screen.menu.StreamListFragment;
import androidx.appcompat.view.menu.MenuBuilder;
import app.auth3.Stream;
import app.auth3.UserCredentials;
import org.syrolio.box.R;
import org.syrolio.box.presentation.screen.menu.ChannelListFragment;
import androidx.appcompat.widget.PopupMenu;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.coroutine.wrap.SuspendWrapper;

public final class MenuPopupLambda extends FunctionReferenceImpl implements Function2 {
  // Selects which bound function this reference stands for.
  public final int variant;

  /**
   * The first six arguments go to FunctionReferenceImpl; variant picks the branch in invoke, where
   * any value other than 0 or 1 takes the StreamListFragment branch.
   */
  public MenuPopupLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
    super(arity, receiver, owner, name, signature, flags);
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch (this.variant) {
      case 0: {
        // The casts are unchecked, so an argument of the wrong type throws ClassCastException; the
        // Continuation is cast but not used in this branch.
        UserCredentials credentials = (UserCredentials) first;
        Continuation completion = (Continuation) second;
        UnAuthRepository repository = (UnAuthRepository) this.receiver;
        // Calling getClass() throws NullPointerException on a null receiver before the loader is
        // built.
        repository.getClass();
        SessionRequestLoader loader = new SessionRequestLoader(repository, credentials, null);
        SuspendWrapper flow = new SuspendWrapper(loader);
        // The response is mapped to a UserToken.
        return new SuspendWrapper(flow, 4);
      }
      case 1: {
        Stream stream = (Stream) first;
        View anchor = (View) second;
        // A null stream or anchor throws here, before the fragment's view model is touched.
        Intrinsics.checkNotNullParameter(stream, "p0");
        Intrinsics.checkNotNullParameter(anchor, "p1");
        ChannelListFragment fragment = (ChannelListFragment) this.receiver;
        // The popup counts as a shown dialog (cleared on dismiss) before it is built and shown.
        fragment.getMenuViewModel().setDialogShown(true);
        PopupMenu popup = new PopupMenu(fragment.requireContext(), anchor);
        // Titles follow the current state: a favorite stream offers removal and otherwise
        // addition, and lock works the same way. Items are added in the order favorite, lock,
        // report, then archive.
        int favoriteTitle = stream.favorite ? R.string.menu_remove_from_favorites : R.string.menu_add_to_favorites;
        int lockTitle = stream.lock ? R.string.menu_unlock_channel : R.string.menu_lock_channel;
        MenuBuilder items = (MenuBuilder) popup.getMenu();
        items.add(favoriteTitle);
        items.add(lockTitle);
        items.add(R.string.menu_report_problem);
        if (stream.dvrStatus) {
          items.add(R.string.menu_archive);
        }
        ChannelLambda callback = new ChannelLambda(fragment, 1);
        popup.setOnDismissListener(new PopupCallback(popup, callback));
        // The item action carries the fragment, code 10 and the stream, and it is wrapped together
        // with the popup under code 13 as the click listener.
        PopupCallback itemAction = new PopupCallback(fragment, 10, stream);
        popup.setOnMenuItemClickListener(new PopupCallback(popup, 13, itemAction));
        popup.show();
        return Unit.INSTANCE;
      }
      default: {
        Stream stream = (Stream) first;
        View anchor = (View) second;
        Intrinsics.checkNotNullParameter(stream, "p0");
        Intrinsics.checkNotNullParameter(anchor, "p1");
        // Reached for every variant other than 0 and 1, so the receiver must be a
        // StreamListFragment.
        StreamListFragment fragment = (StreamListFragment) this.receiver;
        fragment.getMenuViewModel().setDialogShown(true);
        PopupMenu popup = new PopupMenu(fragment.requireContext(), anchor);
        int favoriteTitle = stream.favorite ? R.string.menu_remove_from_favorites : R.string.menu_add_to_favorites;
        int lockTitle = stream.lock ? R.string.menu_unlock_channel : R.string.menu_lock_channel;
        MenuBuilder items = (MenuBuilder) popup.getMenu();
        items.add(favoriteTitle);
        items.add(lockTitle);
        items.add(R.string.menu_report_problem);
        // Unlike the channel-list branch, no archive item is added and the item action uses code
        // 11.
        ChannelActionProvider callback = new ChannelActionProvider(fragment, 1);
        popup.setOnDismissListener(new PopupCallback(popup, callback));
        PopupCallback itemAction = new PopupCallback(fragment, 11, stream);
        popup.setOnMenuItemClickListener(new PopupCallback(popup, 13, itemAction));
        popup.show();
        return Unit.INSTANCE;
      }
    }
  }
}
