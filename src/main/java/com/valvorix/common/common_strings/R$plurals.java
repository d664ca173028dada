/*
 * Holds five public static int values assigned when the class loads, which other code reads by
 * field name.
 */
package com.valvorix.common.common_strings;

public final class R$plurals {
    public static int plural_7f100002 = 2131755010;
    public static int plural_7f100005 = 2131755013;
    public static int plural_7f100007 = 2131755015;
    public static int plural_7f100008 = 2131755016;
    public static int plural_7f10000a = 2131755018;
}
