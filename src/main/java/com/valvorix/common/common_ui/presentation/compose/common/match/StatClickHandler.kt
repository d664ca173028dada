/*
 * Click callback that, when invoked, hands the first player's id from the given BestPlayerItem to
 * its callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayerItem

internal class StatClickHandler(
	private val callback: (String) -> Unit,
	private val item: BestPlayerItem
) : Function0<Unit> {
  override fun invoke() {
    this.callback.invoke(this.item.firstPlayer().id())
  }
}
