/*
 * Maps each short field name to an integer resource id for the auth module, so code can refer to
 * views by field instead of by a literal number. The fields are not final, so any code can
 * reassign them and readers see the current value.
 */
package com.valvorix.core.core_auth;

public final class R$id {

    /**
     * Values are all distinct and increase in declaration order, with runs of consecutive numbers
     * such as idE to idI, idS to idU and idV to idAL.
     */
    public static int idA = 2131362029;

    public static int idB = 2131362033;

    public static int idC = 2131362034;

    public static int idD = 2131362231;

    public static int idE = 2131362237;

    public static int idF = 2131362238;

    public static int idG = 2131362239;

    public static int idH = 2131362240;

    public static int idI = 2131362241;

    public static int idJ = 2131362839;

    public static int idK = 2131363037;

    public static int idL = 2131363038;

    public static int idM = 2131363113;

    public static int idN = 2131363114;

    public static int idO = 2131363115;

    public static int idP = 2131363164;

    public static int idQ = 2131363176;

    public static int idR = 2131363206;

    public static int idS = 2131363298;

    public static int idT = 2131363299;

    public static int idU = 2131363300;

    public static int idV = 2131363310;

    public static int idW = 2131363311;

    public static int idX = 2131363312;

    public static int idY = 2131363313;

    public static int idZ = 2131363314;

    public static int idAA = 2131363315;

    public static int idAB = 2131363316;

    public static int idAC = 2131363317;

    public static int idAD = 2131363318;

    public static int idAE = 2131363319;

    public static int idAF = 2131363320;

    public static int idAG = 2131363321;

    public static int idAH = 2131363322;

    public static int idAI = 2131363323;

    public static int idAJ = 2131363324;

    public static int idAK = 2131363325;

    public static int idAL = 2131363326;

    public static int idAM = 2131363375;
}
