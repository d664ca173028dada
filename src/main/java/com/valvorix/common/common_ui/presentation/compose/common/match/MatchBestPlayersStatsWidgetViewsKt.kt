/*
 * Lays out one best-players stat comparison inside a ConstraintLayoutScope. It shows a title, then
 * for each player an image box with a team-logo badge, a value pill and a name, plus a CanvasKt.a
 * element built from the decoration color. The class is the Function2 run with the composer and a
 * changed mask. It takes eight refs from activeScope.g() and attaches each element to one ref
 * through activeScope.e, with a constraint lambda made from other refs. Lambdas and click handlers
 * are stored through the composer and rebuilt only when a captured input is flagged or the slot
 * still holds initializer.a(). Image and name clicks are given onPlayerClick, and pill clicks
 * onStatClick.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.CanvasKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.h
import androidx.compose.material3.TextKt
import androidx.compose.runtime.I
import androidx.compose.runtime.Updater
import androidx.compose.runtime.g
import androidx.compose.runtime.j
import androidx.compose.runtime.j0
import androidx.compose.runtime.l
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.e
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.i
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.valvorix.common.common_resources.R.drawable as ResourceIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.CommonIcon
import com.valvorix.common.common_ui.presentation.compose.common.IconSize
import com.valvorix.common.common_ui.presentation.compose.extensions.ModifierExtensions
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayerItem

import compose.AppTypography
import compose.ColorRole
import compose.AppColors

import java.util.Objects

import kotlin.jvm.internal.Lambda

/**
 * Holds what one pass needs: the tracker it writes to, the layout scope whose refs and helper
 * value it reads, the callback used when that value differs, the item whose fields fill every text
 * and image, and the two click callbacks that receive ids.
 */
