/*
 * Narrows the Play Services abstract client builder to one abstract method. A subclass implements
 * it to construct the Client from the context, looper, client settings and arguments, wiring in
 * the caller's connection callbacks and failure listener.
 */
package app.session2;

import com.google.android.gms.common.internal.ClientSettings;

import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.Api.Client;

import android.content.Context;
import android.os.Looper;

public abstract class ApiClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
  /**
   * Subclasses create the Client; the callbacks and the connection-failure listener come
   * from the caller.
   */
  public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object clientArgs, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener);
}
