package com.valvorix.core.core_ads.presentation.adapter.delegate;

import com.hannesdorfmann.adapterdelegates4.d;
import com.hannesdorfmann.adapterdelegates4.e;
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory;

/**
 * Ads list delegate built from a holder factory and the shared ads delegate.
 */
public final class AdsAdapterDelegate extends e {
    public AdsAdapterDelegate() {
        super(new AdsViewHolderFactory(), new d(AdsDelegates.Holder.adsDelegate()));
    }
}
