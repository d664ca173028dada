package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

/**
 * Where a position sits on the pitch drawing; no member of it is read yet.
 */
class Coordinates
