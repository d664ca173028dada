/*
 * Holds fifty-nine named int values as public static fields that are not final. Because they are
 * not compile-time constants, each use reads the field at run time, a changed value is seen by
 * callers without recompiling them, and the names cannot serve as switch case labels.
 */
package com.valvorix.common.common_resources;

public final class R$color {
    /**
     * Within each run of names the values rise, for example A is 2131099914 and Z is 2131100550,
     * and no two fields share a value.
     */
    public static int A = 2131099914;
    public static int B = 2131099915;
    public static int C = 2131099916;
    public static int D = 2131099917;
    public static int E = 2131099918;
    public static int F = 2131099923;
    public static int G = 2131099925;
    public static int H = 2131099931;
    public static int I = 2131099960;
    public static int J = 2131099961;
    public static int K = 2131099962;
    public static int L = 2131099968;
    public static int M = 2131100291;
    public static int N = 2131100292;
    public static int O = 2131100293;
    public static int P = 2131100294;
    public static int Q = 2131100296;
    public static int R = 2131100523;
    public static int S = 2131100526;
    public static int T = 2131100533;
    public static int U = 2131100537;
    public static int V = 2131100544;
    public static int W = 2131100545;
    public static int X = 2131100548;
    public static int Y = 2131100549;
    public static int Z = 2131100550;
    /**
     * The lowercase run starts lower than the uppercase one: z is 2131099913, one below A, while
     * a0 through g0 lie above Z.
     */
    public static int a = 2131099722;
    public static int a0 = 2131100578;
    public static int b = 2131099723;
    public static int b0 = 2131100579;
    public static int c = 2131099724;
    public static int c0 = 2131100580;
    public static int d = 2131099743;
    public static int d0 = 2131100581;
    public static int e = 2131099744;
    public static int e0 = 2131100582;
    public static int f = 2131099755;
    public static int f0 = 2131100585;
    public static int g = 2131099756;
    public static int g0 = 2131100593;
    public static int h = 2131099759;
    public static int i = 2131099761;
    public static int j = 2131099764;
    public static int k = 2131099795;
    public static int l = 2131099807;
    public static int m = 2131099877;
    public static int n = 2131099878;
    public static int o = 2131099879;
    public static int p = 2131099880;
    public static int q = 2131099881;
    public static int r = 2131099882;
    public static int s = 2131099883;
    public static int t = 2131099884;
    public static int u = 2131099908;
    public static int v = 2131099909;
    public static int w = 2131099910;
    public static int x = 2131099911;
    public static int y = 2131099912;
    public static int z = 2131099913;
}
