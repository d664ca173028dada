/*
 * Maps each named view in the statistics item layouts to an integer resource ID. The binding
 * classes look up child views by these names. A lookup only succeeds when the number matches the
 * ID of a view in the inflated layout. The fields are static but not final.
 */
package com.valvorix.features.tags.feature_tag_statistics;

public final class R$id {
	/**
	 * The player row binding reads logoLeft and logoRight for its two images.
	 */
	public static int logoLeft = 2131362436;

	public static int logoRight = 2131362443;

	public static int contentLayout = 2131362527;

	public static int firstValueText = 2131362955;

	public static int secondValueText = 2131362956;

	public static int titleText = 2131363154;

	public static int subtitleText = 2131363188;

	public static int valueText = 2131363213;

	public static int rankText = 2131363248;

	public static int scoreText = 2131363301;

	public static int statusText = 2131363344;

	public static int firstColumnText = 2131363357;

	public static int secondColumnText = 2131363358;

	public static int thirdColumnText = 2131363359;

	public static int dividerTop = 2131363378;

	public static int dividerMiddle = 2131363382;

	public static int dividerBottom = 2131363393;

}
