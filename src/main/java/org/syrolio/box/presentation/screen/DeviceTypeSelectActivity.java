/*
 * Screen that offers three image tiles for choosing a device type, backed by the startup view
 * model. Each tile gets its own DeviceTypeClickListener with a distinct index: the third tile 0,
 * the first 1 and the second 2. saveDeviceType stores the chosen type in the settings preferences
 * and then starts the view model's wait-and-load coroutine in its scope.
 */
package org.syrolio.box.presentation.screen;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.account.BaseActivity;
import app.account.DeviceTypeClickListener;
import app.databinding.ImageTilesBaseBinding;
import app.auth3.DeviceType;
import app.auth2.StartupViewModel;
import app.auth2.BaseViewModel;
import app.auth2.WaitAndLoadCoroutine;

import org.syrolio.box.R;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class DeviceTypeSelectActivity extends BaseActivity {

    public DeviceTypeSelectActivity() {
        super(R.layout.activity_device_type_select);
    }

    @Override
    public final KClass getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(StartupViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            ((ImageTilesBaseBinding) getBinding()).thirdTile.setOnClickedListener(new DeviceTypeClickListener(
                    this, 0));

            ((ImageTilesBaseBinding) getBinding()).firstTile.setOnClickedListener(new DeviceTypeClickListener(
                    this, 1));

            ((ImageTilesBaseBinding) getBinding()).secondTile.setOnClickedListener(new DeviceTypeClickListener(
                    this, 2));
    }

    public final void saveDeviceType(final DeviceType deviceType) {
        StartupViewModel viewModel = (StartupViewModel) getViewModel();
        // The ordinal is stored, not the name, so reordering the DeviceType constants changes what
        // a saved value means; the first constant, for example, saves as 0.
        int ordinal = deviceType.ordinal();
        SharedPreferences.Editor editor = viewModel.getSettingsManager().preferences.edit();
        editor.putInt("TYPE_DEVICE_KEY", ordinal);
        // apply writes to disk asynchronously, so the coroutine launched next may start before the
        // value is on disk, although reads through the same preferences object already see the new
        // value.
        editor.apply();
        StartupViewModel typeViewModel = (StartupViewModel) getViewModel();
        BaseViewModel.launchInScope(typeViewModel, new WaitAndLoadCoroutine(typeViewModel, null));
    }

    public static final int DEFAULT_TYPE = 0;
}
