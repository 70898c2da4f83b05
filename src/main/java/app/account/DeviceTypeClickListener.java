/*
 * Click handler for the device type selection screen. Each instance is bound to one activity and a
 * position index, and a click saves the matching DeviceType through the activity's saveDeviceType.
 */
package app.account;

import android.view.View;

import app.auth3.DeviceType;

import org.syrolio.box.presentation.screen.DeviceTypeSelectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceTypeClickListener implements View.OnClickListener {
    public final DeviceTypeSelectActivity activity;
    public final int index;

    public DeviceTypeClickListener(DeviceTypeSelectActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        DeviceTypeSelectActivity activity = this.activity;
        // Index 0 picks MOBILE and index 1 picks ANDROID_TV; any other index, such as 2 or -1,
        // falls through to BOX.
        switch (index) {
            case 0: {
                // The null check throws before anything is saved if the listener was built with a
                // null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.saveDeviceType(DeviceType.MOBILE);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.saveDeviceType(DeviceType.ANDROID_TV);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.saveDeviceType(DeviceType.BOX);
                return;
            }
        }
    }
}
