/*
 * Converts an ad domain model into an AdsBetAndWatchUIModel by passing its seven fields to the
 * constructor in order, and null input gives null output.
 */
package com.valvorix.common.common_ui.presentation.mapper.ads;

import com.valvorix.common.common_models.domain.ads.AdDomainModel;
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBetAndWatchUIModel;

public final class AdsMapper {
    public final AdsBetAndWatchUIModel map(AdDomainModel adDomainModel) {
        if (adDomainModel != null) {
            return new AdsBetAndWatchUIModel(adDomainModel.getAdUnitId(), adDomainModel.getBackgroundColor(), adDomainModel.getButtonText(), adDomainModel.getBorderLineColor(), adDomainModel.getTextColor(), adDomainModel.getPlayButtonColor(), adDomainModel.getOnClick());
        }
        return null;
    }
}
