package app.session2;

import service.SessionService;

public interface SessionCallback extends SessionService {
  /**
   * Adds a completion hook on top of the SessionService contract.
   */
  void onComplete();
}
