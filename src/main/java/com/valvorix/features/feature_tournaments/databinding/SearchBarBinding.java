/*
 * Wraps a LinearLayoutCompat root that holds a RecyclerView and a TextInputEditText. bind finds
 * both children once by id and keeps them as final fields, so callers reach them without repeated
 * lookups.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.valvorix.features.feature_tournaments.R;

public final class SearchBarBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final RecyclerView recyclerView;
    public final TextInputEditText searchInput;
    /**
     * Private, so every instance comes from bind with both children already checked to be
     * non-null.
     */
    private SearchBarBinding(LinearLayoutCompat rootView,  RecyclerView recyclerView, TextInputEditText searchInput) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Looks up recyclerView and then searchInput, setting id before each lookup so a failure
     * reports the first view absent; with only searchInput missing, the message names the
     * searchInput id. The root must itself be a LinearLayoutCompat or the cast throws
     * ClassCastException.
     */
    public static SearchBarBinding bind(View rootView) {
        int id;
        // A missing view breaks out to the error below.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.searchInput;
            TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            return new SearchBarBinding(((LinearLayoutCompat) rootView), recyclerView, searchInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
