package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.content.res.ColorStateList
import android.content.res.Resources
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringR
import com.valvorix.common.common_ui.presentation.extensions.dpToPx

/**
 * Configures a statistics row holder once at creation; resolved strings, colours and width are
 * captured and reused on every bind.
 */
internal object StatisticItemConfig : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) = configure(binding)

    private fun configure(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Width is the full screen width minus 124 dp, taken from system metrics rather than the
        // parent, so it ignores any parent padding or split-screen window size. On a 1080 px
        // screen at 3x density: 1080 - 372 = 708 px.
        val width = Resources.getSystem().displayMetrics.widthPixels - binding.context.dpToPx(124)
        val redColorStateList = ColorStateList.valueOf(binding.getColor(R.color.red))
        val greenColorStateList = ColorStateList.valueOf(binding.getColor(R.color.green))
        val grayColorStateList = ColorStateList.valueOf(binding.getColor(R.color.gray))

        // Titles are resolved once here so each rebind avoids repeated resource lookups; a locale
        // change needs new holders to refresh them.
        val possessionTitle = binding.getString(StringR.string.possession)
        val attacksDangerousTitle = binding.getString(StringR.string.attacks_dangerous)
        val dangerAttacksTitle = binding.getString(StringR.string.danger_attacks)
        val attackAttemptsTitle = binding.getString(StringR.string.attack_attempts)
        val offsideTitle = binding.getString(StringR.string.offside)
        val passDurationTitle = binding.getString(StringR.string.pass_duration)
        val passAccuracyTitle = binding.getString(StringR.string.pass_accuracy)
        val duelsTitle = binding.getString(StringR.string.duels)
        val foulsTitle = binding.getString(StringR.string.fouls)
        val freeKicksTitle = binding.getString(StringR.string.free_kicks)
        val throwInsTitle = binding.getString(StringR.string.throw_ins)
        val cornersTitle = binding.getString(StringR.string.corners)
        val dribblingTitle = binding.getString(StringR.string.dribbling)

        // it is the bound item, passed explicitly because bindStatisticItem receives the holder
        // and item separately.
        binding.bind {
            bindStatisticItem(
                binding = binding,
                possessionTitle = possessionTitle,
                attacksDangerousTitle = attacksDangerousTitle,
                dangerAttacksTitle = dangerAttacksTitle,
                attackAttemptsTitle = attackAttemptsTitle,
                offsideTitle = offsideTitle,
                passDurationTitle = passDurationTitle,
                passAccuracyTitle = passAccuracyTitle,
                duelsTitle = duelsTitle,
                foulsTitle = foulsTitle,
                freeKicksTitle = freeKicksTitle,
                throwInsTitle = throwInsTitle,
                cornersTitle = cornersTitle,
                dribblingTitle = dribblingTitle,
                width = width,
                greenColorStateList = greenColorStateList,
                redColorStateList = redColorStateList,
                grayColorStateList = grayColorStateList,
                item = it
            )
        }
    }
}
