/*
 * At class load, scans Throwable's public methods for addSuppressed taking a single Throwable and
 * stores it in ADD_SUPPRESSED. The field stays null when no such method exists.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableReflection {

  public static final Method ADD_SUPPRESSED;

  static {
    Method[] methods = Throwable.class.getMethods();
    int length = methods.length;
    Method method = null;
    int i = 0;
    while (true) {
      if (i >= length) {
        break;
      }
      Method m = methods[i];
      if (Intrinsics.areEqual(m.getName(), "addSuppressed")) {
        Class[] params = m.getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(params, "getParameterTypes(...)");
        // Overloads with any other number of parameters yield null and never match.
        Object cls = params.length == 1 ? params[0] : null;
        if (Intrinsics.areEqual(cls, Throwable.class)) {
          method = m;
          break;
        }
      }
      i++;
    }
    ADD_SUPPRESSED = method;
    // Scans for getSuppressed; the result is not kept.
    int methodCount = methods.length;
    int j = 0;
    while (true) {
      if (j >= methodCount) {
        break;
      }
      if (Intrinsics.areEqual(methods[j].getName(), "getSuppressed")) {
        break;
      }
      j++;
    }
  }
}
