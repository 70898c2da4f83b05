/*
 * Supplies a ProxySelector that answers every non-null URI with a one-element list holding
 * Proxy.NO_PROXY, so connections that use it go direct.
 */
package net.rallaro;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/**
 * A ProxySelector which forces all connections to be direct.
 */
public final class NoProxySelector extends ProxySelector {

  /**
   * One shared instance is enough, because the selector holds no state.
   */
  public static final NoProxySelector DEFAULT = new NoProxySelector();

  /**
   * Failures are ignored; with no proxy in use there is nothing to record.
   */
  @Override
  public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
  }

  @Override
  public final List<Proxy> select(URI uri) {
    // A null URI throws IllegalArgumentException instead of returning a list.
    if(uri != null) return CollectionsKt.listOf(Proxy.NO_PROXY);
    else throw new IllegalArgumentException("uri must not be null");
  }
}
