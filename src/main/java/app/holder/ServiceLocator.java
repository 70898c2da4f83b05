/*
 * Keeps one shared Koin container in a public, mutable static field beside a singleton instance.
 */
package app.holder;

import org.koin.core.Koin;

public final class ServiceLocator {

  public static Koin delegate;
  public static final ServiceLocator INSTANCE = new ServiceLocator();
}
