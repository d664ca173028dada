/*
 * Pairs view flags with screen content as one immutable snapshot.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

data class CareerScreenState(
    val uiState: CareerScreenUIState = CareerScreenUIState(),
    val data: CareerScreenData = CareerScreenData(),
)
