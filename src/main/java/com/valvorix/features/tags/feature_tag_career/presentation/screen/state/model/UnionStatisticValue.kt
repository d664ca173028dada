package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

/**
 * One value of a career statistics row; no member of it is read yet.
 */
class UnionStatisticValue
