/*
 * Holds the integer view ids for the match screens as public static fields that are not final.
 * Most names come in pairs: a plain name and the same name with a letter-digit suffix. The two
 * fields of each pair hold different values. Within each run of plain or suffixed names, the
 * values rise in declaration order.
 */
package com.valvorix.features.matches.feature_match;

public final class R$id {
    /**
     * Plain ctlMatch ids up to ctlMatchNetworkD lie between 2131362032 and 2131362443, while their
     * suffixed partners start at 2131363230. The distance between partners varies (1198 for the
     * competition icon, 1130 for the tournament icon), so code that needs both must name both
     * fields.
     */
    public static int ctlMatchCompetitionIcon = 2131362032;
    public static int ctlMatchCompetitionIconA0 = 2131363230;
    public static int ctlMatchTournamentIcon = 2131362101;
    public static int ctlMatchTournamentIconB0 = 2131363231;
    public static int ctlMatchRound = 2131362164;
    public static int ctlMatchRoundC0 = 2131363233;
    public static int ctlMatchPlace = 2131362165;
    public static int ctlMatchPlaceD0 = 2131363237;
    public static int ctlMatchTeamNameFirst = 2131362281;
    public static int ctlMatchTeamNameFirstE0 = 2131363240;
    public static int ctlMatchTeamIconFirst = 2131362304;
    public static int ctlMatchTeamIconFirstF0 = 2131363242;
    public static int ctlMatchTeamNameSecond = 2131362305;
    public static int ctlMatchTeamNameSecondG0 = 2131363243;
    public static int ctlMatchTeamIconSecond = 2131362408;
    public static int ctlMatchTeamIconSecondH0 = 2131363244;
    public static int ctlMatchGoalFirstTeamPeriodFirst = 2131362411;
    public static int ctlMatchGoalFirstTeamPeriodFirstI0 = 2131363247;
    public static int ctlMatchGoalFirstTeamPeriodCommon = 2131362412;
    public static int ctlMatchGoalFirstTeamPeriodCommonJ0 = 2131363249;
    public static int ctlMatchGoalSecondTeamPeriodCommon = 2131362414;
    public static int ctlMatchGoalSecondTeamPeriodCommonK0 = 2131363250;
    public static int ctlMatchGoalSecondTeamPeriodSecond = 2131362415;
    public static int ctlMatchGoalSecondTeamPeriodSecondL0 = 2131363251;
    public static int ctlMatchWinnerFrame = 2131362419;
    public static int ctlMatchWinnerFrameM0 = 2131363253;
    public static int ctlMatchWinnerText = 2131362420;
    public static int ctlMatchWinnerTextN0 = 2131363255;
    public static int ctlMatchYellowCardFirstTeam = 2131362421;
    public static int ctlMatchYellowCardFirstTeamO0 = 2131363262;
    public static int ctlMatchRedCardFirstTeam = 2131362425;
    public static int ctlMatchRedCardFirstTeamP0 = 2131363263;
    public static int ctlMatchYellowCardSecondTeam = 2131362431;
    public static int ctlMatchYellowCardSecondTeamQ0 = 2131363264;
    public static int ctlMatchRedCardSecondTeam = 2131362432;
    public static int ctlMatchRedCardSecondTeamR0 = 2131363265;
    public static int ctlMatchEventIcon = 2131362435;
    public static int ctlMatchEventIconS0 = 2131363266;
    public static int ctlMatchEventText = 2131362436;
    public static int ctlMatchEventTextT0 = 2131363270;
    public static int ctlMatchTimeFirst = 2131362437;
    public static int ctlMatchTimeFirstU0 = 2131363271;
    public static int ctlMatchTimeSecond = 2131362438;
    public static int ctlMatchTimeSecondV0 = 2131363272;
    /**
     * The four network ids A to D are consecutive, 2131362440 through 2131362443, and so are their
     * suffixed partners, 2131363273 through 2131363276.
     */
    public static int ctlMatchNetworkA = 2131362440;
    public static int ctlMatchNetworkAW0 = 2131363273;
    public static int ctlMatchNetworkB = 2131362441;
    public static int ctlMatchNetworkBX0 = 2131363274;
    public static int ctlMatchNetworkC = 2131362442;
    public static int ctlMatchNetworkCY0 = 2131363275;
    public static int ctlMatchNetworkD = 2131362443;
    public static int ctlMatchNetworkDZ0 = 2131363276;
    /**
     * The matchViewLower ids run from A0 to Z0 with no plain partner. Their values go from
     * 2131363157 to 2131363229, just below the first suffixed ctlMatch id, 2131363230.
     */
    public static int matchViewLowerA0 = 2131363157;
    public static int matchViewLowerB0 = 2131363159;
    public static int matchViewLowerC0 = 2131363161;
    public static int matchViewLowerD0 = 2131363163;
    /**
     * matchViewLowerE0 holds 2131363164, the same value as titleView in the feed posts id class,
     * so the two fields are interchangeable in any lookup by id.
     */
    public static int matchViewLowerE0 = 2131363164;
    public static int matchViewLowerF0 = 2131363170;
    public static int matchViewLowerG0 = 2131363172;
    public static int matchViewLowerH0 = 2131363173;
    public static int matchViewLowerI0 = 2131363174;
    public static int matchViewLowerJ0 = 2131363175;
    public static int matchViewLowerK0 = 2131363178;
    public static int matchViewLowerL0 = 2131363198;
    public static int matchViewLowerM0 = 2131363200;
    public static int matchViewLowerN0 = 2131363201;
    public static int matchViewLowerO0 = 2131363203;
    public static int matchViewLowerP0 = 2131363211;
    public static int matchViewLowerQ0 = 2131363212;
    public static int matchViewLowerR0 = 2131363218;
    public static int matchViewLowerS0 = 2131363219;
    public static int matchViewLowerT0 = 2131363220;
    public static int matchViewLowerU0 = 2131363221;
    public static int matchViewLowerV0 = 2131363222;
    public static int matchViewLowerW0 = 2131363224;
    public static int matchViewLowerX0 = 2131363226;
    public static int matchViewLowerY0 = 2131363228;
    public static int matchViewLowerZ0 = 2131363229;
    /**
     * This second run of ctlMatch pairs continues the numbering of the first.
     * ctlMatchNetworkDataContainer is 2131362444, right after ctlMatchNetworkD, and its partner
     * 2131363277 follows ctlMatchNetworkDZ0.
     */
    public static int ctlMatchNetworkDataContainer = 2131362444;
    public static int ctlMatchNetworkDataContainerA1 = 2131363277;
    public static int ctlMatchEventRowThird = 2131362445;
    public static int ctlMatchEventRowThirdB1 = 2131363278;
    public static int ctlMatchEventRowThirdDelim = 2131362447;
    public static int ctlMatchEventRowThirdDelimC1 = 2131363279;
    public static int ctlMatchTeamNameFirstEnd = 2131362450;
    public static int ctlMatchTeamNameFirstEndD1 = 2131363291;
    public static int ctlMatchTeamNameSecondEnd = 2131362451;
    public static int ctlMatchTeamNameSecondEndE1 = 2131363292;
    public static int ctlMatchTeamValueTextEnd = 2131362452;
    public static int ctlMatchTeamValueTextEndF1 = 2131363293;
    public static int ctlMatchTeamXGEnd = 2131362453;
    public static int ctlMatchTeamXGEndG1 = 2131363294;
    public static int ctlMatchDataName = 2131362458;
    public static int ctlMatchDataNameH1 = 2131363295;
    public static int ctlMatchDataFirstTeam = 2131362472;
    public static int ctlMatchDataFirstTeamI1 = 2131363301;
    public static int ctlMatchDataSecondTeam = 2131362478;
    public static int ctlMatchDataSecondTeamJ1 = 2131363303;
    public static int ctlMatchInfoContainer = 2131362479;
    public static int ctlMatchInfoContainerK1 = 2131363332;
    public static int ctlMatchInfoText = 2131362517;
    public static int ctlMatchInfoTextL1 = 2131363333;
    public static int ctlMatchInfoArena = 2131362518;
    public static int ctlMatchInfoArenaM1 = 2131363340;
    public static int ctlMatchInfoSubtext = 2131362519;
    public static int ctlMatchInfoSubtextN1 = 2131363341;
    public static int ctlMatchInfoIcon = 2131362525;
    public static int ctlMatchInfoIconO1 = 2131363342;
    public static int ctlMatchHeaderText = 2131362526;
    public static int ctlMatchHeaderTextP1 = 2131363343;
    public static int ctlMatchTeamDrawable = 2131362529;
    public static int ctlMatchTeamDrawableQ1 = 2131363356;
    /**
     * matchView R to Z pair with R0 to Z0. matchViewW shares 2131363125 with tabLayout, and
     * matchViewZ0 shares 2131363429 with viewPager in the feed posts id class, so each of those
     * field pairs is interchangeable wherever an id is compared or looked up.
     */
    public static int matchViewR = 2131362896;
    public static int matchViewR0 = 2131363360;
    public static int matchViewS = 2131362903;
    public static int matchViewS0 = 2131363361;
    public static int matchViewT = 2131362904;
    public static int matchViewT0 = 2131363376;
    public static int matchViewU = 2131362910;
    public static int matchViewU0 = 2131363379;
    public static int matchViewV = 2131363124;
    public static int matchViewV0 = 2131363381;
    public static int matchViewW = 2131363125;
    public static int matchViewW0 = 2131363384;
    public static int matchViewX = 2131363152;
    public static int matchViewX0 = 2131363386;
    public static int matchViewY = 2131363153;
    public static int matchViewY0 = 2131363397;
    public static int matchViewZ = 2131363156;
    public static int matchViewZ0 = 2131363429;
}
