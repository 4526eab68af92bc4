/*
 * Gives typed access to the fragment_gallery_video_file layout, rooted at a LinearLayout. The
 * inflate overloads inflate detached, optionally add the root to the parent and then call bind.
 * bind resolves six children in declaration order, from frAds to tvFileName. It stops at the first
 * null lookup and throws a NullPointerException with that view's resource name. A child whose
 * class differs from the field type fails with ClassCastException instead.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

/**
 * Binds fragment_gallery_video_file: one saved file with its name and thumbnail, back, delete and
 * try-again controls, and a banner container.
 */
public final class FragmentGalleryVideoFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LinearLayout llTryAgain;

  @NonNull
  public final AppCompatTextView tvFileName;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private FragmentGalleryVideoFileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAds, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivThumb, @NonNull LinearLayout llTryAgain, @NonNull AppCompatTextView tvFileName) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivThumb = ivThumb;
    this.llTryAgain = llTryAgain;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryVideoFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryVideoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater lets it build layout params for it, while false keeps the
    // root detached until addView.
    View root = inflater.inflate(R.layout.fragment_gallery_video_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryVideoFileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labeled block can report it.
    int id;
    missingId: {
      // frAds is checked first, so it is the one reported whenever it is among several missing
      // children.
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

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llTryAgain;
      // llTryAgain is a LinearLayout, not an image or text view, so the view with this id must be
      // a LinearLayout or a subclass.
      LinearLayout llTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgain == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the six children are passed in the constructor's
      // parameter order.
      return new FragmentGalleryVideoFileBinding((LinearLayout) rootView, frAds, ivBack, ivDelete, ivThumb, llTryAgain, tvFileName);
    }
    // For example, a layout missing only tvFileName passes the first five checks and then reports
    // tvFileName's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
