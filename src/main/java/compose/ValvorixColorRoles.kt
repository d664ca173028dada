/*
 * A central catalogue of the app's light/dark colour pairs, in two kinds. The colorPair functions
 * are letter-named pairs over bare resource ids, each an independent literal. The named roles are
 * thirteen private pairs built once when the object initializes. Many alias properties and
 * functions expose them, so differently named callers get the same instance, and changing one
 * private pair recolours every alias that reads it.
 */
package compose

import com.valvorix.common.common_resources.R

/**
 * Each function builds a new ColorRole from two colour resource ids on every call, so callers
 * get a fresh object rather than a shared one. The named roles below the pairs are shared values.
 */
object ValvorixColorRoles {
    /**
     * Several roles share the same pair. (Y, W) backs C2, G, H2, N and Y. (f0, f0) backs E, H and
     * Z. (e0, e0) backs K, V and X. (R, T) backs I2, M2 and R. Changing one role here leaves its
     * twins as they were.
     */
    fun colorPairA(): ColorRole = ColorRole(R.color.T, R.color.m)

    /**
     * A2 is the only role that uses X and V.
     */
    fun colorPairA2(): ColorRole = ColorRole(R.color.X, R.color.V)

    /**
     * Resource names are case-sensitive: t here is a different id from the T in A.
     */
    fun colorPairB(): ColorRole = ColorRole(R.color.t, R.color.n)

    /**
     * Both slots can hold the same id, as here, and then the role gives the same colour in either
     * slot.
     */
    fun colorPairB2(): ColorRole = ColorRole(R.color.b0, R.color.b0)

    /**
     * C and D share R, but in different slots: C is (s, R) and D is (R, S).
     */
    fun colorPairC(): ColorRole = ColorRole(R.color.s, R.color.R)

    /**
     * Because ColorRole has no equals, colorPairC2() == colorPairG() is false even though the ids
     * are identical; compare lightColorRes and darkColorRes instead.
     */
    fun colorPairC2(): ColorRole = ColorRole(R.color.Y, R.color.W)

    fun colorPairD(): ColorRole = ColorRole(R.color.R, R.color.S)

    /**
     * D2 (r, o) and O (r, p) share only the light slot.
     */
    fun colorPairD2(): ColorRole = ColorRole(R.color.r, R.color.o)

    fun colorPairE(): ColorRole = ColorRole(R.color.f0, R.color.f0)

    fun colorPairE2(): ColorRole = ColorRole(R.color.q, R.color.p)

    /**
     * F and M share (c0, c0), and J and L share (K, K); edit them together if they must stay
     * alike.
     */
    fun colorPairF(): ColorRole = ColorRole(R.color.c0, R.color.c0)

    /**
     * F2 uses p in both slots, the same id that fills the dark slot of E2, K2, O and Q.
     */
    fun colorPairF2(): ColorRole = ColorRole(R.color.p, R.color.p)

    fun colorPairG(): ColorRole = ColorRole(R.color.Y, R.color.W)

    /**
     * G2 is the only role that uses U.
     */
    fun colorPairG2(): ColorRole = ColorRole(R.color.U, R.color.U)

    fun colorPairH(): ColorRole = ColorRole(R.color.f0, R.color.f0)

    fun colorPairH2(): ColorRole = ColorRole(R.color.Y, R.color.W)

    fun colorPairI(): ColorRole = ColorRole(R.color.a, R.color.a)

    fun colorPairI2(): ColorRole = ColorRole(R.color.R, R.color.T)

    fun colorPairJ(): ColorRole = ColorRole(R.color.K, R.color.K)

    // Argument order matters: J2 is (p, q), while E2 and K2 are (q, p).
    fun colorPairJ2(): ColorRole = ColorRole(R.color.p, R.color.q)

    fun colorPairK(): ColorRole = ColorRole(R.color.e0, R.color.e0)

    fun colorPairK2(): ColorRole = ColorRole(R.color.q, R.color.p)

    fun colorPairL(): ColorRole = ColorRole(R.color.K, R.color.K)

    /**
     * L2 is (T, T). T is also A's light slot and the dark slot of I2, M2 and R.
     */
    fun colorPairL2(): ColorRole = ColorRole(R.color.T, R.color.T)

    fun colorPairM(): ColorRole = ColorRole(R.color.c0, R.color.c0)

    fun colorPairM2(): ColorRole = ColorRole(R.color.R, R.color.T)

    fun colorPairN(): ColorRole = ColorRole(R.color.Y, R.color.W)

    fun colorPairN2(): ColorRole = ColorRole(R.color.d0, R.color.d0)

    /**
     * O and Q return the identical pair (r, p).
     */
    fun colorPairO(): ColorRole = ColorRole(R.color.r, R.color.p)

    /**
     * P is (q, q); q is also the light slot of E2 and K2 and the dark slot of J2.
     */
    fun colorPairP(): ColorRole = ColorRole(R.color.q, R.color.q)

    fun colorPairQ(): ColorRole = ColorRole(R.color.r, R.color.p)

    fun colorPairR(): ColorRole = ColorRole(R.color.R, R.color.T)

