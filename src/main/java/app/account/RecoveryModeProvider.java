/*
 * Zero-argument function with two behaviours picked by kindId. Kind 0 calls backToLogin on the
 * host's RegistrationViewModel and returns Unit; any other value returns the host's RECOVERY_MODE
 * argument as a Boolean.
 */
package app.account;

import android.os.Bundle;

import app.auth2.RegistrationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecoveryModeProvider extends Lambda implements Function0 {
   public final int kindId;
   public final PasswordFragment host;

   public RecoveryModeProvider(PasswordFragment host, int kindId) {
      super(0);
      this.kindId = kindId;
      this.host = host;
   }

   @Override
   public Object invoke() {
      switch(this.kindId) {
         case 0: {
            ((RegistrationViewModel)this.host.getViewModel()).backToLogin();
            return Unit.INSTANCE;
         }
         default: {
            Bundle arguments = this.host.getArguments();
            // A fragment with no arguments Bundle throws IllegalStateException. A Bundle without
            // the key gives false, the Bundle.getBoolean default.
            if(arguments == null) {
               throw new IllegalStateException(("Fragment " + this.host + " does not have any arguments."));
            }
            return arguments.getBoolean("RECOVERY_MODE");
         }
      }
   }
}
