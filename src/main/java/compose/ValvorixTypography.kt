/*
 * Holds the app's Compose text styles as fixed TextStyle values and maps the names screens use
 * onto them. Each base style combines a size, a weight, one of the two ValvorixFonts families and
 * a letter spacing tied to the size. The alias members at the bottom hold no style of their own;
 * each returns one of the base styles. So body, body() and body1 all return the same regular14
 * instance, and changing a base style changes every alias that returns it.
 */
package compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Every text style is a constant built once, when the object is initialised. The object carries
 * no other state, and its members only return those constants.
 */
object ValvorixTypography {
    // Each style calls ValvorixFonts.primary() or secondary() itself rather than reusing one
    // result, so the family is resolved separately per style. Spacing falls as size grows: 10 gets
    // 0.015, 12 gets 0.012, 14 gets 0.01, 18 gets 0.008 and 28 gets 0.005.
    val bold18 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.008.sp)
    /**
     * Size 16 fits the same scale: its 0.009 lies between the 0.01 of size 14 and the 0.008 of
     * size 18.
     */
    val bold16 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.009.sp)
    val bold14 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.01.sp)
    val regular12 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.012.sp)
    /**
     * Same size and spacing as bold14 and regular14; only the weight differs.
     */
    val semibold14 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.01.sp)

    // Built from exactly the same arguments as bold16, but still a separate constant.
    val bold16Alt = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.009.sp)
    /**
     * Size 13 likewise sits between 12 and 14, at 0.011.
     */
    val semibold13 = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.SemiBold, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.011.sp)
    val regular14 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.01.sp)
    val bold28 = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.005.sp)
    /**
     * Smallest size here; footnote(), Label00 and labelSmall all return it.
     */
    val semibold10 = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.SemiBold, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.015.sp)

    // Only the secondary* styles use ValvorixFonts.secondary(); every other style uses primary().
    val secondaryMedium16 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = ValvorixFonts.secondary(), letterSpacing = 0.009.sp)
    /**
     * The only secondary style in Bold; buttonLarge is its one alias.
     */
    val secondaryBold16 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = ValvorixFonts.secondary(), letterSpacing = 0.009.sp)
    val secondaryMedium12 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = ValvorixFonts.secondary(), letterSpacing = 0.012.sp)
    /**
     * Returned by buttonLabel(), labelBaseM, regular500 and textMedium, so an edit here reaches
     * all four names.
     */
    val secondaryMedium14 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = ValvorixFonts.secondary(), letterSpacing = 0.01.sp)

    // regular14Alt and regular12Alt repeat the arguments of regular14 and regular12, so editing one
    // of a pair leaves the other as it was.
    val regular14Alt = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.01.sp)
    val regular12Alt = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.012.sp)

    // Only style that also sets an explicit font style.
    val secondaryMedium12Styled = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Italic,
        fontFamily = ValvorixFonts.secondary(),
        letterSpacing = 0.012.sp,
    )
    val bold12 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.012.sp)
    /**
     * filterLabel, label, label() and labelMedium all return this style.
     */
    val semibold12 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.012.sp)

    // The names the screens use, each one of the styles above (some are read as a value, some
    // called, some both).
    val body get() = regular14
    /**
     * A property and a function may share a name in Kotlin because the property compiles to
     * getBody and the function to body; both return regular14.
     */
    fun body() = regular14
    val body1 get() = regular14
    val body2 get() = regular12
    val bodyBold get() = bold14
    fun bodyBold() = bold14
    /**
     * bodyM returns regular14Alt while body and bodyMedium return regular14, so editing regular14
     * changes body and bodyMedium but leaves bodyM as it was.
     */
    val bodyM get() = regular14Alt
    val bodyMedium get() = regular14
    val bodySmall get() = regular12
    val button get() = semibold14
    fun button() = semibold14
    fun buttonLabel() = secondaryMedium14
    val buttonLarge get() = secondaryBold16
    /**
     * caption and caption() return regular12Alt, whereas body2, bodySmall, SansTextS, statTitle()
     * and textSmall return regular12.
     */
    val caption get() = regular12Alt
    fun caption() = regular12Alt
    val captionBold get() = bold12
    val captionLarge get() = semibold13
    val Epsilon get() = secondaryMedium16
    val filterLabel get() = semibold12
    fun footnote() = semibold10
    fun h5() = bold18
    val headline get() = bold28
    fun headline() = bold28
    val ItemTitle get() = semibold14
    val label get() = semibold12
    fun label() = semibold12
    val Label00 get() = semibold10
    val labelBaseM get() = secondaryMedium14
    val labelBold get() = bold12
    val labelLarge get() = semibold14
    val labelMedium get() = semibold12
    val labelSmall get() = semibold10
    /**
     * link is the only name for the italic style.
     */
    val link get() = secondaryMedium12Styled
    val Medium00 get() = secondaryMedium12
    fun playerName() = semibold14
    val regular500 get() = secondaryMedium14
    val SansTextS get() = regular12
    fun statTitle() = regular12
    fun statValue() = bold16
    val subtitle get() = semibold14
    fun subtitle() = semibold14
    val subtitle2 get() = semibold13
    val textMedium get() = secondaryMedium14
    val textMediumBold get() = bold14
    val textSmall get() = regular12
    val title get() = bold16
    fun title() = bold16
    val titleBold get() = bold18
    /**
     * titleMedium returns bold16Alt, but title, title() and statValue() return bold16.
     */
    val titleMedium get() = bold16Alt
    val widgetTitle get() = bold18
    /**
     * Without this, WidgetTitle's getter would compile to getWidgetTitle, the same JVM name as
     * widgetTitle's getter, and the two declarations would clash; Java callers see it as
     * getWidgetTitleStyle.
     */
    @get:JvmName("getWidgetTitleStyle")
    val WidgetTitle get() = bold18
}
