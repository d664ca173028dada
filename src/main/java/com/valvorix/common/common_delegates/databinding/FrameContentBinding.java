package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

/**
 * Binding for a layout with twenty-four required views; every one is looked up in bind, and any
 * single missing id aborts the whole bind.
 */
public final class FrameContentBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * All public fields are final and set once in the constructor, so they stay valid for the life
     * of this binding.
     */
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    public final LinearLayoutCompat linearLayoutCompat;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final Space space;
    public final ConstraintLayout constraintLayout;
    /**
     * This field is the root itself, not a child; frameLayout and getRoot() return the same
     * object.
     */
    public final FrameLayout frameLayout;
    public final AppCompatTextView textView4;
    /**
     * Declared as plain View because the layout's element type is not narrowed; callers needing a
     * subtype must cast themselves.
     */
    public final View view;
    public final AppCompatTextView textView5;
    public final RelativeLayout relativeLayout;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatImageView imageView2;
    public final RelativeLayout relativeLayout2;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final View view2;
    public final AppCompatImageView imageView3;
    public final AppCompatTextView textView10;
    public final AppCompatImageView imageView4;
    public final AppCompatTextView textView11;
    public final Space space2;

    /**
     * Argument order must match the field order exactly; several neighbours share a type, so a
     * swap compiles but binds the wrong views.
     */
    private FrameContentBinding(
             FrameLayout rootView,
             AppCompatImageView imageView,
            AppCompatTextView textView,
            LinearLayoutCompat linearLayoutCompat,
            AppCompatTextView textView2,
            AppCompatTextView textView3,
            Space space,
            ConstraintLayout constraintLayout,
            FrameLayout frameLayout,
            AppCompatTextView textView4,
            View view,
            AppCompatTextView textView5,
            RelativeLayout relativeLayout,
            AppCompatTextView textView6,
            AppCompatTextView textView7,
            AppCompatImageView imageView2,
            RelativeLayout relativeLayout2,
            AppCompatTextView textView8,
            AppCompatTextView textView9,
            View view2,
            AppCompatImageView imageView3,
            AppCompatTextView textView10,
            AppCompatImageView imageView4,
            AppCompatTextView textView11,
            Space space2
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.linearLayoutCompat = linearLayoutCompat;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.space = space;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.textView4 = textView4;
        this.view = view;
        this.textView5 = textView5;
        this.relativeLayout = relativeLayout;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.imageView2 = imageView2;
        this.relativeLayout2 = relativeLayout2;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.view2 = view2;
        this.imageView3 = imageView3;
        this.textView10 = textView10;
        this.imageView4 = imageView4;
        this.textView11 = textView11;
        this.space2 = space2;
    }
    /**
     * Looks up each child in turn and throws NullPointerException naming the first missing id; no
     * partial binding is ever returned.
     */
    public static FrameContentBinding bind(View rootView) {
        // The id variable is reused for every lookup so the error message always names the id that
        // just failed.
        int id = R.id.d;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == imageView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.e;
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.f;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (null == linearLayoutCompat) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.g;
        AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView2) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.h;
        AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView3) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.i;
        Space space = (Space) ViewBindings.findChildViewById(rootView, id);
        if (null == space) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.q;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (null == constraintLayout) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // The root is taken as the frameLayout field without a lookup; a non-FrameLayout root
        // throws ClassCastException here, before the remaining lookups.
        FrameLayout frameLayout = (FrameLayout) rootView;
        id = R.id.s;
        AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView4) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.t;
        // No cast, so any view type under this id is accepted.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (null == view) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.q0;
        AppCompatTextView textView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView5) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.s0;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (null == relativeLayout) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.r0;
        AppCompatTextView textView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView6) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.D0;
        AppCompatTextView textView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView7) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.E0;
        AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == imageView2) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.G0;
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (null == relativeLayout2) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.F0;
        AppCompatTextView textView8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView8) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.J0;
        AppCompatTextView textView9 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView9) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.K0;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (null == view2) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.M0;
        AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == imageView3) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.N0;
        AppCompatTextView textView10 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView10) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.O0;
        AppCompatImageView imageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == imageView4) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.P0;
        AppCompatTextView textView11 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView11) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.a1;
        Space space2 = (Space) ViewBindings.findChildViewById(rootView, id);
        if (null == space2) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // The root is cast again here; it is the same object already stored as frameLayout.
        return new FrameContentBinding((FrameLayout) rootView, imageView, textView, linearLayoutCompat, textView2, textView3, space, constraintLayout, frameLayout, textView4, view, textView5, relativeLayout, textView6, textView7, imageView2, relativeLayout2, textView8, textView9, view2, imageView3, textView10, imageView4, textView11, space2);
    }

    public static FrameContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind sees the full tree first; if bind throws after
        // addView, the broken view stays in the parent.
        View root = inflater.inflate(R.layout.x, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FrameContentBinding.bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
