/*
 * Binds the open-settings dialog layout, whose only required child is one button under a
 * LinearLayout root. inflate builds the view tree without attaching it and then passes it to bind.
 * An absent button therefore surfaces as a NullPointerException naming the resource id, never as a
 * null field.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

public final class DialogOpenSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnOpenSettings;

    private DialogOpenSettingsBinding(LinearLayout rootView, Button btnOpenSettings) {
        this.rootView = rootView;
        this.btnOpenSettings = btnOpenSettings;
    }

    public static DialogOpenSettingsBinding bind(View rootView) {
        int id = R.id.btnOpenSettings;
        Button btnOpenSettings = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == btnOpenSettings) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new DialogOpenSettingsBinding((LinearLayout) rootView, btnOpenSettings);
    }

    public static DialogOpenSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogOpenSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the root afterwards lets the parent's
        // layout params apply, while bind always receives the inflated root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.dialog_open_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogOpenSettingsBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
