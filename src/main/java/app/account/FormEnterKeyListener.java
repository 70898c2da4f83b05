/*
 * Handles an Enter release for one of two form fragments, picked by kindId: 0 casts the host to
 * PasswordFragment, any other value casts it to LoginFragment, and both pass the fragment to
 * NavigationHelper.onEnterPressed.
 */
package app.account;

import android.view.KeyEvent;
import android.view.View;

import app.navigation.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FormEnterKeyListener implements View.OnKeyListener {
   public final int kindId;
   public final BaseBindingFragment host;

   public FormEnterKeyListener(BaseBindingFragment host, int kindId) {
      this.kindId = kindId;
      this.host = host;
   }

   // Reacts to the Enter key (66) being released (action 1).
   @Override
   public boolean onKey(View v, int keyCode, KeyEvent event) {
      switch(this.kindId) {
         case 0: {
            // The cast runs on every key event, so a host that does not match its kindId throws
            // ClassCastException even for ignored keys.
            PasswordFragment fragment = (PasswordFragment) this.host;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
               NavigationHelper.onEnterPressed(fragment);
               // Returning true consumes the release. Key-down events and other keys return false,
               // so the view still handles them.
               return true;
            }
            return false;
         }
         default: {
            LoginFragment fragment = (LoginFragment) this.host;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
               NavigationHelper.onEnterPressed(fragment);
               return true;
            }
            return false;
         }
      }
   }
}
