/*
 * Base activity that listens for connectivity changes only while it is resumed. The receiver,
 * built with a function reference to onNetworkStateChange, is registered in onResume and
 * unregistered in onPause.
 */
package app.account;

import android.content.IntentFilter;

import app.dialog.DefaultDialogFragment;
import app.list.DelegatingFunction;

import app.network.NetworkStateReceiver;

public abstract class NetworkAwareActivity extends BaseActivity {
    public final NetworkStateReceiver networkReceiver = new NetworkStateReceiver(new DelegatingFunction(1, this, NetworkAwareActivity.class, "onNetworkStateChange", "onNetworkStateChange(Z)V", 0, 5));

    public DefaultDialogFragment connectionWarningDialog;

    public NetworkAwareActivity(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering requires a matching registration; calling unregisterReceiver on a receiver
        // that is not registered throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter);
    }
}
