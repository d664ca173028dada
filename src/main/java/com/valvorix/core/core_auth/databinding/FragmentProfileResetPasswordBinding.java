/*
 * View binding for the reset-password screen. inflate builds the layout, and bind finds the email
 * field, the two status texts and the reset button by id and keeps them as fields. Both inflate
 * paths end in bind, so every field is set once a binding exists.
 */
package com.valvorix.core.core_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.core.core_auth.R;

public final class FragmentProfileResetPasswordBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etEmail;
    public final TextView tvError;
    public final TextView tvSent;
    public final Button btnReset;

    private FragmentProfileResetPasswordBinding(LinearLayout rootView, EditText etEmail, TextView tvError, TextView tvSent, Button btnReset) {
        this.rootView = rootView;
        this.etEmail = etEmail;
        this.tvError = tvError;
        this.tvSent = tvSent;
        this.btnReset = btnReset;
    }

    /**
     * Looks views up in field order and throws on the first one missing, naming its resource. A
     * root that isn't a LinearLayout fails at the cast on return.
     */
    public static FragmentProfileResetPasswordBinding bind(View rootView) {
        int id = R.id.etEmail;
        EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (null == etEmail) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvError;
        TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvError) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvSent;
        TextView tvSent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvSent) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.btnReset;
        Button btnReset = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == btnReset) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new FragmentProfileResetPasswordBinding((LinearLayout) rootView, etEmail, tvError, tvSent, btnReset);
    }

    public static FragmentProfileResetPasswordBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params on the layout's root are dropped; the caller sets them
        // when adding the view.
        return inflate(inflater, null, false);
    }

    public static FragmentProfileResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach stays false even when attaching, so inflate returns the new layout and not the
        // parent, with the parent's layout params applied. An attachToParent of true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentProfileResetPasswordBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
