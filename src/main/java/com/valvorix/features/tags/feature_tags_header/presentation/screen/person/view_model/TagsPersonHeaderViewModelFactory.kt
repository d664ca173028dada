/*
 * Builds the person header ViewModel from the arguments Bundle found in CreationExtras and from
 * injected Providers. create checks the requested class, turns the Bundle into a TagHeaderConfig
 * through parseArgs, then takes one instance from each Provider. Missing required arguments fail
 * fast with an exception instead of producing a half-configured ViewModel.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tags_header.domain.interactor.GetTagHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderConfig
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.TagsPersonHeaderStateReducer
import javax.inject.Provider

class TagsPersonHeaderViewModelFactory(
    private val getTagPersonHeaderInteractor: Provider<GetTagHeaderInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val stateReducer: Provider<TagsPersonHeaderStateReducer>,

    ) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class throws IllegalArgumentException, which makes the unchecked cast below
        // hold.
        require(modelClass == TagsPersonHeaderViewModel::class.java)

        // The arguments Bundle is stored under DEFAULT_ARGS_KEY, and creation fails if it is
        // absent.
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY])
        val config = args.parseArgs()
        // Providers are queried on every create call, so each ViewModel gets whatever instance its
        // Provider returns at that moment.
        val tagPersonHeaderInteractor = getTagPersonHeaderInteractor.get()
        val navigator = appNavigator.get()
        val stateReducer = this.stateReducer.get()

        return TagsPersonHeaderViewModel(
            config = config,
            getTagPersonHeaderInteractor = tagPersonHeaderInteractor,
            navigator = navigator,
            stateReducer = stateReducer,
        ) as T
    }

    private fun Bundle.parseArgs(): TagHeaderConfig {
        val tagId = requireNotNull(getString("arg_tag_id")) { "tagId is not provided" }

        // The category is stored as an ordinal, with its enum type name under a "_type" key
        val categoryType = getString("arg_tag_category" + "_type")
        // The category is decoded only when the type key holds TagCategory's qualified name; for
        // example, a stored ordinal of 2 gives values()[2], and a missing int falls back to -1 and
        // then to ALL.
        val category = when (categoryType) {
            TagCategory::class.qualifiedName -> {
                val ordinal = getInt("arg_tag_category", -1)
                if (ordinal >= 0) TagCategory.values()[ordinal] else TagCategory.ALL
            }

            else -> null
        }

        // The object fields are optional and become empty strings when absent.
        val objectId = getString("arg_tag_object_id") ?: ""
        val objectPicture = getString("arg_tag_object_logo") ?: ""
        val objectName = getString("arg_tag_object_name") ?: ""

        // A null category, meaning a missing or different type name, makes requireNotNull throw
        // here.
        return TagHeaderConfig(
            tagId = tagId,
            category = requireNotNull(category),
            objectName = objectName,
            objectLogo = objectPicture,
            objectId = objectId
        )
    }
}
