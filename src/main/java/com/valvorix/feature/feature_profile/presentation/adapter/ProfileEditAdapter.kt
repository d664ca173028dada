/*
 * Adapter for the profile edit list, where the only registered delegate draws country rows and
 * passes the tapped row's string to countryClickListener.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileEditDelegates

internal class ProfileEditAdapter(
    countryClickListener: (String) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager<List<Any>>().apply {
        /**
         * With one delegate, every submitted item must be one the country delegate accepts.
         */
        with(ProfileEditDelegates) {
            addDelegate(countryDelegate(countryClickListener))
        }
    }
)
