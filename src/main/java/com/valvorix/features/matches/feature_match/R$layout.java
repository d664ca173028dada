/*
 * Holds forty-seven layout ids as public static, non-final ints in two runs, each rising in
 * declaration order. matchLayoutA to U runs from 2131558659 to 2131558796, and matchLayoutLowerA
 * to Z runs from 2131558515 to 2131558658.
 */
package com.valvorix.features.matches.feature_match;

public final class R$layout {
    /**
     * The values are not contiguous: C is 2131558661 but D is 2131558665, and J is 2131558688 but
     * K is 2131558725, so a position in this list cannot be turned into an id by arithmetic.
     */
    public static int matchLayoutA = 2131558659;
    public static int matchLayoutB = 2131558660;
    public static int matchLayoutC = 2131558661;
    public static int matchLayoutD = 2131558665;
    public static int matchLayoutE = 2131558666;
    public static int matchLayoutF = 2131558667;
    public static int matchLayoutG = 2131558668;
    public static int matchLayoutH = 2131558669;
    public static int matchLayoutI = 2131558672;
    public static int matchLayoutJ = 2131558688;
    public static int matchLayoutK = 2131558725;
    public static int matchLayoutL = 2131558726;
    public static int matchLayoutM = 2131558733;
    public static int matchLayoutN = 2131558788;
    public static int matchLayoutO = 2131558790;
    public static int matchLayoutP = 2131558791;
    public static int matchLayoutQ = 2131558792;
    public static int matchLayoutR = 2131558793;
    public static int matchLayoutS = 2131558794;
    public static int matchLayoutT = 2131558795;
    public static int matchLayoutU = 2131558796;
    /**
     * Every Lower id is smaller than matchLayoutA, so the Lower block holds the lower values even
     * though it is declared second. matchLayoutLowerZ, at 2131558658, is one below matchLayoutA.
     */
    public static int matchLayoutLowerA = 2131558515;
    public static int matchLayoutLowerB = 2131558614;
    public static int matchLayoutLowerC = 2131558623;
    public static int matchLayoutLowerD = 2131558624;
    public static int matchLayoutLowerE = 2131558625;
    public static int matchLayoutLowerF = 2131558626;
    public static int matchLayoutLowerG = 2131558627;
    public static int matchLayoutLowerH = 2131558629;
    public static int matchLayoutLowerI = 2131558638;
    public static int matchLayoutLowerJ = 2131558639;
    public static int matchLayoutLowerK = 2131558640;
    public static int matchLayoutLowerL = 2131558641;
    public static int matchLayoutLowerM = 2131558642;
    public static int matchLayoutLowerN = 2131558644;
    public static int matchLayoutLowerO = 2131558645;
    public static int matchLayoutLowerP = 2131558646;
    public static int matchLayoutLowerQ = 2131558647;
    public static int matchLayoutLowerR = 2131558648;
    public static int matchLayoutLowerS = 2131558649;
    public static int matchLayoutLowerT = 2131558650;
    public static int matchLayoutLowerU = 2131558651;
    public static int matchLayoutLowerV = 2131558652;
    public static int matchLayoutLowerW = 2131558653;
    public static int matchLayoutLowerX = 2131558656;
    public static int matchLayoutLowerY = 2131558657;
    public static int matchLayoutLowerZ = 2131558658;
}
