/*
 * Holds typed references to the views of the layout_game_play layout, so callers can reach each of
 * them without repeated lookups. An instance comes from inflate, which builds
 * R.layout.layout_game_play and passes the result to bind, or from bind called directly on a view
 * tree that is already inflated. bind looks up all twenty-one child views by id and returns an
 * instance only when every one is found. Otherwise it throws, naming the first missing id. All
 * fields are final and are set once in the private constructor.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class LayoutGamePlayBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout. It is private and handed out only through getRoot,
   * so callers attach or display the whole tree through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAction;

  @NonNull
  public final ConstraintLayout contentAds;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frGame;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRotate;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayoutCompat llLimit;

  @NonNull
  public final LinearLayout llTimeRecord;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RelativeLayout rlPausing;

  @NonNull
  public final ConstraintLayout rlRecord;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final AppCompatTextView tvNameFilter;

  @NonNull
  public final AppCompatTextView tvTime30;

  @NonNull
  public final AppCompatTextView tvTime45;

  @NonNull
  public final AppCompatTextView tvTime60;

  @NonNull
  public final TextView tvTimeCount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself only stores them.
   */
  private LayoutGamePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAction, @NonNull ConstraintLayout contentAds,
      @NonNull FrameLayout frAds, @NonNull FrameLayout frGame, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivRecord,
      @NonNull AppCompatImageView ivRotate, @NonNull LinearLayout llFilter,
      @NonNull LinearLayoutCompat llLimit, @NonNull LinearLayout llTimeRecord,
      @NonNull CircularProgressIndicator progressBar, @NonNull RelativeLayout rlPausing,
      @NonNull ConstraintLayout rlRecord, @NonNull RelativeLayout rlToolbar,
      @NonNull AppCompatTextView tvLimit, @NonNull AppCompatTextView tvNameFilter,
      @NonNull AppCompatTextView tvTime30, @NonNull AppCompatTextView tvTime45,
      @NonNull AppCompatTextView tvTime60, @NonNull TextView tvTimeCount) {
    this.rootView = rootView;
    this.constraintAction = constraintAction;
    this.contentAds = contentAds;
    this.frAds = frAds;
    this.frGame = frGame;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivRecord = ivRecord;
    this.ivRotate = ivRotate;
    this.llFilter = llFilter;
    this.llLimit = llLimit;
    this.llTimeRecord = llTimeRecord;
    this.progressBar = progressBar;
    this.rlPausing = rlPausing;
    this.rlRecord = rlRecord;
    this.rlToolbar = rlToolbar;
    this.tvLimit = tvLimit;
    this.tvNameFilter = tvNameFilter;
    this.tvTime30 = tvTime30;
    this.tvTime45 = tvTime45;
    this.tvTime60 = tvTime60;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container until the caller adds the view somewhere.
   */
  @NonNull
  public static LayoutGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root rather than the
    // parent, while a non-null parent still supplies the root's layout params; attaching is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_game_play, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order, from constraintAction to tvTimeCount.
   * Only after all of them succeed does it cast rootView to ConstraintLayout, so a root of another
   * type throws ClassCastException instead of a missing-id error.
   */
  @NonNull
  public static LayoutGamePlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before looking it up, which is what lets the code after the block
      // report exactly which id failed.
      id = R.id.constraintAction;
      ConstraintLayout constraintAction = ViewBindings.findChildViewById(rootView, id);
      if (constraintAction == null) {
        break missingId;
      }

      // The resource id is content_ads while the field is contentAds, so the lookup follows the
      // XML id and not the field name; renaming the id in the layout needs the same change here.
      id = R.id.content_ads;
      ConstraintLayout contentAds = ViewBindings.findChildViewById(rootView, id);
      if (contentAds == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.frGame;
      FrameLayout frGame = ViewBindings.findChildViewById(rootView, id);
      if (frGame == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      AppCompatImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llLimit;
      LinearLayoutCompat llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.llTimeRecord;
      LinearLayout llTimeRecord = ViewBindings.findChildViewById(rootView, id);
      if (llTimeRecord == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlPausing;
      RelativeLayout rlPausing = ViewBindings.findChildViewById(rootView, id);
      if (rlPausing == null) {
        break missingId;
      }

      id = R.id.rlRecord;
      ConstraintLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      AppCompatTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvNameFilter;
      AppCompatTextView tvNameFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFilter == null) {
        break missingId;
      }

      id = R.id.tvTime30;
      AppCompatTextView tvTime30 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime30 == null) {
        break missingId;
      }

      id = R.id.tvTime45;
      AppCompatTextView tvTime45 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime45 == null) {
        break missingId;
      }

      id = R.id.tvTime60;
      AppCompatTextView tvTime60 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime60 == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views.
      return new LayoutGamePlayBinding((ConstraintLayout) rootView, constraintAction, contentAds,
          frAds, frGame, ivBack, ivFilter, ivRecord, ivRotate, llFilter, llLimit, llTimeRecord,
          progressBar, rlPausing, rlRecord, rlToolbar, tvLimit, tvNameFilter, tvTime30, tvTime45,
          tvTime60, tvTimeCount);
    }
    // getResourceName gives the full package:type/entry name. For example, if ivRecord is the
    // first view not found, the block breaks with id set to R.id.ivRecord and the message ends
    // with that name, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
