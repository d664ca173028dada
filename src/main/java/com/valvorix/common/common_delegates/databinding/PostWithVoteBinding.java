/*
 * Holds typed references to the views of the post_with_vote layout so callers can fill a post row
 * without repeated lookups. inflate builds the layout and hands its root to bind. bind finds each
 * required child by ID, wraps the three included sub-layouts in BlogInfoBinding, CommentsBinding
 * and VoteBinding, and throws if any view is missing. Once built, the binding only holds
 * references; it sets no text or images itself.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class PostWithVoteBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final BlogInfoBinding postBlog;
    public final TextView tvTitle;
    public final TextView tvSpecialLabel;
    public final TextView tvTime;
    public final ImageView ivImage;
    public final TextView tvContent;
    /**
     * These are nested bindings, not raw views, so their children are reached as comments.x or
     * incVoteRating.tvRating, and each was checked by its own bind.
     */
    public final CommentsBinding comments;
    public final VoteBinding incVoteRating;
    public final ImageView menu;

    /**
     * Private, so every instance comes from bind, which has already checked that none of these
     * arguments is null.
     */
    private PostWithVoteBinding(LinearLayout rootView, BlogInfoBinding postBlog, TextView tvTitle, TextView tvSpecialLabel, TextView tvTime, ImageView ivImage, TextView tvContent, CommentsBinding comments, VoteBinding incVoteRating, ImageView menu) {
        this.rootView = rootView;
        this.postBlog = postBlog;
        this.tvTitle = tvTitle;
        this.tvSpecialLabel = tvSpecialLabel;
        this.tvTime = tvTime;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.comments = comments;
        this.incVoteRating = incVoteRating;
        this.menu = menu;
    }

    /**
     * Lookups run in field order and stop at the first missing view. The single id variable is
     * reused so the exception names exactly the ID that failed, as given by getResourceName. The
     * root must be a LinearLayout, or the final cast throws ClassCastException after all lookups
     * have succeeded.
     */
    public static PostWithVoteBinding bind(View rootView) {
        int id = R.id.postBlog;
        // An included layout is found as a plain View and bound right away, so a view missing
        // inside it throws from its own bind before tvTitle is looked up.
        View postBlogView = ViewBindings.findChildViewById(rootView, id);
        if (null == postBlogView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        BlogInfoBinding postBlog = BlogInfoBinding.bind(postBlogView);
        id = R.id.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvTitle) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvSpecialLabel;
        TextView tvSpecialLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvSpecialLabel) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvTime;
        TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvTime) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.ivImage;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == ivImage) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvContent;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvContent) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.comments;
        View commentsView = ViewBindings.findChildViewById(rootView, id);
        if (null == commentsView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        CommentsBinding comments = CommentsBinding.bind(commentsView);
        id = R.id.incVoteRating;
        View incVoteRatingView = ViewBindings.findChildViewById(rootView, id);
        if (null == incVoteRatingView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        VoteBinding incVoteRating = VoteBinding.bind(incVoteRatingView);
        id = R.id.menu;
        ImageView menu = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == menu) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new PostWithVoteBinding((LinearLayout) rootView, postBlog, tvTitle, tvSpecialLabel, tvTime, ivImage, tvContent, comments, incVoteRating, menu);
    }

    public static PostWithVoteBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    public static PostWithVoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are made for it. Attaching here
        // would make inflate return the parent instead of the root, and bind would then search and
        // cast the wrong view; adding the root by hand keeps bind on the layout's own root.
        View root = inflater.inflate(R.layout.post_with_vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PostWithVoteBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
