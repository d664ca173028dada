package com.valvorix.features.tags.feature_tags_main.domain.interactor;

import kotlinx.coroutines.flow.Flow;

/**
 * Single search entry point for the domain layer of the tags main screen.
 */
public interface TagsMainInteractor {

    Flow searchTags(String query);
}
