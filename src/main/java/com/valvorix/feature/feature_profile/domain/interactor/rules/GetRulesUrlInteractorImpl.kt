/*
 * Builds the terms-of-service URL by filling a template with a region folder from the app type and
 * a language code from stored settings. execute runs both lookups inside
 * resultHandler.handleResult, which receives any exception they throw.
 */
package com.valvorix.feature.feature_profile.domain.interactor.rules

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.extension.isBelarus
import com.valvorix.common.common_utils.extension.isInternational
import com.valvorix.common.common_utils.extension.isUkraine
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

class GetRulesUrlInteractorImpl(
    private val appTypeHolder: AppTypeHolder,
    private val settingsRepository: SettingsRepository,
    private val resultHandler: ResultHandler
) : GetRulesUrlInteractor {

    private companion object {
        /**
         * Both placeholders are filled by plain text replacement; for example, an international
         * build with no saved language gets the int folder and LanguageValue.EN's code.
         */
        private const val RULES_URL = "https://legal.example/tos/{folder}/{lang}.html"
    }

    override suspend fun execute(): OperationResult<String> = resultHandler.handleResult {
        val lang = fetchLanguage()
        val folder = resolveFolder()

        RULES_URL
            .replace("{folder}", folder)
            .replace("{lang}", lang)
    }

    private fun resolveFolder() = run {
        // The folder follows the app type of the build, whatever the current language is.
        if (appTypeHolder.appType.isUkraine) {
            "ua"
        } else if (appTypeHolder.appType.isBelarus) {
            "by"
        } else if (appTypeHolder.appType.isInternational) {
            "int"
        } else {
            // Reached when the app type matches none of the three regions; the exception is thrown
            // inside execute's handleResult block.
            throw IllegalStateException("Unknown app type")
        }
    }

    /**
     * A null language in settings falls back to the English code.
     */
    private suspend fun fetchLanguage() = settingsRepository.getSettings().language?.code ?: LanguageValue.EN.code
}
