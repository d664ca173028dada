/*
 * Ties the item_news_body_subtitle layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds the one required TextView by id and wraps both in a binding.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.content.feature_content_core.R;

public final class ItemNewsBodySubtitleBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvSubtitleTitle;

    private ItemNewsBodySubtitleBinding(FrameLayout rootView, TextView tvSubtitleTitle) {
        this.rootView = rootView;
        this.tvSubtitleTitle = tvSubtitleTitle;
    }

    public static ItemNewsBodySubtitleBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return while id still names the
        // view that was not found.
        missingId: {
            id = R.id.tvSubtitleTitle;
            TextView tvSubtitleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleTitle == null) {
                break missingId;
            }
            return new ItemNewsBodySubtitleBinding((FrameLayout) rootView, tvSubtitleTitle);
        }
        // getResourceName turns that id into its full resource name for the exception message. The
        // local string shares only its spelling with the block label, since Java keeps labels and
        // variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemNewsBodySubtitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_news_body_subtitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
