/*
 * Exposes one shared td0, built with argument 5 at class initialization.
 */
package app.util;

import com.google.android.gms.internal.ads.td0;

public abstract class DefaultConfig {
  public static final td0 DEFAULT;

  static {
    td0 config = new td0(5);
    DEFAULT = config;
  }
}
