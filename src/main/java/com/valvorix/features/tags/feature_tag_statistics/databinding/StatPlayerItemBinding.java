/*
 * Binds a player statistics row made of two images, a content container, six text views and three
 * dividers. The inflate method creates the row layout, optionally attaches it to a parent, and
 * hands the root to bind. The bind method finds each required child by ID and fails fast when any
 * one is absent. After that, callers use the public fields to set text and images, and getRoot to
 * reach the row itself.
 */
package com.valvorix.features.tags.feature_tag_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.features.tags.feature_tag_statistics.R;

public final class StatPlayerItemBinding implements ViewBinding {
	/**
	 * Root of the row. bind casts it to LinearLayout, so the row layout must have a LinearLayout
	 * at its top.
	 */
	private final LinearLayout rootView;

	/**
	 * Found through the logoLeft ID, not an ID named after this field.
	 */
	public final ShapeableImageView firstImage;

	/**
	 * Found through the logoRight ID.
	 */
	public final ShapeableImageView secondImage;

	public final LinearLayout contentLayout;

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView valueText;

	public final TextView rankText;

	public final TextView scoreText;

	public final TextView statusText;

	public final View dividerTop;

	public final View dividerMiddle;

	public final View dividerBottom;

	/**
	 * Private, so bind is the only place instances are created, and each one has every field
	 * non-null.
	 */
	private StatPlayerItemBinding(LinearLayout rootView, ShapeableImageView firstImage,
			ShapeableImageView secondImage, LinearLayout contentLayout, TextView titleText,
			TextView subtitleText, TextView valueText, TextView rankText,
			TextView scoreText, TextView statusText, View dividerTop,
			View dividerMiddle, View dividerBottom) {
		this.rootView = rootView;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		this.rankText = rankText;
		this.scoreText = scoreText;
		this.statusText = statusText;
		this.dividerTop = dividerTop;
		this.dividerMiddle = dividerMiddle;
		this.dividerBottom = dividerBottom;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Looks up each child in a fixed order, writing every ID into id before its lookup. On the
	 * first null result, id still holds that view's ID. For example, if titleText is missing, the
	 * exception message names the titleText resource.
	 */
	public static StatPlayerItemBinding bind(View rootView) {
		int id;
		// This labelled block is left only when some lookup returns null. Success returns from
		// deep inside it.
		missingId: {
			id = R.id.logoLeft;
			ShapeableImageView firstImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
			if (firstImage != null) {
				id = R.id.logoRight;
				ShapeableImageView secondImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
				if (secondImage != null) {
					id = R.id.contentLayout;
					LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
					if (contentLayout != null) {
						id = R.id.titleText;
						TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
						if (titleText != null) {
							id = R.id.subtitleText;
							TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
							if (subtitleText != null) {
								id = R.id.valueText;
								TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
								if (valueText != null) {
									id = R.id.rankText;
									TextView rankText = (TextView) ViewBindings.findChildViewById(rootView, id);
									if (rankText != null) {
										id = R.id.scoreText;
										TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
										if (scoreText != null) {
											id = R.id.statusText;
											TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
											if (statusText != null) {
												id = R.id.dividerTop;
												View dividerTop = ViewBindings.findChildViewById(rootView, id);
												if (dividerTop != null) {
													id = R.id.dividerMiddle;
													View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
													if (dividerMiddle != null) {
														id = R.id.dividerBottom;
														View dividerBottom = ViewBindings.findChildViewById(rootView, id);
														if (dividerBottom != null) {
															// A root that is not a LinearLayout makes this cast
															// throw ClassCastException, even when all children
															// were found.
															return new StatPlayerItemBinding((LinearLayout) rootView,
																	firstImage, secondImage, contentLayout, titleText,
																	subtitleText, valueText, rankText, scoreText,
																	statusText, dividerTop, dividerMiddle,
																	dividerBottom);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			break missingId;
		}
		// Turns the numeric ID into its resource name so the error is readable. If the ID is not a
		// known resource, getResourceName throws instead.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static StatPlayerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Passes false so the inflater returns the row root itself, which bind needs, rather than
		// the parent. The parent is still passed so the row gets suitable layout parameters.
		View root = inflater.inflate(R.layout.layoutStatPlayer, parent, false);
		if (attachToParent) {
			// parent must be non-null whenever attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}
}
