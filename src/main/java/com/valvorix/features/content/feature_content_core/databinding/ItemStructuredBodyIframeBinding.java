/*
 * Binds the item_structured_body_iframe layout, a FrameLayout holding a WebView and a ProgressBar.
 * bind looks up both and fails if either is absent, and inflate feeds a newly inflated root into
 * bind.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.content.feature_content_core.R;

public final class ItemStructuredBodyIframeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final WebView webView;
    public final ProgressBar progressBar;

    private ItemStructuredBodyIframeBinding(FrameLayout rootView, WebView webView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    public static ItemStructuredBodyIframeBinding bind(View rootView) {
        int id;
        // Lookups run in field order, webView first. id is overwritten before each one, so when
        // the block breaks, id names exactly the first missing view; for example, it names
        // progressBar when only the WebView was found.
        missingId: {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new ItemStructuredBodyIframeBinding((FrameLayout) rootView, webView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemStructuredBodyIframeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false applies the parent's layout params without attaching. addView
        // then attaches the root only when the caller asks for it, and bind gets the same root on
        // both paths.
        View root = inflater.inflate(R.layout.item_structured_body_iframe, parent, false);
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
