/*
 * Each connectivity broadcast becomes one Boolean for onStateChange: true only when there is an
 * active network and it reports connected.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kotlin.jvm.functions.Function1;

/** Connectivity receiver of the screens: on each change it hands "connected now?" to its function. */
public final class NetworkStateReceiver extends BroadcastReceiver {

    public final Function1 onStateChange;

    public NetworkStateReceiver(Function1 onStateChange) {
        this.onStateChange = onStateChange;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network this passes false, so the callback never receives a null.
        onStateChange.invoke(network != null && network.isConnected());
    }
}
