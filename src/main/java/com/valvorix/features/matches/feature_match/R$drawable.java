/*
 * Holds seventeen drawable ids, matchIconA through matchIconQ, as mutable static ints whose values
 * rise in declaration order. The gaps between them vary, for example 2131230985 to 2131230993, so
 * no icon id can be computed from another by adding an offset.
 */
package com.valvorix.features.matches.feature_match;

public final class R$drawable {
    public static int matchIconA = 2131230984;
    public static int matchIconB = 2131230985;
    public static int matchIconC = 2131230993;
    public static int matchIconD = 2131231012;
    public static int matchIconE = 2131231013;
    public static int matchIconF = 2131231014;
    public static int matchIconG = 2131231015;
    public static int matchIconH = 2131231213;
    public static int matchIconI = 2131231242;
    public static int matchIconJ = 2131231249;
    public static int matchIconK = 2131231291;
    public static int matchIconL = 2131231292;
    public static int matchIconM = 2131231293;
    public static int matchIconN = 2131231320;
    public static int matchIconO = 2131231327;
    public static int matchIconP = 2131231330;
    public static int matchIconQ = 2131231332;
}
