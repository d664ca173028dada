package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

/**
 * An injuries period row of the career screen; no member of it is read yet.
 */
class PlayerInjuriesPeriodUIModel
