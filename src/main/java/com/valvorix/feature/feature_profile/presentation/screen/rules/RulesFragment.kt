/*
 * Shows a rules screen whose text depends on the current app type. For five listed app types a
 * Markdown string resource is parsed with the IntelliJ Markdown library, turned into HTML, then
 * into styled text by HtmlCompat; any other app type shows an HTML resource directly. Dependencies
 * are injected in onAttach through ProfileComponentHolder and released in onDestroy. The close
 * button and the back press both go back through AppNavigator.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_models.domain.app.AppType.DYNAMO_KYIV
import com.valvorix.common.common_models.domain.app.AppType.FOOTBALL_UA
import com.valvorix.common.common_models.domain.app.AppType.SHAKHTAR
import com.valvorix.common.common_models.domain.app.AppType.VALVORIX_BY
import com.valvorix.common.common_models.domain.app.AppType.VALVORIX_UA
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentRulesBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.intellij.markdown.flavours.commonmark.CommonMarkFlavourDescriptor
import org.intellij.markdown.html.HtmlGenerator
import org.intellij.markdown.parser.MarkdownParser

class RulesFragment :
    Fragment(R.layout.fragment_rules),
    BackPressListener {

    private val viewBinding by viewBinding(FragmentRulesBinding::bind)

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var appTypeHolder: AppTypeHolder

    /**
     * Injection runs here so the lateinit fields are set before onViewCreated reads appTypeHolder;
     * reading them earlier would throw UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    private fun inject() {
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this",
            )
        // Dependencies are looked up in the application's provider map by their class
        val provider = (activity.applicationContext as? AppDependenciesProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java) as? Provider<*>
        // Each failure in the lookup chain yields null: the application context is not an
        // AppDependenciesProvider, the map has no ProfileDependencies entry, or the entry is not a
        // Provider. The elvis operator then throws IllegalStateException.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $activity",
            )
        // The holder is initialised with these dependencies before its component is requested, so
        // injectRules can fill appNavigator and appTypeHolder.
        ProfileComponentHolder.init(dependencies as ProfileDependencies)
        ProfileComponentHolder.getComponent().injectRules(this)
    }

    /**
     * Resets the holder that inject initialised, so a later attach initialises it again with fresh
     * dependencies.
     */
    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(color.background)
        updateRulesText()
        viewBinding.closeButton.setOnClickListener {
            onCloseClick()
        }
    }

    /**
     * Returns true after navigating back, the same action the close button takes.
     */
    override fun onBackPressed(): Boolean {
        appNavigator.navigateBack()
        return true
    }

    private fun updateRulesText() {
        // App types outside the five listed fall to the else branch and show rules_empty instead
        // of Markdown.
        when (appTypeHolder.appType) {
            VALVORIX_UA,
            VALVORIX_BY,
            FOOTBALL_UA,
            SHAKHTAR,
            DYNAMO_KYIV,
            -> setMarkdownText()
            else -> setPlainText()
        }
    }

    /**
     * rules_empty is treated as HTML, not Markdown, so it skips the parser.
     */
    private fun setPlainText() {
        viewBinding.rulesText.text = HtmlCompat.fromHtml(
            resources.getString(string.rules_empty),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
        )
    }

    private fun setMarkdownText() {
        // VALVORIX_BY has its own text. The other four Markdown app types share rules_default.
        val markdownText = if (appTypeHolder.appType == VALVORIX_BY) {
            resources.getString(string.rules_by)
        } else {
            resources.getString(string.rules_default)
        }
        // The same flavour is passed to both parser and generator so the tree and the HTML rules
        // match. The generator also takes the source text because tree nodes hold offsets into it.
        val markdownFlavour = CommonMarkFlavourDescriptor()
        val markdownParsedTree =
            MarkdownParser(markdownFlavour).buildMarkdownTreeFromString(markdownText)
        val htmlText = HtmlGenerator(
            markdownText,
            markdownParsedTree,
            markdownFlavour,
        ).generateHtml()
        // Converts the generated HTML into styled text for the TextView in legacy mode.
        viewBinding.rulesText.text = HtmlCompat.fromHtml(
            htmlText,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
        )
    }

    private fun onCloseClick() {
        appNavigator.navigateBack()
    }

    companion object {

        /**
         * Takes no arguments, since the text is chosen from the injected app type, not from
         * fragment arguments.
         */
        fun newInstance(): RulesFragment = RulesFragment()
    }
}
