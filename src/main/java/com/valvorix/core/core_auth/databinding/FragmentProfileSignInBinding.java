/*
 * View binding for the sign-in screen. It holds the email and password fields, the error text, and
 * four buttons for email sign-in, Google sign-in, sign-up and password reset. bind resolves each
 * by id and fails on the first one missing. The inflate overloads build the layout and pass its
 * root to bind, so a binding always has every field set.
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

public final class FragmentProfileSignInBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final EditText etEmail;
    public final EditText etPassword;
    public final TextView tvError;
    public final Button btnSignIn;
    public final Button btnGoogleSignIn;
    public final Button btnSignUp;
    public final Button btnResetPassword;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentProfileSignInBinding(LinearLayout rootView, EditText etEmail, EditText etPassword, TextView tvError, Button btnSignIn, Button btnGoogleSignIn, Button btnSignUp, Button btnResetPassword) {
        this.rootView = rootView;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.tvError = tvError;
        this.btnSignIn = btnSignIn;
        this.btnGoogleSignIn = btnGoogleSignIn;
        this.btnSignUp = btnSignUp;
        this.btnResetPassword = btnResetPassword;
    }

    /**
     * Lookups follow the field order, and the exception names the missing id's resource. A root of
     * any type other than LinearLayout throws ClassCastException at the end.
     */
    public static FragmentProfileSignInBinding bind(View rootView) {
        int id = R.id.etEmail;
        EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (null == etEmail) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.etPassword;
        EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (null == etPassword) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvError;
        TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvError) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.btnSignIn;
        Button btnSignIn = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == btnSignIn) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.btnGoogleSignIn;
        Button btnGoogleSignIn = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == btnGoogleSignIn) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.btnSignUp;
        Button btnSignUp = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == btnSignUp) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.btnResetPassword;
        Button btnResetPassword = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == btnResetPassword) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new FragmentProfileSignInBinding((LinearLayout) rootView, etEmail, etPassword, tvError, btnSignIn, btnGoogleSignIn, btnSignUp, btnResetPassword);
    }

    public static FragmentProfileSignInBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so layout params on the layout's root are dropped and the
        // caller sets them when adding the view.
        return inflate(inflater, null, false);
    }

    public static FragmentProfileSignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params, but attach stays false so that inflate returns
        // the layout's root and not the parent. Attaching is then done by hand and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentProfileSignInBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
