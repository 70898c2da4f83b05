package app.holder;

import delegate.ServiceDelegate;

public final class ServiceLocator {

  /**
   * Null until something assigns it; every caller shares this one static field.
   */
  public static ServiceDelegate delegate;
  public static final ServiceLocator INSTANCE = new ServiceLocator();
}
