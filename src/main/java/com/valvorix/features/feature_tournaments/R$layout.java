/*
 * Holds integer layout ids; the inflate methods of the empty, header and item bindings pass
 * tournamentEmpty, tournamentHeader and tournamentItem to LayoutInflater and then bind the
 * resulting view tree.
 */
package com.valvorix.features.feature_tournaments;

public final class R$layout {
    public static int tournamentsScreen = 2131558532;
    public static int tournamentsWithFragment = 2131558540;
    public static int searchBar = 2131558541;
    public static int tournamentsDialog = 2131558599;
    public static int tournamentItem = 2131558763;
    public static int tournamentHeader = 2131558764;
    public static int tournamentEmpty = 2131558766;
    public static int tournamentStats = 2131558767;
    public static int tournamentRow = 2131558768;
}
