package com.valvorix.features.tags.feature_tags_main.domain.interactor;

import com.valvorix.common.common_models.domain.OperationResult;
import com.valvorix.common.common_models.domain.tags.MatchTags;

import kotlinx.coroutines.flow.Flow;

/**
 * Single load entry point for the domain layer of the tags main screen.
 */
public interface TagsMainInteractor {

    Flow<OperationResult<MatchTags>> reloadData(String tagId);
}
