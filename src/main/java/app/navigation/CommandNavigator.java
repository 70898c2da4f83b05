/*
 * Cicerone navigator that turns Forward, Replace, BackTo and Back commands into activity starts
 * and fragment transactions on R.id.screenContainer. backStack mirrors the FragmentManager's
 * back-stack entry names. applyCommands rebuilds backStack from the manager and then applies each
 * command in order. applyCommand and pushScreen keep backStack in step with every push and pop, so
 * the emptiness checks agree with the real stack.
 */
package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import app.account.BaseActivity;
import org.syrolio.box.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Back;
import com.github.terrakok.cicerone.BackTo;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Screen;

import com.github.terrakok.cicerone.androidx.ActivityScreen;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class CommandNavigator implements com.github.terrakok.cicerone.Navigator {

  public final BaseActivity activity;
  public final int containerId;
  public final FragmentManager fragmentManager;
  public final FragmentFactory fragmentFactory;
  /**
   * Names of the back-stack entries, oldest first. Its size decides whether Back pops or finishes
   * the activity.
   */
  public final ArrayList backStack;

  public CommandNavigator(BaseActivity activity, byte marker) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    FragmentManager fm = activity.getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fm, "<init>");
    FragmentFactory factory = fm.getFragmentFactory();
    Intrinsics.checkNotNullExpressionValue(factory, "<init>");
    this.activity = activity;
    // fragment container view id
    this.containerId = R.id.screenContainer;
    this.fragmentManager = fm;
    this.fragmentFactory = factory;
    this.backStack = new ArrayList();
  }

  public CommandNavigator(BaseActivity activity, int variant) {
    this(activity, (byte) 0);
  }

  /**
   * A Forward or Replace whose screen is neither an activity nor a fragment screen does nothing.
   */
  public final void applyCommand(Command command) {
    Intrinsics.checkNotNullParameter(command, "command");
    if (command instanceof Forward) {
      Screen target = ((Forward) command).getScreen();
      if (target instanceof ActivityScreen) {
        startActivityCommand((ActivityScreen) target);
      } else if (target instanceof FragmentScreen) {
        pushScreen((FragmentScreen) target, true);
      }
    } else if (command instanceof Replace) {
      Screen target = ((Replace) command).getScreen();
      if (target instanceof ActivityScreen) {
        ActivityScreen activityTarget = (ActivityScreen) target;
        startActivityCommand(activityTarget);
        // The current activity finishes after the new one is started, so the new one takes its
        // place.
        activity.finish();
      } else if (target instanceof FragmentScreen) {
        FragmentScreen fragmentTarget = (FragmentScreen) target;
        // A non-empty stack keeps its depth: for example [A, B] becomes [A, C] by popping B and
        // pushing C with a back-stack entry.
        if (!backStack.isEmpty()) {
          fragmentManager.popBackStack();
          ArrayList names = backStack;
          names.remove(CollectionsKt.getLastIndex(names));
          pushScreen(fragmentTarget, true);
        } else {
          // At the root, the screen is added without a back-stack entry, so a later Back finishes
          // the activity instead of popping it.
          pushScreen(fragmentTarget, false);
        }
      }
    } else if (command instanceof BackTo) {
      // BackTo ignores its target screen: a null name with the inclusive flag pops every entry,
      // back to the root.
      backStack.clear();
      fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    } else if (command instanceof Back) {
      if (!backStack.isEmpty()) {
        fragmentManager.popBackStack();
        ArrayList names = backStack;
        names.remove(CollectionsKt.getLastIndex(names));
      } else {
        // Nothing is left to pop, so Back leaves the activity.
        activity.finish();
      }
    }
  }

  @Override
  public final void applyCommands(Command[] commands) {
    Intrinsics.checkNotNullParameter(commands, "commands");
    FragmentManager fm = fragmentManager;
    // Commits run asynchronously, so pending ones are flushed first; otherwise the entry count
    // below could miss recent pushes.
    fm.executePendingTransactions();
    backStack.clear();
    // Copies the names by index from 0 to size minus 1; three entries give three names in the same
    // order. An entry with a null name throws at the check.
    int size = fm.getBackStackEntryCount();
    if (size > 0) {
      int i = 0;
      while (true) {
        int next = i + 1;
        FragmentManager.BackStackEntry backStackEntry = fm.getBackStackEntryAt(i);
        String name = backStackEntry.getName();
        Intrinsics.checkNotNullExpressionValue(name, "fragmentManager.getBackStackEntryAt(i).name");
        backStack.add(name);
        if (next >= size) {
          break;
        }
        i = next;
      }
    }
    for (Command command : commands) {
      try {
        applyCommand(command);
      } catch (RuntimeException e) {
        // Rethrowing stops the batch: commands after a failing one are not applied.
        throw e;
      }
    }
  }

  public final void startActivityCommand(ActivityScreen target) {
    target.getClass();
    Context context = activity;
    Intrinsics.checkNotNullParameter(context, "context");
    // The screen builds its intent with this activity as the context.
    Intent intent = (Intent) target.createIntent(context);
    try {
      context.startActivity(intent, target.getStartActivityOptions());
    } catch (ActivityNotFoundException e) {
      // No activity can handle the intent.
    }
  }

  /**
   * The tag serves as both the fragment tag and the back-stack entry name, which is what
   * applyCommands reads back into backStack.
   */
  public final void pushScreen(FragmentScreen screen, boolean addToBackStack) {
    Intrinsics.checkNotNullParameter(screen, "screen");
    FragmentFactory factory = fragmentFactory;
    Intrinsics.checkNotNullParameter(factory, "factory");
    Fragment fragment = (Fragment) screen.createFragment(factory);
    FragmentManager fm = fragmentManager;
    fm.getClass();
    FragmentTransaction transaction = fm.beginTransaction();
    // Reordering lets the FragmentManager optimise operations within this transaction.
    transaction.setReorderingAllowed(true);
    int containerId = this.containerId;
    fm.findFragmentById(containerId);
    transaction.setCustomAnimations(android.R.anim.fade_in,
        android.R.anim.fade_out,
        android.R.anim.fade_in,
        android.R.anim.fade_out);
    String tag = screen.getScreenKey();
    if (screen.getClearContainer()) {
      // Replace removes whatever is in the container, whereas add stacks the new fragment on top
      // of it.
      transaction.replace(containerId, fragment, tag);
    } else {
      transaction.add(containerId, fragment, tag);
    }
    if (addToBackStack) {
      // The same tag goes into the manager's stack and into backStack, so both keep the same
      // depth.
      transaction.addToBackStack(tag);
      backStack.add(tag);
    }
    transaction.commit();
  }
}
