/*
 * Maps each statistics item layout name to an integer resource ID. The binding classes pass these
 * IDs to the inflater.
 */
package com.valvorix.features.tags.feature_tag_statistics;

public final class R$layout {
	public static int layoutStatTwoValues = 2131558717;

	public static int layoutStatDivider = 2131558749;

	public static int layoutStatPlayer = 2131558751;

	public static int layoutStatFooter = 2131558752;

	public static int layoutStatHeader = 2131558753;

	public static int layoutStatThreeValues = 2131558754;

	public static int layoutStatSection = 2131558805;

}
