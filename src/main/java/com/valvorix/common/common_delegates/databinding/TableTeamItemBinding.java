package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class TableTeamItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final HorizontalScrollView scrollView;
    public final View lastMatch;

    private TableTeamItemBinding(LinearLayout rootView, HorizontalScrollView scrollView, View lastMatch) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.lastMatch = lastMatch;
    }

    public static TableTeamItemBinding bind(View rootView) {
        int id = R.id.scrollView;
        HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
        if (null == scrollView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.lastMatch;
        View lastMatch = (View) ViewBindings.findChildViewById(rootView, id);
        if (null == lastMatch) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new TableTeamItemBinding((LinearLayout) rootView, scrollView, lastMatch);
    }

    public static TableTeamItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TableTeamItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.table_team_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TableTeamItemBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
