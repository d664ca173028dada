/*
 * Binds a row of three column text views. The inflate method creates the layout and passes its
 * root to bind, which looks up all three views and throws if any is missing.
 */
package com.valvorix.features.tags.feature_tag_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_statistics.R;

public final class StatThreeValuesBinding implements ViewBinding {
	private final LinearLayout rootView;

	/**
	 * Found through the firstColumnText ID. Likewise, secondText uses secondColumnText and
	 * thirdText uses thirdColumnText.
	 */
	public final TextView firstText;

	public final TextView secondText;

	public final TextView thirdText;

	private StatThreeValuesBinding(LinearLayout rootView, TextView firstText,
			TextView secondText, TextView thirdText) {
		this.rootView = rootView;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Checks the columns in order: first, second, then third. id keeps the ID of the column being
	 * looked up, so the exception names the first one that is missing.
	 */
	public static StatThreeValuesBinding bind(View rootView) {
		int id;
		missingId: {
			id = R.id.firstColumnText;
			TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (firstText != null) {
				id = R.id.secondColumnText;
				TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
				if (secondText != null) {
					id = R.id.thirdColumnText;
					TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
					if (thirdText != null) {
						// The root must be a LinearLayout; any other type makes this cast fail.
						return new StatThreeValuesBinding((LinearLayout) rootView, firstText, secondText, thirdText);
					}
				}
			}
			break missingId;
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static StatThreeValuesBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// The root is inflated detached and added manually, so bind always receives the row root
		// and not the parent. This needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.layoutStatThreeValues, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
