/*
 * List adapter that diffs submitted items off the main thread with CommonDiffCallback and renders
 * every row with the one delegate from AdsDelegates.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.valvorix.common.common_ui.presentation.CommonDiffCallback;

public final class AdsAdapterDelegate extends AsyncListDifferDelegationAdapter {
    public AdsAdapterDelegate() {
        super(new CommonDiffCallback(), new AdapterDelegatesManager(AdsDelegates.INSTANCE.adsDelegate()));
    }
}
