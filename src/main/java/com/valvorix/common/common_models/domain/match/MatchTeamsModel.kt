/*
 * Content item pairing the home and away penalty sides, built without passing an id to
 * ContentItem.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.ContentItem

class MatchTeamsModel(
  val homeModel: PenaltyTeamSideModel,
  val awayModel: PenaltyTeamSideModel
) : ContentItem()
