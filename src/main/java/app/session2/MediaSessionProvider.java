package app.session2;

import layout.IncludedLayouts;

import service.ConnectionFailed;
import service.ServiceCallbacks;
import service.SessionService;

import android.content.Context;
import android.os.Looper;

public abstract class MediaSessionProvider extends android.support.v4.media.session.b_2 {
  /**
   * Subclasses create the SessionService; the callbacks and the connection-failure listener come
   * from the caller.
   */
  public abstract SessionService createService(Context context, Looper looper, IncludedLayouts includedLayouts, Object clientArgs, ServiceCallbacks serviceCallbacks, ConnectionFailed connectionFailed);
}
