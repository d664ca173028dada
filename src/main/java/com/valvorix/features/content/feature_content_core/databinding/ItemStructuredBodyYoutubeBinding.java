/*
 * Binds the item_structured_body_youtube layout, which stacks a YouTubePlayerView from the
 * androidyoutubeplayer library with two ImageViews, ivPreview and ivPlay, in one FrameLayout.
 * inflate builds that tree, and bind checks all three children before the binding exists.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.valvorix.features.content.feature_content_core.R;

public final class ItemStructuredBodyYoutubeBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * All three views are required, so a binding never exists with any of them null.
     */
    public final YouTubePlayerView youtubePlayerView;
    public final ImageView ivPreview;
    public final ImageView ivPlay;

    private ItemStructuredBodyYoutubeBinding(FrameLayout rootView, YouTubePlayerView youtubePlayerView, ImageView ivPreview, ImageView ivPlay) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
        this.ivPreview = ivPreview;
        this.ivPlay = ivPlay;
    }

    public static ItemStructuredBodyYoutubeBinding bind(View rootView) {
        int id;
        // The three lookups share id, and each assigns the next id before searching. A break
        // therefore always leaves the id of the first absent view, checked in the order player,
        // preview, play. For example, if only ivPlay is missing, the message names ivPlay; if the
        // player and ivPlay are both missing, it names the player.
        missingId: {
            id = R.id.youtubePlayerView;
            YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerView == null) {
                break missingId;
            }
            id = R.id.ivPreview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }
            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }
            return new ItemStructuredBodyYoutubeBinding((FrameLayout) rootView, youtubePlayerView, ivPreview, ivPlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemStructuredBodyYoutubeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, then added by hand when attachToParent is
        // true, so the root carries the parent's layout params on both paths.
        View root = inflater.inflate(R.layout.item_structured_body_youtube, parent, false);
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