class MatchBestPlayersStatsConstraintContent(
	private val contentTracker: j0<Unit>,
	private val scope: ConstraintLayoutScope,
	private val onHelpersChanged: Function0<Unit>,
	private val statItem: BestPlayerItem,
	private val onStatClick: (String) -> Unit,
	private val onPlayerClick: (String) -> Unit
) : Lambda<Unit>(2), Function2<j, Int, Unit> {

  /**
   * Runs one pass in a fixed order: the optional skip, the tracker write, the eight refs, the
   * eight constrained children, then the helper check. The mask test uses changed and 3. For
   * changed = 6 the result is 2, so the body is skipped if composer.b() is also true. For changed
   * = 7 the result is 3, so the body always runs.
   */
  override fun invoke(composer: j, changed: Int) {
    // Nothing to recompose when the inputs are unchanged and skipping is allowed
    if ((changed and 3) == 2 && composer.b()) {
      composer.l()
      return
    }
    // l.P runs only when l.H() is true, and the same test guards l.O at the end of the method.
    if (l.H()) {
      l.P(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)")
    }
    // Written on every pass that is not skipped, before any child is declared.
    contentTracker.setValue(Unit)
    // content holds scope.c() from before scope.d(). The end of invoke compares it with scope.c()
    // after all children are attached, and only a difference hands onHelpersChanged to I.f.
    val content = scope.c()
    scope.d()

    val activeScope = scope
    // Opens the outer group that the composer.o() after the last image box closes. Each inner r/o
    // pair brackets one cached value or one branch.
    composer.r(945470657)
    // References of the eight constrained elements
    val stat = activeScope.g()
    // Each ref is the target of activeScope.e for exactly one element: startStatRef for the title,
    // topStatRef for the first image box, statMiddleRef for the first pill, bottomStatRef for the
    // first name, statBestRef for the canvas, leftGroupRef for the second pill, middleStatRef for
    // the second name and rightGroupRef for the second image box.
    val startStatRef = stat.a()
    val topStatRef = stat.g()
    val bottomStatRef = stat.h()
    val statMiddleRef = stat.i()
    val statBestRef = stat.j()
    val leftGroupRef = stat.k()
    val middleStatRef = stat.l()
    val rightGroupRef = stat.m()

    val positionText = statItem.title()
    val notoSansPosition = AppTypography.statTitle()
    val positionColor = ColorResolver.resolve(AppColors.textPrimary(), composer, ColorRole.stable)
    // positionAnchor is the starting modifier for every chain in this method, not only for the
    // title.
    val positionAnchor = Modifier.a_4
    composer.r(1849434622)
    var startProvider = composer.K()
    val initializer = j.a_4
    // The title's constraint lambda captures no input, so it is created only while the slot still
    // equals initializer.a(). It is then reused on every later pass.
    if (startProvider === initializer.a()) {
      startProvider = `MatchBestPlayersStatsWidgetViewsKt$MatchBestPlayersStatsView$1$2$a`.INSTANCE
      composer.E(startProvider)
    }
    composer.o()
    TextKt.b(positionText, activeScope.e(positionAnchor, startStatRef, startProvider as Function1<*, *>), positionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, notoSansPosition, composer, 0, 0, 65528)

    // First player's image with the team logo badge
    val leftColumn = i.i(80f)
    val iconContainerAnchor = SizeKt.q(positionAnchor, leftColumn)
    composer.r(5004770)
    val preferredPlayerImage = composer.q(startStatRef)
    var playerImageProvider = composer.K()
    // Rebuilt when composer.q flags startStatRef or the slot is still empty. The lambda captures
    // the title's ref, while the box itself attaches to topStatRef.
    if (preferredPlayerImage || playerImageProvider === initializer.a()) {
      playerImageProvider = `MatchBestPlayersStatsWidgetViewsKt$MatchBestPlayersStatsView$1$2$i`(startStatRef)
      composer.E(playerImageProvider)
    }
    composer.o()
    val iconContainerWithPlayerAnchor = activeScope.e(iconContainerAnchor, topStatRef, playerImageProvider as Function1<*, *>)

    // The same node sequence is repeated for all four boxes. The BoxKt.g value and composer.e()
    // are written through Updater.c. intrinsicInt is stored and applied with layoutProvider only
    // when updater.x() is true or the stored value differs from intrinsicInt. The modifier chain
    // is written last.
    val playerImageBox = e.a_4
    val iconBaseline = BoxKt.g(playerImageBox.o(), false)
    val intrinsicInt = g.a(composer, 0)
    val placedInt = composer.e()
    val playerImageMeasurePolicy = ComposedModifierKt.e(composer, iconContainerWithPlayerAnchor)
    val layoutFactory = ComposeUiNode.W7.a()
    if (!Objects.nonNull(composer.z())) {
      g.c()
    }
    composer.j()
    // composer.x() picks between composer.Q(layoutFactory) and composer.f(). Both paths continue
    // into the same Updater writes below.
    if (composer.x()) {
      composer.Q(layoutFactory)
    } else {
      composer.f()
    }

    val updater = Updater.a(composer)
    Updater.c(updater, iconBaseline, ComposeUiNode.W7.c())
    Updater.c(updater, placedInt, ComposeUiNode.W7.e())
    val layoutProvider = ComposeUiNode.W7.b()
    if (updater.x() || updater.K() != intrinsicInt) {
      updater.E(intrinsicInt)
      updater.c(intrinsicInt, layoutProvider)
    }
    Updater.c(updater, playerImageMeasurePolicy, ComposeUiNode.W7.d())

    val playerImageBoxScope = BoxScopeInstance.a
    // The first image uses statItem.firstPlayer().imageUrl() paired with playerPlaceholder and
    // IconSize(80, 80).
    val playerAvatar = statItem.firstPlayer().imageUrl()
    val playerAvatarDefault = ResourceIds.playerPlaceholder
    val playerAvatarSize = IconSize(80, 80)
    val playerAvatarShape = h.i()
    val playerAvatarRemote = androidx.compose.ui.draw.f.a(
      SizeKt.q(positionAnchor, i.i(80f)),
      playerAvatarShape
    )
    val playerAvatarShapeCommon = h.i()
    composer.r(-1633490746)
    val playerAvatarClick = composer.q(onPlayerClick)
    // Both composer.q calls run on every pass because or on Booleans does not short-circuit. The
    // handler is rebuilt when either result is true or nothing is stored yet.
    val playerAvatarClickKey = composer.q(statItem) or playerAvatarClick
    var playerImageClickHandler = composer.K()
    if (playerAvatarClickKey || playerImageClickHandler === initializer.a()) {
      // PlayerClickHandler passes statItem.firstPlayer().id() to onPlayerClick.
      playerImageClickHandler = PlayerClickHandler(onPlayerClick, statItem)
      composer.E(playerImageClickHandler)
    }
    composer.o()
    CommonIcon.remoteImage(
      ModifierExtensions.clickable(
        playerAvatarRemote,
        false,
        playerAvatarShapeCommon,
        null,
        playerImageClickHandler as Function0<*>,
        5,
        null
      ),
      playerAvatar,
      playerAvatarSize,
      playerAvatarDefault,
      null,
      null,
      false,
      false,
      composer,
      384,
      240
    )

    // The badge image is statItem.firstTeamLogo() paired with teamPlaceholder at IconSize(24, 24),
    // on a badgeBackground-colored i.i(32f) base.
    val iconTeam = statItem.firstTeamLogo()
    val iconTeamDefault = ResourceIds.teamPlaceholder
    val iconTeamSize = IconSize(24, 24)
    // The first badge takes playerImageBox.n() and an offset of i.i(10f). The second badge takes
    // o() and i.i(-10f), so the two are mirrored.
    val iconTeamOffset = OffsetKt.c(playerImageBoxScope.a(positionAnchor, playerImageBox.n()), i.i(10f), 0f, 2, null)
    val iconTeamBackground = BackgroundKt.c(
      SizeKt.q(iconTeamOffset, i.i(32f)),
      ColorResolver.resolve(AppColors.badgeBackground(), composer, ColorRole.stable),
      h.i()
    )
    val iconTeamPadding = i.i(4f)
    CommonIcon.remoteImage(
      PaddingKt.i(
        iconTeamBackground,
        iconTeamPadding
      ),
      iconTeam,
      iconTeamSize,
      iconTeamDefault,
      null,
      null,
      false,
      false,
      composer,
      384,
      240
    )
    // Closes the first image box. Each composer.j() in this method is matched by one composer.h()
    // after that box's children.
    composer.h()

    // First player's value, filled when isFirstLeading, outlined otherwise
    val leftContainer = SizeKt.r(
      positionAnchor,
      i.i(48f),
      i.i(40f)
    )
    // This is the same h.f(i.i(24f)) argument that both leading-state branches below build again.
    val leftContainerShape = h.f(i.i(24f))
    composer.r(-1633490746)
    val middleContainerClick = composer.q(onStatClick)
    val middleContainerClickKey = composer.q(statItem) or middleContainerClick
    var middleContainerClickProvider = composer.K()
    if (middleContainerClickKey || middleContainerClickProvider === initializer.a()) {
      // StatClickHandler passes statItem.firstPlayer().id() to onStatClick.
      middleContainerClickProvider = StatClickHandler(onStatClick, statItem)
      composer.E(middleContainerClickProvider)
    }
    composer.o()
    val leftContainerBase = ModifierExtensions.clickable(
      leftContainer,
      false,
      leftContainerShape,
      null,
      middleContainerClickProvider as Function0<*>,
      5,
      null
    )
    // isFirstLeading decides this modifier and, further down, the value's text color. When true,
    // BackgroundKt is used with accent and the text uses textOnAccent. When false, BorderKt is
    // used with i.i(1f) and accent, and the text uses textPrimary.
    val leftContainerStroke = if (statItem.isFirstLeading()) {
      composer.r(947835305)
      val resolved = BackgroundKt.c(
        positionAnchor,
        ColorResolver.resolve(AppColors.accent(), composer, ColorRole.stable),
        h.f(i.i(24f))
      )
      composer.o()
      resolved
    } else {
      composer.r(948102835)
      val border = BorderKt.f(
        positionAnchor,
        i.i(1f),
        ColorResolver.resolve(AppColors.accent(), composer, ColorRole.stable),
        h.f(i.i(24f))
      )
      composer.o()
      border
    }
    // For the first pill, the leading-state modifier is appended after the clickable part. The
    // second pill uses the reverse order.
    val leftContainerFinal = leftContainerBase.c(leftContainerStroke)
    composer.r(-1633490746)
    // The first pill attaches to statMiddleRef through a lambda over topStatRef and statBestRef.
    // It is rebuilt when composer.q flags either ref.
    val middleValueConstraint = composer.q(topStatRef) or composer.q(statBestRef)
    var middleValueConstraintProvider = composer.K()
    if (middleValueConstraint || middleValueConstraintProvider === initializer.a()) {
      middleValueConstraintProvider = `MatchBestPlayersStatsWidgetViewsKt$MatchBestPlayersStatsView$1$2$l`(topStatRef, statBestRef)
      composer.E(middleValueConstraintProvider)
    }
    composer.o()
    val leftContainerConstraint = activeScope.e(leftContainerFinal, statMiddleRef, middleValueConstraintProvider as Function1<*, *>)

    val iconValueBox = e.a_4
    // Both pill boxes take e() from their box value, while both image boxes take o().
    val iconValueBaseline = BoxKt.g(iconValueBox.e(), false)
    val iconValueIntrinsic = g.a(composer, 0)
    val iconValuePlaced = composer.e()
    val iconValueMeasurePolicy = ComposedModifierKt.e(composer, leftContainerConstraint)
    val iconValueLayoutFactory = ComposeUiNode.W7.a()
    if (!Objects.nonNull(composer.z())) {
      g.c()
    }
    composer.j()
    if (composer.x()) {
      composer.Q(iconValueLayoutFactory)
    } else {
      composer.f()
    }
    val iconValueUpdater = Updater.a(composer)
    Updater.c(iconValueUpdater, iconValueBaseline, ComposeUiNode.W7.c())
    Updater.c(iconValueUpdater, iconValuePlaced, ComposeUiNode.W7.e())
    val iconValueLayoutProvider = ComposeUiNode.W7.b()
    if (iconValueUpdater.x() || iconValueUpdater.K() != iconValueIntrinsic) {
      iconValueUpdater.E(iconValueIntrinsic)
      iconValueUpdater.c(iconValueIntrinsic, iconValueLayoutProvider)
    }
    Updater.c(iconValueUpdater, iconValueMeasurePolicy, ComposeUiNode.W7.d())

    // The pill text is statItem.firstValue(), styled with AppTypography.statValue().
    val statIconProvider = statItem.firstValue()
    val statIconColor = if (statItem.isFirstLeading()) {
      composer.r(386999691)
      val resolved = ColorResolver.resolve(AppColors.textOnAccent(), composer, ColorRole.stable)
      composer.o()
      resolved
    } else {
      composer.r(387101681)
      val resolved = ColorResolver.resolve(AppColors.textPrimary(), composer, ColorRole.stable)
      composer.o()
      resolved
    }
    val middleValueTypography = AppTypography.statValue()
    // middleValueAlign is also reused for the first name's text below.
    val middleValueAlign = androidx.compose.ui.text.style.i.b.a()
    val middleValueTextAlign = androidx.compose.ui.text.style.i.h(middleValueAlign)
    TextKt.b(
      statIconProvider,
      null,
      statIconColor,
      0L,
      null,
      null,
      null,
      0L,
      null,
      middleValueTextAlign,
      0L,
      0,
      false,
      0,
      0,
      null,
      middleValueTypography,
      composer,
      0,
      0,
      65018
    )
    composer.h()

    // The first player's name attaches to bottomStatRef through a lambda over statMiddleRef. Its
    // click handler captures onPlayerClick and statItem and is rebuilt when composer.q flags
    // either.
    val statValueProvider = statItem.firstPlayer().name()
    val statValueTypography = AppTypography.playerName()
    val statValueColor = ColorResolver.resolve(AppColors.textPrimary(), composer, ColorRole.stable)
    val statValueOverflow = androidx.compose.ui.text.style.s.a.b()
    val statValueMaxWidth = i.i(90f)
    val statValueModifier = SizeKt.w(positionAnchor, 0f, statValueMaxWidth, 1, null)
    composer.r(5004770)
    val statValuePreferredMiddle = composer.q(statMiddleRef)
    var statValueTextAlignProvider = composer.K()
    if (statValuePreferredMiddle || statValueTextAlignProvider === initializer.a()) {
      statValueTextAlignProvider = `MatchBestPlayersStatsWidgetViewsKt$MatchBestPlayersStatsView$1$2$m`(statMiddleRef)
      composer.E(statValueTextAlignProvider)
    }
    composer.o()
    val statValueModifierConstraint = activeScope.e(statValueModifier, bottomStatRef, statValueTextAlignProvider as Function1<*, *>)
    composer.r(-1633490746)
    val statValueClick = composer.q(onPlayerClick)
    val statValueClickKey = composer.q(statItem) or statValueClick
    var statValueClickProvider = composer.K()
    if (statValueClickKey || statValueClickProvider === initializer.a()) {
      statValueClickProvider = `MatchBestPlayersStatsWidgetViewsKt$MatchBestPlayersStatsView$1$2$n`(onPlayerClick, statItem)
      composer.E(statValueClickProvider)
    }
    composer.o()
    TextKt.b(
      statValueProvider,
      ModifierExtensions.clickable(
        statValueModifierConstraint,
        false,
        null,
        null,
        statValueClickProvider as Function0<*>,
        7,
        null
      ),
      statValueColor,
      0L,
      null,
      null,
      null,
      0L,
      null,
      androidx.compose.ui.text.style.i.h(middleValueAlign),
      0L,
      statValueOverflow,
      false,
      1,
      0,
      null,
      statValueTypography,
      composer,
      0,
      3120,
      54776
    )

    // The canvas element attaches to statBestRef through a lambda over startStatRef and
    // topStatRef.
    val startStatImage = ColorResolver.resolve(AppColors.decoration(), composer, ColorRole.stable)
    val startStatImageSize = i.i(24f)
    val startStatImageModifier = SizeKt.q(positionAnchor, startStatImageSize)
    composer.r(-1633490746)
    val startStatImageConstraint = composer.q(startStatRef) or composer.q(topStatRef)
    var startStatImageConstraintProvider = composer.K()
    if (startStatImageConstraint || startStatImageConstraintProvider === initializer.a()) {
      startStatImageConstraintProvider = `MatchBestPlayersStatsWidgetViewsKt$MatchBestPlayersStatsView$1$2$o`(startStatRef, topStatRef)
      composer.E(startStatImageConstraintProvider)
    }
    composer.o()
    val startStatImageModifierConstraint = activeScope.e(startStatImageModifier, statBestRef, startStatImageConstraintProvider as Function1<*, *>)
    composer.r(5004770)
    // The second lambda captures the decoration color, and its rebuild test uses composer.w on
    // that color instead of composer.q.
    val startStatImagePreferred = composer.w(startStatImage)
    var startStatImageProviderModifier = composer.K()
    if (startStatImagePreferred || startStatImageProviderModifier === initializer.a()) {
      startStatImageProviderModifier = `MatchBestPlayersStatsWidgetViewsKt$MatchBestPlayersStatsView$1$2$b`(startStatImage)
      composer.E(startStatImageProviderModifier)
    }
    composer.o()
    CanvasKt.a(
      startStatImageModifierConstraint,
      startStatImageProviderModifier as Function1<*, *>,
      composer,
      0
    )

    // Second player's value, filled when isSecondLeading, outlined otherwise
    val bestBadgeBaseModifier = SizeKt.r(
      positionAnchor,
      i.i(48f),
      i.i(40f)
    )
    // isSecondLeading drives this modifier and the second value's text color the same way
    // isFirstLeading does for the first pill. For example, false gives BorderKt with i.i(1f) and
    // textPrimary text.
    val bestBadgeContainer = if (statItem.isSecondLeading()) {
      composer.r(951554313)
      val resolved = BackgroundKt.c(
        positionAnchor,
        ColorResolver.resolve(AppColors.accent(), composer, ColorRole.stable),
        h.f(i.i(24f))
      )
      composer.o()
      resolved
    } else {
      composer.r(951821843)
      val border = BorderKt.f(
        positionAnchor,
        i.i(1f),
        ColorResolver.resolve(AppColors.accent(), composer, ColorRole.stable),
        h.f(i.i(24f))
      )
      composer.o()
      border
    }
    // Here the leading-state modifier is combined before the clickable part is added, unlike the
    // first pill.
    val bestBadgeModifier = bestBadgeBaseModifier.c(bestBadgeContainer)
    val bestBadgeShape = h.f(i.i(24f))
    composer.r(-1633490746)
    val bestBadgeClick = composer.q(onStatClick)
    val bestBadgeClickKey = composer.q(statItem) or bestBadgeClick
    var bestBadgeClickProvider = composer.K()
    if (bestBadgeClickKey || bestBadgeClickProvider === initializer.a()) {
      bestBadgeClickProvider = `MatchBestPlayersStatsWidgetViewsKt$MatchBestPlayersStatsView$1$2$c`(onStatClick, statItem)
      composer.E(bestBadgeClickProvider)
    }
    composer.o()
    val recommendBaseModifier = ModifierExtensions.clickable(
      bestBadgeModifier,
      false,
      bestBadgeShape,
      null,
      bestBadgeClickProvider as Function0<*>,
      5,
      null
    )

    composer.r(-1633490746)
    // The second pill attaches to leftGroupRef through a lambda over statBestRef and
    // rightGroupRef, rebuilt when composer.q flags either.
    val recommendMiddleConstraint = composer.q(statBestRef) or composer.q(rightGroupRef)
    var recommendMiddleConstraintProvider = composer.K()
    if (recommendMiddleConstraint || recommendMiddleConstraintProvider === initializer.a()) {
      recommendMiddleConstraintProvider = `MatchBestPlayersStatsWidgetViewsKt$MatchBestPlayersStatsView$1$2$d`(statBestRef, rightGroupRef)
      composer.E(recommendMiddleConstraintProvider)
    }
    composer.o()
    val recommendBaseModifierConstraint = activeScope.e(recommendBaseModifier, leftGroupRef, recommendMiddleConstraintProvider as Function1<*, *>)

    val recommendBox = e.a_4
    val recommendBaseline = BoxKt.g(recommendBox.e(), false)
    val recommendIntrinsic = g.a(composer, 0)
    val recommendPlaced = composer.e()
    val recommendMeasurePolicy = ComposedModifierKt.e(composer, recommendBaseModifierConstraint)
    val recommendLayoutFactory = ComposeUiNode.W7.a()
    if (!Objects.nonNull(composer.z())) {
      g.c()
    }
    composer.j()
    if (composer.x()) {
      composer.Q(recommendLayoutFactory)
    } else {
      composer.f()
    }
    val recommendUpdater = Updater.a(composer)
    Updater.c(recommendUpdater, recommendBaseline, ComposeUiNode.W7.c())
    Updater.c(recommendUpdater, recommendPlaced, ComposeUiNode.W7.e())
    val recommendLayoutProvider = ComposeUiNode.W7.b()
    if (recommendUpdater.x() || recommendUpdater.K() != recommendIntrinsic) {
      recommendUpdater.E(recommendIntrinsic)
      recommendUpdater.c(recommendIntrinsic, recommendLayoutProvider)
    }
    Updater.c(recommendUpdater, recommendMeasurePolicy, ComposeUiNode.W7.d())

    // The second pill text is statItem.secondValue(), styled like the first.
    val recommendText = statItem.secondValue()
    val recommendTypography = AppTypography.statValue()
    val recommendColor = if (statItem.isSecondLeading()) {
      composer.r(443813132)
      val resolved = ColorResolver.resolve(AppColors.textOnAccent(), composer, ColorRole.stable)
      composer.o()
      resolved
    } else {
      composer.r(443915122)
      val resolved = ColorResolver.resolve(AppColors.textPrimary(), composer, ColorRole.stable)
      composer.o()
      resolved
    }
    val recommendTextAlign = androidx.compose.ui.text.style.i.h(androidx.compose.ui.text.style.i.b.a())
    TextKt.b(
      recommendText,
      null,
      recommendColor,
      0L,
      null,
      null,
      null,
      0L,
      null,
      recommendTextAlign,
      0L,
      0,
      false,
      0,
      0,
      null,
      recommendTypography,
      composer,
      0,
      0,
      65018
    )
    composer.h()

    // The second player's name attaches to middleStatRef through a lambda over leftGroupRef. Its
    // click handler captures onPlayerClick and statItem.
    val playerNameProvider = statItem.secondPlayer().name()
    val playerNameTypography = AppTypography.playerName()
    val playerNameColor = ColorResolver.resolve(AppColors.textPrimary(), composer, ColorRole.stable)
    val playerNameOverflow = androidx.compose.ui.text.style.s.a.b()
    val playerNameModifier = SizeKt.w(positionAnchor, 0f, i.i(90f), 1, null)
    composer.r(5004770)
    val playerNamePreferredMiddle = composer.q(leftGroupRef)
    var playerNameProviderModifier = composer.K()
    if (playerNamePreferredMiddle || playerNameProviderModifier === initializer.a()) {
      playerNameProviderModifier = `MatchBestPlayersStatsWidgetViewsKt$MatchBestPlayersStatsView$1$2$e`(leftGroupRef)
      composer.E(playerNameProviderModifier)
    }
    composer.o()
    val playerNameModifierConstraint = activeScope.e(playerNameModifier, middleStatRef, playerNameProviderModifier as Function1<*, *>)
    composer.r(-1633490746)
    val playerNameClick = composer.q(onPlayerClick)
    val playerNameClickKey = composer.q(statItem) or playerNameClick
    var playerNameClickProvider = composer.K()
    if (playerNameClickKey || playerNameClickProvider === initializer.a()) {
      playerNameClickProvider = `MatchBestPlayersStatsWidgetViewsKt$MatchBestPlayersStatsView$1$2$f`(onPlayerClick, statItem)
      composer.E(playerNameClickProvider)
    }
    composer.o()
    TextKt.b(
      playerNameProvider,
      ModifierExtensions.clickable(
        playerNameModifierConstraint,
        false,
        null,
        null,
        playerNameClickProvider as Function0<*>,
        7,
        null
      ),
      playerNameColor,
      0L,
      null,
      null,
      null,
      0L,
      null,
      androidx.compose.ui.text.style.i.h(androidx.compose.ui.text.style.i.b.a()),
      0L,
      playerNameOverflow,
      false,
      1,
      0,
      null,
      playerNameTypography,
      composer,
      0,
      3120,
      54776
    )

    // Second player's image with the team logo badge
    val teamRefreshModifier = SizeKt.q(positionAnchor, i.i(80f))
    composer.r(5004770)
    // The second image box attaches to rightGroupRef. Its lambda captures topStatRef, the ref of
    // the first image box.
    val teamRefreshMiddle = composer.q(topStatRef)
    var teamRefreshModifierProvider = composer.K()
    if (teamRefreshMiddle || teamRefreshModifierProvider === initializer.a()) {
      teamRefreshModifierProvider = `MatchBestPlayersStatsWidgetViewsKt$MatchBestPlayersStatsView$1$2$g`(topStatRef)
      composer.E(teamRefreshModifierProvider)
    }
    composer.o()
    val teamRefreshModifierConstraint = activeScope.e(teamRefreshModifier, rightGroupRef, teamRefreshModifierProvider as Function1<*, *>)
    val teamImageAnchor = e.a_4
    val teamImageBaseline = BoxKt.g(teamImageAnchor.o(), false)
    val teamImageIntrinsic = g.a(composer, 0)
    val teamImagePlaced = composer.e()
    val teamImageMeasurePolicy = ComposedModifierKt.e(composer, teamRefreshModifierConstraint)
    val teamImageLayoutFactory = ComposeUiNode.W7.a()
    if (!Objects.nonNull(composer.z())) {
      g.c()
    }
    composer.j()
    if (composer.x()) {
      composer.Q(teamImageLayoutFactory)
    } else {
      composer.f()
    }
    val teamImageUpdater = Updater.a(composer)
    Updater.c(teamImageUpdater, teamImageBaseline, ComposeUiNode.W7.c())
    Updater.c(teamImageUpdater, teamImagePlaced, ComposeUiNode.W7.e())
    val teamImageLayoutProvider = ComposeUiNode.W7.b()
    if (teamImageUpdater.x() || teamImageUpdater.K() != teamImageIntrinsic) {
      teamImageUpdater.E(teamImageIntrinsic)
      teamImageUpdater.c(teamImageIntrinsic, teamImageLayoutProvider)
    }
    Updater.c(teamImageUpdater, teamImageMeasurePolicy, ComposeUiNode.W7.d())

    // Although named teamLogo, this value is statItem.secondPlayer().imageUrl(), paired with
    // playerPlaceholder.
    val teamLogo = statItem.secondPlayer().imageUrl()
    val teamLogoDefault = ResourceIds.playerPlaceholder
    val teamLogoSize = IconSize(80, 80)
    val teamLogoShape = h.i()
    val teamLogoContainer = androidx.compose.ui.draw.f.a(
      SizeKt.q(positionAnchor, i.i(80f)),
      teamLogoShape
    )
    val teamLogoShapeCommon = h.i()
    composer.r(-1633490746)
    val teamLogoClick = composer.q(onPlayerClick)
    val teamLogoClickKey = composer.q(statItem) or teamLogoClick
    var teamLogoClickProvider = composer.K()
    if (teamLogoClickKey || teamLogoClickProvider === initializer.a()) {
      // The handler captures onPlayerClick and statItem and is rebuilt when composer.q flags
      // either.
      teamLogoClickProvider = `MatchBestPlayersStatsWidgetViewsKt$MatchBestPlayersStatsView$1$2$h`(onPlayerClick, statItem)
      composer.E(teamLogoClickProvider)
    }
    composer.o()
    CommonIcon.remoteImage(
      ModifierExtensions.clickable(
        teamLogoContainer,
        false,
        teamLogoShapeCommon,
        null,
        teamLogoClickProvider as Function0<*>,
        5,
        null
      ),
      teamLogo,
      teamLogoSize,
      teamLogoDefault,
      null,
      null,
      false,
      false,
      composer,
      384,
      240
    )

    // The second badge reuses playerImageBoxScope and playerImageBox from the first box.
    // playerImageBox and teamImageAnchor are both e.a_4.
    val teamBadge = statItem.secondTeamLogo()
    val teamBadgeDefault = ResourceIds.teamPlaceholder
    val teamBadgeSize = IconSize(24, 24)
    val teamBadgeBackground = BackgroundKt.c(
      SizeKt.q(
        OffsetKt.c(playerImageBoxScope.a(positionAnchor, playerImageBox.o()), i.i(-10f), 0f, 2, null),
        i.i(32f)
      ),
      ColorResolver.resolve(AppColors.badgeBackground(), composer, ColorRole.stable),
      h.i()
    )
    val teamBadgePaddingValue = i.i(4f)
    CommonIcon.remoteImage(
      PaddingKt.i(
        teamBadgeBackground,
        teamBadgePaddingValue
      ),
      teamBadge,
      teamBadgeSize,
      teamBadgeDefault,
      null,
      null,
      false,
      false,
      composer,
      384,
      240
    )
    // Closes the second image box, and the next line closes the group opened with
    // composer.r(945470657).
    composer.h()
    composer.o()

    // Reports a changed set of helpers after this layout pass
    if (scope.c() != content) {
      I.f(onHelpersChanged, composer, 6)
    }

    // This is the closing half of the l.H() check made before l.P.
    if (l.H()) {
      l.O()
    }
  }
}
