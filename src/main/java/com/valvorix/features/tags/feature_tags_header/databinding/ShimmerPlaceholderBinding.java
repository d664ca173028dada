/*
 * Binds a shimmer placeholder layout, rooted in a ShimmerFrameLayout, to seven child views held as
 * plain View fields. inflate creates the layout from its resource and passes the root to bind.
 * bind looks up each child in a fixed order and either returns an instance with all seven fields
 * set or throws a NullPointerException naming the first id it could not find. getRoot returns the
 * ShimmerFrameLayout that bind was given.
 */
package com.valvorix.features.tags.feature_tags_header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvorix.features.tags.feature_tags_header.R;

public final class ShimmerPlaceholderBinding implements ViewBinding {

    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final View placeholderFirst;

    @NonNull
    public final View placeholderSecond;

    @NonNull
    public final View placeholderThird;

    @NonNull
    public final View placeholderFourth;

    @NonNull
    public final View placeholderFifth;

    @NonNull
    public final View placeholderSixth;

    @NonNull
    public final View placeholderSeventh;

    private ShimmerPlaceholderBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View placeholderFirst, @NonNull View placeholderSecond, @NonNull View placeholderThird, @NonNull View placeholderFourth, @NonNull View placeholderFifth, @NonNull View placeholderSixth, @NonNull View placeholderSeventh) {
        this.rootView = rootView;
        this.placeholderFirst = placeholderFirst;
        this.placeholderSecond = placeholderSecond;
        this.placeholderThird = placeholderThird;
        this.placeholderFourth = placeholderFourth;
        this.placeholderFifth = placeholderFifth;
        this.placeholderSixth = placeholderSixth;
        this.placeholderSeventh = placeholderSeventh;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because the new root is added to it
     * directly; with false, parent may be null.
     */
    @NonNull
    public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than parent, which is the view bind needs. When parent is given, it still supplies the
        // layout parameters, and the view is added to it by hand below.
        View root = inflater.inflate(R.layout.shimmer_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the failure path can report which child was missing;
        // each null result breaks straight to the throw and skips the later lookups.
        int id;
        missingId:
        {
            id = R.id.placeholder_first;
            View placeholderFirst = ViewBindings.findChildViewById(rootView, id);
            if (placeholderFirst == null) {
                break missingId;
            }

            id = R.id.placeholder_second;
            View placeholderSecond = ViewBindings.findChildViewById(rootView, id);
            if (placeholderSecond == null) {
                break missingId;
            }

            // The third and seventh fields are looked up by the first_text and second_text ids
            // rather than by placeholder ids, so the layout must define those two ids for binding
            // to succeed.
            id = R.id.first_text;
            View placeholderThird = ViewBindings.findChildViewById(rootView, id);
            if (placeholderThird == null) {
                break missingId;
            }

            id = R.id.placeholder_fourth;
            View placeholderFourth = ViewBindings.findChildViewById(rootView, id);
            if (placeholderFourth == null) {
                break missingId;
            }

            id = R.id.placeholder_fifth;
            View placeholderFifth = ViewBindings.findChildViewById(rootView, id);
            if (placeholderFifth == null) {
                break missingId;
            }

            id = R.id.placeholder_sixth;
            View placeholderSixth = ViewBindings.findChildViewById(rootView, id);
            if (placeholderSixth == null) {
                break missingId;
            }

            id = R.id.second_text;
            View placeholderSeventh = ViewBindings.findChildViewById(rootView, id);
            if (placeholderSeventh == null) {
                break missingId;
            }

            // Casting to ShimmerFrameLayout throws ClassCastException if bind was given a root of
            // another type.
            return new ShimmerPlaceholderBinding((ShimmerFrameLayout) rootView, placeholderFirst,
                    placeholderSecond, placeholderThird, placeholderFourth, placeholderFifth,
                    placeholderSixth, placeholderSeventh);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing
        // placeholder_fifth, for example, is reported by that name rather than by its integer
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
