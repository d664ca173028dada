/*
 * Holds nineteen static layout ids, A through S, all set once by the static initializer when the
 * class is first used.
 */
package com.valvorix.feature.feature_profile;

public final class R$layout {
  public static int layoutIdA;
  public static int layoutIdB;
  public static int layoutIdC;
  public static int layoutIdD;
  public static int layoutIdE;
  public static int layoutIdF;
  public static int layoutIdG;
  public static int layoutIdH;
  public static int layoutIdI;
  public static int layoutIdJ;
  public static int layoutIdK;
  public static int layoutIdL;
  public static int layoutIdM;
  public static int layoutIdN;
  public static int layoutIdO;
  public static int layoutIdP;
  public static int layoutIdQ;
  public static int layoutIdR;
  public static int layoutIdS;

  static {
    // The fields are not final, so these are plain run-time assignments rather than compile-time
    // constants, and any code can overwrite them; the values rise strictly from A to S.
    layoutIdA = 2131558493;
    layoutIdB = 2131558510;
    layoutIdC = 2131558520;
    layoutIdD = 2131558521;
    layoutIdE = 2131558522;
    layoutIdF = 2131558523;
    layoutIdG = 2131558524;
    layoutIdH = 2131558526;
    layoutIdI = 2131558529;
    layoutIdJ = 2131558530;
    layoutIdK = 2131558531;
    layoutIdL = 2131558542;
    layoutIdM = 2131558709;
    layoutIdN = 2131558710;
    layoutIdO = 2131558712;
    layoutIdP = 2131558762;
    layoutIdQ = 2131558779;
    layoutIdR = 2131558780;
    layoutIdS = 2131558781;
  }
}
