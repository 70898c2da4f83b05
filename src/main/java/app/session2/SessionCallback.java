package app.session2;

import com.google.android.gms.common.api.Api.Client;

public interface SessionCallback extends Client {
  /**
   * Adds a completion hook on top of the Client contract.
   */
  void onComplete();
}
