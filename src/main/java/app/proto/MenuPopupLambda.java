package app.proto;

import android.view.View;

import coroutines.SuspendCallback;
import deviceauth.MappedFlow;
import app.deviceauth.SessionRequestLoader;
import app.deviceauth.UnAuthRepository;
import app.function.BinaryFunction;
import listeners.PopupCallback;
import mapping.ResponseMapper;
import screen.menu.ChannelActionProvider;
import menu.ChannelMenuCallback;
import screen.menu.StreamListFragment;
import menuview.PopupHelper;
import menuview.PopupMenuModel;
import app.auth3.Stream;
import app.auth3.UserCredentials;
import org.syrolio.box.presentation.screen.menu.ChannelListFragment;
import popup.ActionPopup;
import runtime.FunctionReferenceBase;
import runtime.ParameterChecks;
import unit.UnitValue;
import app.coroutine.wrap.SuspendWrapper;

/**
 * The callable reference is picked by variant. 0 builds a mapped flow from credentials; 1 and any
 * other value open the channel popup for a stream.
 */
public final class MenuPopupLambda extends FunctionReferenceBase implements BinaryFunction {
  // Selects which bound function this reference stands for.
  public final int variant;

  public MenuPopupLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
    super(arity, receiver, owner, name, signature, flags);
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch (this.variant) {
      case 0: {
        UserCredentials credentials = (UserCredentials) first;
        SuspendCallback completion = (SuspendCallback) second;
        UnAuthRepository repository = (UnAuthRepository) this.receiver;
        // Used only so that a null receiver fails here with NullPointerException.
        repository.getClass();
        SessionRequestLoader loader = new SessionRequestLoader(repository, credentials, null);
        SuspendWrapper flow = new SuspendWrapper(loader);
        ResponseMapper mapper = new ResponseMapper(1);
        return new MappedFlow(flow, mapper, 0);
      }
      case 1: {
        Stream stream = (Stream) first;
        View anchor = (View) second;
        ParameterChecks.notNull(stream, "p0");
        ParameterChecks.notNull(anchor, "p1");
        ChannelListFragment fragment = (ChannelListFragment) this.receiver;
        // The menu is flagged visible before the popup is built and shown.
        fragment.getStreamViewModel().setMenuVisible(true);
        ActionPopup popup = new ActionPopup(fragment.hostContext(), anchor);
        // Titles follow the stream's favorite and lock flags as they are when the popup opens.
        int favoriteTitle = stream.favorite ? 2131951683 : 2131951665;
        int lockTitle = stream.lock ? 2131951684 : 2131951682;
        PopupMenuModel items = (PopupMenuModel) popup.menu;
        items.add(favoriteTitle);
        items.add(lockTitle);
        items.add(2131951668);
        // This item is added only when the stream has dvrStatus set.
        if (stream.dvrStatus) {
          items.add(2131951991);
        }
        ChannelMenuCallback callback = new ChannelMenuCallback(fragment, 1);
        popup.onDismiss = new PopupCallback(popup, callback);
        PopupCallback itemAction = new PopupCallback(fragment, 10, stream);
        popup.onItemClick = new PopupCallback(popup, 13, itemAction);
        PopupHelper helper = (PopupHelper) popup.helper;
        // Showing is skipped if the popup is already up. Without an anchor, IllegalStateException
        // is thrown instead.
        if (!helper.isShowing()) {
          if (helper.anchor == null) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
          }
          helper.show(0, 0, false, false);
        }
        return UnitValue.INSTANCE;
      }
      // Same popup as case 1, but for a StreamListFragment receiver. It has no dvrStatus item and
      // uses item action code 11 instead of 10.
      default: {
        Stream stream = (Stream) first;
        View anchor = (View) second;
        ParameterChecks.notNull(stream, "p0");
        ParameterChecks.notNull(anchor, "p1");
        StreamListFragment fragment = (StreamListFragment) this.receiver;
        fragment.getChannelViewModel().setMenuVisible(true);
        ActionPopup popup = new ActionPopup(fragment.hostContext(), anchor);
        int favoriteTitle = stream.favorite ? 2131951683 : 2131951665;
        int lockTitle = stream.lock ? 2131951684 : 2131951682;
        PopupMenuModel items = (PopupMenuModel) popup.menu;
        items.add(favoriteTitle);
        items.add(lockTitle);
        items.add(2131951668);
        ChannelActionProvider callback = new ChannelActionProvider(fragment, 1);
        popup.onDismiss = new PopupCallback(popup, callback);
        PopupCallback itemAction = new PopupCallback(fragment, 11, stream);
        popup.onItemClick = new PopupCallback(popup, 13, itemAction);
        PopupHelper helper = (PopupHelper) popup.helper;
        if (!helper.isShowing()) {
          if (helper.anchor == null) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
          }
          helper.show(0, 0, false, false);
        }
        return UnitValue.INSTANCE;
      }
    }
  }
}
