/*
 * Builds the language-picker row. Each row names its language in that same language, shows a check
 * mark and optional dividers as the model says, and hands the language code back on a tap.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel
import java.util.Locale

object LanguageDelegates {

    /**
     * A language row: its own name in that language, a mark when selected, and the dividers the
     * model asks for; a tap hands on the language code.
     */
    fun languageDelegate(languageSelected: (String) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<AppLanguageUIModel, Any>(R.layout.item_language) {
            val topDivider = findViewById<View>(R.id.topDivider)
            val bottomDivider = findViewById<View>(R.id.bottomDivider)
            val tvLanguage = findViewById<TextView>(R.id.tvLanguage)
            val ivSelected = findViewById<ImageView>(R.id.ivSelected)
            // Only the language code is handed on; countryCode is used for display alone. The
            // listener reads the item bound at click time.
            itemView.setOnClickListener { languageSelected(item.value.languageCode) }
            bind {
                val locale = Locale(item.value.languageCode, item.value.countryCode)
                // getDisplayLanguage(locale) names the language in itself, and such names can
                // start in lowercase. The first letter is therefore title-cased with that locale's
                // rules: fr gives "français", shown as "Français".
                tvLanguage.text = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
                ivSelected.setViewVisibility(item.selected)
                topDivider.setViewVisibility(item.hasTopDivider)
                bottomDivider.setViewVisibility(item.hasBottomDivider)
            }
        }
}
