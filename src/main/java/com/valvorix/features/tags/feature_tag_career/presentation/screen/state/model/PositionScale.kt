package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

/**
 * Size of a position label on the pitch drawing; no member of it is read yet.
 */
class PositionScale
