package com.valvorix.common.common_models.domain;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface BackPressHandler {
    void onModelChanged(Cursor model);
}
