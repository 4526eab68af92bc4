/*
 * Gives typed access to the fragment_generate layout, rooted at a ConstraintLayout. The inflate
 * overloads end in bind. bind resolves customSeekBar, frAds, ivBack, ivThumb and tvPercent in that
 * order and throws a NullPointerException naming the first that is missing. The progress bar and
 * percent label are typed as the plain SeekBar and TextView classes, while the images use
 * AppCompatImageView.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

/**
 * Binds the fragment_generate layout: the snapshot, the progress bar with its percent label and
 * the native ad container.
 */
public final class FragmentGenerateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the framework SeekBar, so any SeekBar subclass in the layout binds here.
   */
  @NonNull
  public final SeekBar customSeekBar;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivThumb;

  /**
   * A plain TextView field, so an AppCompatTextView or any other TextView subclass with this id
   * also binds.
   */
  @NonNull
  public final TextView tvPercent;

  private FragmentGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar customSeekBar, @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivThumb,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.customSeekBar = customSeekBar;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.ivThumb = ivThumb;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; whether the root joins it depends on attachToParent.
    View root = inflater.inflate(R.layout.fragment_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both the seek bar and the label reports customSeekBar.
      id = R.id.customSeekBar;
      SeekBar customSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (customSeekBar == null) {
        break missingId;
      }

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

      id = R.id.ivThumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      // The generic lookup infers TextView; a non-TextView with this id throws ClassCastException
      // on assignment.
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; the five children follow the constructor's
      // parameter order.
      return new FragmentGenerateBinding((ConstraintLayout) rootView, customSeekBar, frAds, ivBack,
          ivThumb, tvPercent);
    }
    // If every lookup but tvPercent succeeds, id is still R.id.tvPercent and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
