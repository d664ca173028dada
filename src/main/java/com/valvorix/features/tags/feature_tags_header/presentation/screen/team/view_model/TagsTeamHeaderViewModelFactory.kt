/*
 * Builds TagsTeamHeaderViewModel from the default-arguments bundle carried in CreationExtras. The
 * interactor, navigator and reducer come from Providers, which are read on each create call. The
 * bundle is turned into a TagHeaderConfig first, so a missing bundle, tag id or matching category
 * type stops creation with IllegalArgumentException.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tags_header.domain.interactor.GetTagHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderConfig
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TagsTeamHeaderStateReducer
import javax.inject.Provider

internal class TagsTeamHeaderViewModelFactory(
    private val getTagTeamHeaderInteractor: Provider<GetTagHeaderInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val stateReducer: Provider<TagsTeamHeaderStateReducer>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // This check is what makes the unchecked cast to T below correct; any other class throws
        // IllegalArgumentException.
        require(modelClass == TagsTeamHeaderViewModel::class.java)

        // No default arguments means requireNotNull throws IllegalArgumentException.
        val bundle = requireNotNull(extras[DEFAULT_ARGS_KEY])
        val config = createConfig(bundle)

        return TagsTeamHeaderViewModel(
            config = config,
            getTagHeaderInteractor = getTagTeamHeaderInteractor.get(),
            navigator = appNavigator.get(),
            stateReducer = stateReducer.get()
        ) as T
    }

    /**
     * Only tagId and the category are required; the object name, logo and id fall back to empty
     * strings.
     */
    private fun createConfig(bundle: Bundle): TagHeaderConfig {
        return TagHeaderConfig(
            tagId = bundle.getString("arg_tag_id")
                ?: throw IllegalArgumentException("tagId is not provided"),
            // The category is stored as an ordinal together with its enum type name
            category = requireNotNull(
                takeIf { bundle.getString("arg_tag_category_type") == TagCategory::class.qualifiedName }
                    ?.let {
                        // For example, a stored 2 gives TagCategory.values()[2]. A missing key
                        // gives -1, which maps to ALL. An index past the last constant throws
                        // ArrayIndexOutOfBoundsException.
                        val index = bundle.getInt("arg_tag_category", -1)
                        if (index >= 0) TagCategory.values()[index] else TagCategory.ALL
                    }
            ),
            objectName = bundle.getString("arg_tag_object_name") ?: "",
            objectLogo = bundle.getString("arg_tag_object_logo") ?: "",
            objectId = bundle.getString("arg_tag_object_id") ?: ""
        )
    }
}
