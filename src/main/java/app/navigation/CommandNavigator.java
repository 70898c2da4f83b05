package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.I_2;
import androidx.fragment.app.N_2;
import androidx.fragment.app.P_2;
import androidx.fragment.app.w_2;

import collections.Lists;

import app.account.BaseActivity;

import java.util.ArrayList;

import runtime.Intrinsics;

import commands.BackCommand;
import commands.ClearCommand;
import commands.Command;
import commands.ForwardCommand;
import commands.ReplaceCommand;
import commands.Target;

import screens.ActivityTarget;
import screens.FragmentTarget;

/**
 * Runs navigation commands on the activity's fragment manager and keeps backStack as the list of
 * back-stack entry names.
 */
public final class CommandNavigator {

  public final BaseActivity activity;
  public final int containerId;
  public final P_2 fragmentManager;
  public final I_2 fragmentFactory;
  public final ArrayList backStack;

  /**
   * The marker argument is not used.
   */
  public CommandNavigator(BaseActivity activity, byte marker) {
    Intrinsics.f(activity, "activity");
    P_2 fm = activity.getHostFragmentManager();
    Intrinsics.e(fm, "<init>");
    I_2 factory = fm.I();
    Intrinsics.e(factory, "<init>");
    this.activity = activity;
    // fragment container view id
    this.containerId = 2131428015;
    this.fragmentManager = fm;
    this.fragmentFactory = factory;
    this.backStack = new ArrayList();
  }

  /**
   * The variant argument is ignored; both constructors build the same navigator.
   */
  public CommandNavigator(BaseActivity activity, int variant) {
    this(activity, (byte) 0);
  }

  public final void executeCommand(Command command) {
    Intrinsics.f(command, "command");
    if (command instanceof ForwardCommand) {
      Target target = ((ForwardCommand) command).target;
      if (target instanceof ActivityTarget) {
        startActivityCommand((ActivityTarget) target);
      } else if (target instanceof FragmentTarget) {
        pushScreen((FragmentTarget) target, true);
      }
    } else if (command instanceof ReplaceCommand) {
      Target target = ((ReplaceCommand) command).target;
      if (target instanceof ActivityTarget) {
        ActivityTarget activityTarget = (ActivityTarget) target;
        // The new activity is started before this one finishes.
        startActivityCommand(activityTarget);
        activity.finish();
      } else if (target instanceof FragmentTarget) {
        FragmentTarget fragmentTarget = (FragmentTarget) target;
        // With entries present, the top entry is popped and its name dropped before the new screen
        // is pushed. With none, the screen is shown without a back-stack entry, so a later Back
        // still finishes the activity.
        if (!backStack.isEmpty()) {
          fragmentManager.y(new N_2(fragmentManager, -1, 0), false);
          ArrayList arrayList = backStack;
          arrayList.remove(Lists.lastIndex(arrayList));
          pushScreen(fragmentTarget, true);
        } else {
          pushScreen(fragmentTarget, false);
        }
      }
    } else if (command instanceof ClearCommand) {
      command = (ClearCommand) command;
      backStack.clear();
      fragmentManager.y(new N_2(fragmentManager, -1, 1), false);
    } else if (command instanceof BackCommand) {
      if (!backStack.isEmpty()) {
        fragmentManager.y(new N_2(fragmentManager, -1, 0), false);
        ArrayList arrayList2 = backStack;
        arrayList2.remove(Lists.lastIndex(arrayList2));
      } else {
        // Back with nothing on the stack closes the activity.
        activity.finish();
      }
    }
  }

  public final void executeCommands(Command[] commandArr) {
    Intrinsics.f(commandArr, "commands");
    P_2 fm = fragmentManager;
    fm.A(true);
    fm.F();
    // backStack is rebuilt from the manager's entries on every batch, so it matches even after
    // changes made elsewhere.
    backStack.clear();
    // Counts the entries in d plus one for h when present. Example: d holds 2 and h is set, so
    // size is 3 and i == 2 reads h.
    int size = fm.d.size() + (fm.h == null ? 0 : 1);
    if (size > 0) {
      int i = 0;
      while (true) {
        int i2 = i + 1;
        androidx.fragment.app.a_2 backStackEntry;
        if (i == fm.d.size()) {
          backStackEntry = fm.h;
          if (backStackEntry == null) {
            throw new IndexOutOfBoundsException();
          }
        } else {
          backStackEntry = (androidx.fragment.app.a_2) fm.d.get(i);
        }
        String str = backStackEntry.i;
        Intrinsics.e(str, "fragmentManager.getBackStackEntryAt(i).name");
        backStack.add(str);
        if (i2 >= size) {
          break;
        }
        i = i2;
      }
    }
    // Commands run in order; an exception stops the rest, and earlier commands stay applied.
    for (Command command : commandArr) {
      try {
        executeCommand(command);
      } catch (RuntimeException e) {
        throw e;
      }
    }
  }

  public final void startActivityCommand(ActivityTarget target) {
    target.getClass();
    Context context = activity;
    Intrinsics.f(context, "context");
    // Here the creator returns the Intent for the target.
    Intent intent = (Intent) target.intentCreator.createFragment(context);
    try {
      context.startActivity(intent, target.options);
    } catch (ActivityNotFoundException e) {
      // No activity can handle the intent.
    }
  }

  /**
   * The tag serves as both the fragment tag and the back-stack entry name, which is what
   * executeCommands reads back into backStack.
   */
  public final void pushScreen(FragmentTarget screen, boolean addToBackStack) {
    Intrinsics.f(screen, "screen");
    I_2 factory = fragmentFactory;
    Intrinsics.f(factory, "factory");
    w_2 fragment = (w_2) screen.creator.createFragment(factory);
    P_2 fm = fragmentManager;
    fm.getClass();
    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
    transaction.p = true;
    int containerId = this.containerId;
    fm.D(containerId);
    transaction.b = android.R.anim.fade_in;
    transaction.c = android.R.anim.fade_out;
    transaction.d = android.R.anim.fade_in;
    transaction.e = android.R.anim.fade_out;
    String tag = screen.tag;
    if (screen.replace) {
      transaction.j(containerId, fragment, tag);
    } else {
      transaction.g(containerId, fragment, tag, 1);
    }
    if (addToBackStack) {
      // Throws when this transaction may not be added to the back stack.
      if (!transaction.h) {
        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
      }
      transaction.g = true;
      transaction.i = tag;
      // Added only together with the entry, so backStack and the manager stay in step.
      backStack.add(tag);
    }
    transaction.e();
  }
}