    fun colorPairS(): ColorRole = ColorRole(R.color.g0, R.color.g0)

    fun colorPairT(): ColorRole = ColorRole(R.color.I, R.color.I)

    fun colorPairU(): ColorRole = ColorRole(R.color.J, R.color.J)

    fun colorPairV(): ColorRole = ColorRole(R.color.e0, R.color.e0)

    fun colorPairW(): ColorRole = ColorRole(R.color.b, R.color.b)

    fun colorPairX(): ColorRole = ColorRole(R.color.e0, R.color.e0)

    fun colorPairY(): ColorRole = ColorRole(R.color.Y, R.color.W)

    fun colorPairZ(): ColorRole = ColorRole(R.color.f0, R.color.f0)

    // Named roles: each is one of the light/dark pairs of the designXxx colours.
    private val textPrimaryPair = ColorRole(R.color.designTextPrimaryLight, R.color.designTextPrimaryDark)
    /**
     * Unlike the colorPair functions, these are created once at object initialization, so every
     * alias below returns one shared instance per pair.
     */
    private val textSecondaryPair = ColorRole(R.color.designTextSecondaryLight, R.color.designTextSecondaryDark)
    private val accentPair = ColorRole(R.color.designAccentLight, R.color.designAccentDark)
    /**
     * accentSecondaryPair has a single alias, accentSecondary.
     */
    private val accentSecondaryPair = ColorRole(R.color.designAccentSecondaryLight, R.color.designAccentSecondaryDark)
    private val onAccentPair = ColorRole(R.color.designOnAccentLight, R.color.designOnAccentDark)
    private val backgroundPair = ColorRole(R.color.designBackgroundLight, R.color.designBackgroundDark)
    private val backgroundSecondaryPair = ColorRole(R.color.designBackgroundSecondaryLight, R.color.designBackgroundSecondaryDark)
    private val dividerPair = ColorRole(R.color.designDividerLight, R.color.designDividerDark)
    /**
     * overlayPair and tooltipPair likewise back only overlay and tooltipBackground.
     */
    private val overlayPair = ColorRole(R.color.designOverlayLight, R.color.designOverlayDark)
    private val tooltipPair = ColorRole(R.color.designTooltipLight, R.color.designTooltipDark)
    /**
     * errorPair backs ownGoal and redColor400, so recolouring errors also recolours own goals.
     */
    private val errorPair = ColorRole(R.color.designErrorLight, R.color.designErrorDark)
    /**
     * premiumPair backs badgeBackground, leaderBadgeBackground, iconPremium and premiumMain.
     */
    private val premiumPair = ColorRole(R.color.designPremiumLight, R.color.designPremiumDark)
    private val bubblePair = ColorRole(R.color.designBubbleLight, R.color.designBubbleDark)

