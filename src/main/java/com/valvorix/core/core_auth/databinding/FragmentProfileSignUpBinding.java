/*
 * Binds the sign-up form layout: three text fields, an error label and a button under a
 * LinearLayout root. inflate creates the view tree and hands it to bind, which looks up every
 * child by id and fails if any is absent, so a binding always holds all five views. The sign-up
 * fragment keeps one binding between onCreateView and onDestroyView.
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

public final class FragmentProfileSignUpBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etEmail;
    public final EditText etPassword;
    public final EditText etPasswordRepeat;
    public final TextView tvError;
    public final Button btnSignUp;

    private FragmentProfileSignUpBinding(LinearLayout rootView, EditText etEmail, EditText etPassword, EditText etPasswordRepeat, TextView tvError, Button btnSignUp) {
        this.rootView = rootView;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etPasswordRepeat = etPasswordRepeat;
        this.tvError = tvError;
        this.btnSignUp = btnSignUp;
    }

    public static FragmentProfileSignUpBinding bind(View rootView) {
        // The same id variable is reused for each lookup, so the exception names whichever view
        // was missing.
        int id = R.id.etEmail;
        EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
        // getResourceName turns the int id into its resource name for the message.
        if (null == etEmail) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.etPassword;
        EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (null == etPassword) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.etPasswordRepeat;
        EditText etPasswordRepeat = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (null == etPasswordRepeat) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvError;
        TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvError) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.btnSignUp;
        Button btnSignUp = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == btnSignUp) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // The cast needs the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        return new FragmentProfileSignUpBinding((LinearLayout) rootView, etEmail, etPassword, etPasswordRepeat, tvError, btnSignUp);
    }

    public static FragmentProfileSignUpBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentProfileSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the layout
        // root itself and not the parent; the parent still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_profile_sign_up, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return FragmentProfileSignUpBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
