/*
 * Holds one static drawable id, set once by the static initializer when the class is first used.
 */
package com.valvorix.feature.feature_profile;

public final class R$drawable {
  public static int drawableIdA;

  static {
    drawableIdA = 2131231225;
  }
}
