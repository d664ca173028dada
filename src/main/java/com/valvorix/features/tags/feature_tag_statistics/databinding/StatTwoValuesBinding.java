/*
 * Binds a row of two AppCompat text views inside a LinearLayoutCompat root. The inflate method
 * creates the layout, optionally adds it to a parent, and passes the root to bind. The bind method
 * requires both text views and throws, naming the missing ID, when either is absent.
 */
package com.valvorix.features.tags.feature_tag_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_statistics.R;

public final class StatTwoValuesBinding implements ViewBinding {
	private final LinearLayoutCompat rootView;

	/**
	 * Found through the firstValueText ID, and secondText through secondValueText.
	 */
	public final AppCompatTextView firstText;

	public final AppCompatTextView secondText;

	private StatTwoValuesBinding(LinearLayoutCompat rootView, AppCompatTextView firstText,
			AppCompatTextView secondText) {
		this.rootView = rootView;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	/**
	 * The ID of the view being looked up stays in id. If firstValueText is missing, the error
	 * names it and secondValueText is never searched.
	 */
	public static StatTwoValuesBinding bind(View rootView) {
		int id;
		missingId: {
			id = R.id.firstValueText;
			AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (firstText != null) {
				id = R.id.secondValueText;
				AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
				if (secondText != null) {
					// The root must be a LinearLayoutCompat, and a plain LinearLayout would not
					// pass this cast.
					return new StatTwoValuesBinding((LinearLayoutCompat) rootView, firstText, secondText);
				}
			}
			break missingId;
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static StatTwoValuesBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attach set to false returns this row's root for bind. The optional
		// addView that follows is the only step that attaches it.
		View root = inflater.inflate(R.layout.layoutStatTwoValues, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
