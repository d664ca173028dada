/*
 * Binds the swipe-to-refresh list layout, whose root is itself the SwipeRefreshLayout and whose
 * one required child is the RecyclerView. inflate creates the tree detached, attaches it when
 * asked, and passes the root to bind. The root is exposed twice, through getRoot and through
 * swipeRefresh, and both refer to the same view object.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

public final class FragmentSwipeRefreshRecyclerBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    private FragmentSwipeRefreshRecyclerBinding(SwipeRefreshLayout rootView, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * Only the RecyclerView is searched for. The refresh layout needs no lookup because the root
     * is cast to it directly, so a layout with another root type fails with a ClassCastException
     * rather than with the missing-view message.
     */
    public static FragmentSwipeRefreshRecyclerBinding bind(View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (null == recyclerView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
        return new FragmentSwipeRefreshRecyclerBinding(swipeRefresh, swipeRefresh, recyclerView);
    }

    public static FragmentSwipeRefreshRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSwipeRefreshRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_swipe_refresh_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentSwipeRefreshRecyclerBinding.bind(root);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
