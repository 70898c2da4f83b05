package app.trace;

/**
 * Filters stack trace elements.
 */
public interface StackTraceFilter {

  /**
   * Filters elements of the specified stack trace.
   *
   * @param elements The stack trace elements.
   * @return The filtered stack trace elements.
   */
  StackTraceElement[] filterStackTrace(StackTraceElement[] elements);
}
