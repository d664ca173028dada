/*
 * Binds the stub layout, a LinearLayout whose one required child is the btnRetry button. bind
 * throws with the ID's resource name if the button is missing, and inflate hands the freshly built
 * root to bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class StubBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Exposed without a listener; whoever shows the stub sets what a tap on it does.
     */
    public final Button btnRetry;

    private StubBinding(LinearLayout rootView, Button btnRetry) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
    }

    public static StubBinding bind(View rootView) {
        int id = R.id.btnRetry;
        Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == btnRetry) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new StubBinding((LinearLayout) rootView, btnRetry);
    }

    public static StubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A detached inflate followed by a manual addView, so bind always gets the stub's own
        // root.
        View root = inflater.inflate(R.layout.stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return StubBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
