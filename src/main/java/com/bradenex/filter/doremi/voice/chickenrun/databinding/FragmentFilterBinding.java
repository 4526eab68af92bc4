/*
 * Gives typed access to the fragment_filter layout, rooted at a ConstraintLayout. Each inflate
 * overload ends in bind. bind checks frAds, ivBack, rvFilter and tvDone in that order and throws a
 * NullPointerException naming the first one that cannot be found. Because each lookup is generic,
 * a child of the wrong class fails with ClassCastException instead.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

/**
 * Binds the fragment_filter layout: the style grid, its native ad container and the back and
 * done buttons.
 */
public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain FrameLayout, so any content placed in it is added at run time rather than bound here.
   */
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final AppCompatTextView tvDone;

  private FragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvFilter,
      @NonNull AppCompatTextView tvDone) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.rvFilter = rvFilter;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params without attaching it;
    // attachToParent alone decides the addView call.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking several children reports frAds whenever it is among
      // them.
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      // Must be a RecyclerView or a subclass; a different view with this id throws
      // ClassCastException on assignment.
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; the four children are passed in field order.
      return new FragmentFilterBinding((ConstraintLayout) rootView, frAds, ivBack, rvFilter,
          tvDone);
    }
    // For example, if only tvDone is absent, id still holds R.id.tvDone from the last assignment
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