    /**
     * Many names exist both as a property and as a function. They differ on the JVM (getAccent
     * versus accent), so both compile and return the same object.
     */
    val accent: ColorRole get() = accentPair
    fun accent(): ColorRole = accentPair
    val accentSecondary: ColorRole get() = accentSecondaryPair
    /**
     * ActionText, like the other capitalised names, is only an alias; textHighlighted,
     * selectedText, selectionColor and chartLine read the same accentPair.
     */
    val ActionText: ColorRole get() = accentPair
    val background: ColorRole get() = backgroundPair
    fun background(): ColorRole = backgroundPair
    val backgroundPrimary: ColorRole get() = backgroundPair
    fun backgroundPrimary(): ColorRole = backgroundPair
    val backgroundSecondary: ColorRole get() = backgroundSecondaryPair
    fun backgroundSecondary(): ColorRole = backgroundSecondaryPair
    fun backgroundToolbar(): ColorRole = backgroundPair
    val badgeBackground: ColorRole get() = premiumPair
    fun badgeBackground(): ColorRole = premiumPair
    val badgeText: ColorRole get() = onAccentPair
    val bgV0: ColorRole get() = backgroundPair
    val border: ColorRole get() = dividerPair
    fun border(): ColorRole = dividerPair
    /**
     * Without the JvmName, Border's getter would be getBorder and would clash with the getter of
     * border above.
     */
    @get:JvmName("getBorderRole")
    val Border: ColorRole get() = dividerPair
    val borderColor: ColorRole get() = dividerPair
    val button: ColorRole get() = accentPair
    fun buttonBackground(): ColorRole = accentPair
    /**
     * buttonContent is the primary text pair, while buttonText is the on-accent pair; the two are
     * not interchangeable.
     */
    fun buttonContent(): ColorRole = textPrimaryPair
    fun buttonPrimary(): ColorRole = accentPair
    val buttonText: ColorRole get() = onAccentPair
    fun buttonText(): ColorRole = onAccentPair
    val cardBackground: ColorRole get() = backgroundPair
    fun cardBackground(): ColorRole = backgroundPair
    /**
     * The inner dot reads onAccentPair and the outer dot reads accentPair, the same pairing as
     * buttonText on button.
     */
    val chartDotInner: ColorRole get() = onAccentPair
    val chartDotOuter: ColorRole get() = accentPair
    val chartGrid: ColorRole get() = dividerPair
    val chartGuideLine: ColorRole get() = dividerPair
    val chartLine: ColorRole get() = accentPair
    val chartSecondaryLine: ColorRole get() = textSecondaryPair
    val chipBackground: ColorRole get() = backgroundSecondaryPair
    val chipText: ColorRole get() = textPrimaryPair
    fun decoration(): ColorRole = dividerPair
    fun descriptionText(): ColorRole = textSecondaryPair
    val divider: ColorRole get() = dividerPair
    fun divider(): ColorRole = dividerPair
    val greyColor600: ColorRole get() = textSecondaryPair
    fun highlight(): ColorRole = accentPair
    fun iconPremium(): ColorRole = premiumPair
    fun iconSecondary(): ColorRole = textSecondaryPair
    val IconTint: ColorRole get() = textSecondaryPair
    val ImageBackground: ColorRole get() = backgroundSecondaryPair
    val LabelBackground: ColorRole get() = backgroundSecondaryPair
    val LabelText: ColorRole get() = textSecondaryPair
    val leaderBadgeBackground: ColorRole get() = premiumPair
    val leaderBadgeText: ColorRole get() = onAccentPair
    /**
     * lightRipple reads the secondary background pair, not a colour of its own.
     */
    fun lightRipple(): ColorRole = backgroundSecondaryPair
    val line: ColorRole get() = dividerPair
    val mainBackground: ColorRole get() = backgroundPair
    fun mainBackground(): ColorRole = backgroundPair
    fun menuBackground(): ColorRole = backgroundPair
    val neutralDefault: ColorRole get() = backgroundSecondaryPair
    val neutralPrimary: ColorRole get() = textPrimaryPair
    val neutralTertiary: ColorRole get() = textSecondaryPair
    val notificationText: ColorRole get() = textPrimaryPair
    val onPrimary: ColorRole get() = onAccentPair
    /**
     * onV0 and onV1 map to primary and secondary text, while bgV0 and surfaceV1 both read the
     * background pair.
     */
    val onV0: ColorRole get() = textPrimaryPair
    val onV1: ColorRole get() = textSecondaryPair
    fun outline(): ColorRole = dividerPair
    val overlay: ColorRole get() = overlayPair
    val ownGoal: ColorRole get() = errorPair
    val placeholder: ColorRole get() = textSecondaryPair
    val premiumMain: ColorRole get() = premiumPair
    fun primary(): ColorRole = textPrimaryPair
    val primaryText: ColorRole get() = textPrimaryPair
    fun primaryText(): ColorRole = textPrimaryPair
    fun progress(): ColorRole = accentPair
    fun quoteBackground(): ColorRole = backgroundSecondaryPair
    /**
     * redColor400 and greyColor600 are role aliases, not fixed swatches: they follow errorPair and
     * textSecondaryPair.
     */
    val redColor400: ColorRole get() = errorPair
    val refreshIndicator: ColorRole get() = accentPair
    val scoreBackground: ColorRole get() = backgroundSecondaryPair
    val scoreText: ColorRole get() = textPrimaryPair
    fun secondary(): ColorRole = textSecondaryPair
    val SecondaryBackground: ColorRole get() = backgroundSecondaryPair
    val secondaryText: ColorRole get() = textSecondaryPair
    fun secondaryText(): ColorRole = textSecondaryPair
    val selectedText: ColorRole get() = accentPair
    val selectionColor: ColorRole get() = accentPair
    /**
     * selfBubble is the only reader of bubblePair; selfText uses the ordinary primary text pair.
     */
    fun selfBubble(): ColorRole = bubblePair
    fun selfText(): ColorRole = textPrimaryPair
    val skeleton: ColorRole get() = backgroundSecondaryPair
    val skeletonDivider: ColorRole get() = dividerPair
    val surface: ColorRole get() = backgroundPair
    fun surface(): ColorRole = backgroundPair
    val surfaceSecondary: ColorRole get() = backgroundSecondaryPair
    val surfaceV1: ColorRole get() = backgroundPair
    val textHighlighted: ColorRole get() = accentPair
    val textOnAccent: ColorRole get() = onAccentPair
    fun textOnAccent(): ColorRole = onAccentPair
    val textOnOverlay: ColorRole get() = onAccentPair
    /**
     * The same clash as Border: TextPrimary and textPrimary would both compile to getTextPrimary.
     */
    @get:JvmName("getTextPrimaryRole")
    val TextPrimary: ColorRole get() = textPrimaryPair
    val textPrimary: ColorRole get() = textPrimaryPair
    fun textPrimary(): ColorRole = textPrimaryPair
    val textSecondary: ColorRole get() = textSecondaryPair
    fun textSecondary(): ColorRole = textSecondaryPair
    /**
     * textTertiary and neutralTertiary fall back to the secondary text pair, since no third text
     * level exists here.
     */
    val textTertiary: ColorRole get() = textSecondaryPair
    fun textTertiary(): ColorRole = textSecondaryPair
    val tooltipBackground: ColorRole get() = tooltipPair
    val tooltipText: ColorRole get() = onAccentPair
    val unselectedText: ColorRole get() = textSecondaryPair
}
