/*
 * Holds typed references into the fragment_slide_onboard layout. Either inflate overload builds
 * the tree and hands it to bind. bind resolves eleven required views, among them a DotsIndicator
 * from the viewpagerdotsindicator library, and passes them with the root to the private
 * constructor. The fields are final, so they are set once; if any lookup fails, bind throws
 * instead of returning a partial binding.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentSlideOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final FrameLayout frAd1;

  @NonNull
  public final FrameLayout frAd2;

  @NonNull
  public final FrameLayout frAd3;

  /**
   * Declared as ConstraintLayout, unlike the FrameLayout fields around it, so the view with id
   * frAdsLayout must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout frAdsLayout;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSlideOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotIndicator, @NonNull FrameLayout frAd1, @NonNull FrameLayout frAd2,
      @NonNull FrameLayout frAd3, @NonNull ConstraintLayout frAdsLayout,
      @NonNull AppCompatImageView ivThumb, @NonNull LinearLayoutCompat llAction,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayout llNext, @NonNull TextView tvNext,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.frAd1 = frAd1;
    this.frAd2 = frAd2;
    this.frAd3 = frAd3;
    this.frAdsLayout = frAdsLayout;
    this.ivThumb = ivThumb;
    this.llAction = llAction;
    this.llIndicator = llIndicator;
    this.llNext = llNext;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the very view that was passed to bind, so this is the object to attach to or detach
   * from a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the inflater returns the
    // layout's own root; the optional attach follows on the next lines.
    View root = inflater.inflate(R.layout.fragment_slide_onboard, parent, false);
    // With attachToParent true and parent null, this call throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in declaration order, from dotIndicator to tvTitle, and leaves at the first
   * null. Example: with fr_ad2 missing, dotIndicator and fr_ad1 are found, id holds R.id.fr_ad2
   * when the break fires, and the message names fr_ad2 even if later views are also absent.
   */
  @NonNull
  public static FragmentSlideOnboardBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.dotIndicator;
      // The DotsIndicator type is inferred from this declaration, so a view with this id of
      // another class throws ClassCastException here instead of reaching the missing-view path.
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      // Ids in this layout mix the fr_ad1 style with camelCase while the fields are all camelCase,
      // so the lookup id and the field name are not always the same text.
      id = R.id.fr_ad1;
      FrameLayout frAd1 = ViewBindings.findChildViewById(rootView, id);
      if (frAd1 == null) {
        break missingId;
      }

      id = R.id.fr_ad2;
      FrameLayout frAd2 = ViewBindings.findChildViewById(rootView, id);
      if (frAd2 == null) {
        break missingId;
      }

      id = R.id.fr_ad3;
      FrameLayout frAd3 = ViewBindings.findChildViewById(rootView, id);
      if (frAd3 == null) {
        break missingId;
      }

      id = R.id.frAdsLayout;
      ConstraintLayout frAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (frAdsLayout == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayoutCompat llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSlideOnboardBinding((ConstraintLayout) rootView, dotIndicator, frAd1,
          frAd2, frAd3, frAdsLayout, ivThumb, llAction, llIndicator, llNext, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
