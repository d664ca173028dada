/*
 * Binds the ad teaser layout's image and button to typed fields. inflate builds the layout and
 * hands it to bind, which looks up the two children by id and throws when one is absent.
 */
package com.valvorix.core.core_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.core.core_ads.R;

/**
 * A teaser ad row: the ad's picture and its button.
 */
public final class AdTeaserBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView adImage;
    public final TextView adButton;

    private AdTeaserBinding(LinearLayout rootView, ImageView adImage, TextView adButton) {
        this.rootView = rootView;
        this.adImage = adImage;
        this.adButton = adButton;
    }

    public static AdTeaserBinding bind(View rootView) {
        // id always holds the last id tried, so if adImage is found but adButton is not, the
        // exception names adButton.
        int id = R.id.adImage;
        ImageView adImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (adImage != null) {
            id = R.id.adButton;
            TextView adButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adButton != null) {
                // The root is cast to LinearLayout, so a layout whose root is another type throws
                // ClassCastException.
                return new AdTeaserBinding((LinearLayout) rootView, adImage, adButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AdTeaserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still uses parent for layout params; attaching is done by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ad_teaser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AdTeaserBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
