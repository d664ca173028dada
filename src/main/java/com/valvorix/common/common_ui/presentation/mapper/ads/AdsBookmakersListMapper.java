/*
 * Maps a list of bookmaker domain models to one list widget UI model, copying five fields of each
 * item in order, and a null list gives null.
 */
package com.valvorix.common.common_ui.presentation.mapper.ads;

import com.valvorix.common.common_models.domain.ads.BookmakerDomainModel;
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakerWidgetUIModel;
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakersListWidgetUIModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AdsBookmakersListMapper {
    public final AdsBookmakersListWidgetUIModel map(List list) {
        // Null yields null rather than an empty widget, while an empty list yields a widget
        // holding an empty list.
        if (list != null) {
            Iterable<BookmakerDomainModel> iterable = list;
            // Because the input is a List, this presizes to its size, so three items give a
            // capacity of 3.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (BookmakerDomainModel bookmakerDomainModel : iterable) {
                arrayList.add(new AdsBookmakerWidgetUIModel(bookmakerDomainModel.getAdUnitId(), bookmakerDomainModel.getLogoUrl(), bookmakerDomainModel.getBackgroundColor(), bookmakerDomainModel.getButtonText(), bookmakerDomainModel.getOnClick()));
            }
            return new AdsBookmakersListWidgetUIModel(arrayList);
        }
        return null;
    }
}
