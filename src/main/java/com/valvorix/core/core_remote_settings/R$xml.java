/*
 * Holds one static resource id, set once by the static initializer when the class is first used.
 */
package com.valvorix.core.core_remote_settings;

public final class R$xml {
  public static int remoteSettingsXmlId;

  static {
    remoteSettingsXmlId = 2132082691;
  }
}
