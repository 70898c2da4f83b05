/*
 * Single adapter whose meaning depends on what target holds. As an ActivityResultCallback, target
 * is the MainActivity and the result is the storage permission map. Both granted opens the player;
 * otherwise it asks again or shows a dialog leading to settings. As a Creator, target is an APK
 * Uri and the argument a Context, and it returns an install-view intent.
 */
package app.navigation;






import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentManager;

import androidx.activity.result.ActivityResultCallback;

import androidx.core.app.ActivityCompat;

import app.dialog.DefaultDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.account.MainEventLambda;

import org.syrolio.box.R;
import org.syrolio.box.presentation.screen.MainActivity;


import app.auth2.MainRouterViewModel;




import com.github.terrakok.cicerone.androidx.Creator;


import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements Creator, ActivityResultCallback {

  /**
   * Holds a MainActivity for the permission callback and a Uri for create; the wrong pairing fails
   * the cast in that method.
   */
  public final Object target;

  public CallbackAdapter(Object target) {
    this.target = target;
  }

  @Override
  public void onActivityResult(Object result) {
    MainActivity activity = (MainActivity) target;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Map<Object, Object> permissionsMap = (Map<Object, Object>) result;
    Intrinsics.checkNotNullParameter(permissionsMap, "it");
    
    // Only entries whose value is true survive; insertion order is preserved.
    Map<Object, Object> grantedPermissions = new LinkedHashMap<>();
    for (Map.Entry<Object, Object> entry : permissionsMap.entrySet()) {
      if (((Boolean) entry.getValue()).booleanValue()) {
        grantedPermissions.put(entry.getKey(), entry.getValue());
      }
    }
    
    // Two permissions are requested, so a size of 2 means both were granted. For example, READ
    // true and WRITE false leaves one entry, and the code falls through.
    if (grantedPermissions.size() == 2) {
      ((MainRouterViewModel) activity.getViewModel()).openPlayer();
      return;
    }
    
    // Asks again below API 23 or when a rationale is due for both; otherwise an explanatory dialog is
    // shown.
    if (Build.VERSION.SDK_INT < 23 || ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE") && ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
      activity.permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
      return;
    }
    
    // Only reached on API 23 and above when at least one rationale is not due.
    DefaultDialogFragment defaultDialogFragment = new DefaultDialogFragment(3, null);
    String title = activity.getString(R.string.permission_required_title);
    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
    defaultDialogFragment.title = title;
    
    String message = activity.getString(R.string.permission_required_message);
    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
    defaultDialogFragment.message = message;
    
    String confirmText = activity.getString(R.string.button_open_settings);
    Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
    // The confirm button is labelled to open settings, and this listener, built with the activity
    // and the value 2, is attached to it.
    MainEventLambda listener = new MainEventLambda(activity, 2);
    defaultDialogFragment.confirmText = confirmText;
    defaultDialogFragment.confirmListener = listener;
    
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
    defaultDialogFragment.show(fragmentManager);
  }

  @Override
  public Object create(Object argument) {
    // Here target must be the Uri of the package file and the argument the Context Cicerone passes
    // to the creator.
    Uri apkPath = (Uri) target;
    Context context = (Context) argument;
    Intrinsics.checkNotNullParameter(apkPath, "$apkPath");
    Intrinsics.checkNotNullParameter(context, "it");
    
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setDataAndType(apkPath, "application/vnd.android.package-archive");
    // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI of
    // the package.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    return intent;
  }

}
