/*
 * Holds five int values in public static fields that are not final, so each use reads them at run
 * time.
 */
package com.valvorix.common.common_resources;

public final class R$style {
    public static int a = 2131951933;
    public static int b = 2131951977;
    public static int c = 2131952095;
    public static int d = 2131952098;
    public static int e = 2131952448;
}
