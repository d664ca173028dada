package com.valvorix.common.common_models.domain;

/**
 * A screen that may consume the back press and hears which sport was picked.
 */
public interface BackPressHandler {
    boolean handleBackPress();

    void onSportSelected(Cursor model);
}
