/*
 * Binds a layout whose root is an AppCompatTextView: the root and the textView field are one
 * object. bind validates and casts a given view, and inflate creates R.layout.z before handing it
 * to bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valvorix.common.common_delegates.R;

public final class TextViewBinding implements ViewBinding {
    private final AppCompatTextView rootView;
    public final AppCompatTextView textView;

    private TextViewBinding(AppCompatTextView rootView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }
    public static TextViewBinding bind(View rootView) {
        // Casting null would succeed, so this check is what stops a binding whose root and
        // textView are both null.
        if (null == rootView) { throw new NullPointerException("rootView"); }
        final AppCompatTextView rootView1 = (AppCompatTextView) rootView;
        return new TextViewBinding(rootView1, rootView1);
    }

    public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the view bind receives is the text view itself and not
        // the parent.
        View root = inflater.inflate(R.layout.z, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TextViewBinding.bind(root);
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }
}
