/*
 * Holds the views of the main feed layout: an error ViewStub, a SwipeRefreshLayout and a
 * RecyclerView under a FrameLayout root. bind looks each one up by id in that order and builds the
 * binding only if all three exist. inflate creates fragment_main_feed and binds it.
 */
package com.valvorix.features.feed.feature_feed_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feed.feature_feed_core.R;

public final class FragmentMainFeedBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ViewStub errorStub;
    public final SwipeRefreshLayout srlContainer;
    public final RecyclerView recyclerView;

    private FragmentMainFeedBinding(FrameLayout rootView, ViewStub errorStub, SwipeRefreshLayout srlContainer, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.errorStub = errorStub;
        this.srlContainer = srlContainer;
        this.recyclerView = recyclerView;
    }

    public static FragmentMainFeedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.errorStub;
            // The field holds the ViewStub itself. Once the stub is inflated it leaves the
            // hierarchy, so from then on this field points at a detached view.
            ViewStub errorStub = ViewBindings.findChildViewById(rootView, id);
            if (errorStub == null) {
                break missingId;
            }
            id = R.id.srlContainer;
            SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
            if (srlContainer == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new FragmentMainFeedBinding((FrameLayout) rootView, errorStub, srlContainer, recyclerView);
        }
        // Example: if errorStub and srlContainer are found but recyclerView is not, id is
        // R.id.recyclerView here and the message names it. getResourceName throws its own
        // exception for an id unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentMainFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_feed, parent, false);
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
