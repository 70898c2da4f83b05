package app.logging;

/**
 * Controls the level/severity of log messages.
 */
public enum LogLevel {
  /**
   * Constants are declared from DEBUG to NONE; ordinals follow this order.
   */
  DEBUG,
  INFO,
  ERROR,
  NONE;

  LogLevel() {
  }
}
