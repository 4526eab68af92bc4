/*
 * Gives typed access to the views of the fragment_slide_tutorial layout. inflate creates the tree,
 * and bind fetches thirteen required descendants by id, which the private constructor then stores
 * with the root. A binding is produced only when every view is present, so code using its fields
 * needs no null checks. The first absent view makes bind throw a NullPointerException carrying
 * that view's resource name.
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

public final class FragmentSlideTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final ConstraintLayout frAdsLayout;

  /**
   * ivDot1, ivDot2 and ivDot3 are three separate required image views; bind checks each one, so
   * removing any of them from the layout breaks binding.
   */
  @NonNull
  public final AppCompatImageView ivDot1;

  @NonNull
  public final AppCompatImageView ivDot2;

  @NonNull
  public final AppCompatImageView ivDot3;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContent2;

  /**
   * Typed as plain TextView, unlike the AppCompatTextView fields, so the view with id tv_next only
   * needs to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final AppCompatTextView tvStep;

  /**
   * Takes the views in the same order bind finds them. The parameters are positional and several
   * share a type, so swapping two of them in the bind call, such as tvContent and tvContent2,
   * would still compile.
   */
  private FragmentSlideTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAd, @NonNull ConstraintLayout frAdsLayout,
      @NonNull AppCompatImageView ivDot1, @NonNull AppCompatImageView ivDot2,
      @NonNull AppCompatImageView ivDot3, @NonNull AppCompatImageView ivThumb,
      @NonNull LinearLayoutCompat llAction, @NonNull LinearLayout llIndicator,
      @NonNull LinearLayout llNext, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContent2, @NonNull TextView tvNext,
      @NonNull AppCompatTextView tvStep) {
    this.rootView = rootView;
    this.frAd = frAd;
    this.frAdsLayout = frAdsLayout;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivThumb = ivThumb;
    this.llAction = llAction;
    this.llIndicator = llIndicator;
    this.llNext = llNext;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvNext = tvNext;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attached, the root is still passed through bind, so the caller gets the binding either
   * way. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentSlideTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slide_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen lookups, fr_ad first and tvStep last. Example: if only tvStep were missing,
   * twelve lookups succeed, id ends as R.id.tvStep, and no binding is built even though the other
   * views exist.
   */
  @NonNull
  public static FragmentSlideTutorialBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.fr_ad;
      FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
      if (frAd == null) {
        break missingId;
      }

      id = R.id.frAdsLayout;
      ConstraintLayout frAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (frAdsLayout == null) {
        break missingId;
      }

      id = R.id.ivDot1;
      AppCompatImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.ivDot2;
      AppCompatImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.ivDot3;
      AppCompatImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      // R.id.ivThumb is also looked up by the share and onboarding bindings. Each search covers
      // only the views under this rootView, so the shared id finds this layout's own view.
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

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvStep;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The cast relies on fragment_slide_tutorial having a ConstraintLayout root. bind(View)
      // accepts any View, so passing another tree can fail here with ClassCastException after
      // every lookup has succeeded.
      return new FragmentSlideTutorialBinding((ConstraintLayout) rootView, frAd, frAdsLayout,
          ivDot1, ivDot2, ivDot3, ivThumb, llAction, llIndicator, llNext, tvContent, tvContent2,
          tvNext, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
