/*
 * Holds typed references to the thirteen views of the layout_play_video layout, rooted at a
 * RelativeLayout, among them an ExoPlayer PlayerView and a GifImageView. Instances come from
 * inflate, which builds R.layout.layout_play_video and passes the result to bind, or from bind on
 * an existing tree. bind succeeds only when all thirteen ids are found under the root; otherwise
 * it throws with the name of the first id missing. Fields are final and set once.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bradenex.filter.doremi.voice.chickenrun.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutPlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LinearLayout layoutFavorite;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llTryNow;

  /**
   * The lookup in bind assigns to a GifImageView. If the layout puts a view of another class under
   * this id, bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final GifImageView lottieLoading;

  /**
   * ExoPlayer view. This class only stores the reference and never sets a player on it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvDescriptionTrending;

  @NonNull
  public final AppCompatTextView tvEffect;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvNameTrending;

  /**
   * Private; bind is the only path that creates an instance, after confirming that all thirteen
   * views exist.
   */
  private LayoutPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivThumb, @NonNull LinearLayout layoutFavorite,
      @NonNull LinearLayout llEffect, @NonNull LinearLayout llFavorite,
      @NonNull LinearLayout llTryNow, @NonNull GifImageView lottieLoading,
      @NonNull PlayerView playerView, @NonNull TextView tvDescriptionTrending,
      @NonNull AppCompatTextView tvEffect, @NonNull TextView tvFavorite,
      @NonNull TextView tvNameTrending) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.layoutFavorite = layoutFavorite;
    this.llEffect = llEffect;
    this.llFavorite = llFavorite;
    this.llTryNow = llTryNow;
    this.lottieLoading = lottieLoading;
    this.playerView = playerView;
    this.tvDescriptionTrending = tvDescriptionTrending;
    this.tvEffect = tvEffect;
    this.tvFavorite = tvFavorite;
    this.tvNameTrending = tvNameTrending;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's RelativeLayout root,
    // not the parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.layout_play_video, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to RelativeLayout only after every lookup succeeds, so a wrong root type shows
   * up as ClassCastException rather than as a missing-id error.
   */
  @NonNull
  public static LayoutPlayVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The XML id is iv_thumb while the field is ivThumb; the lookup depends on the id exactly as
      // written in the layout.
      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layoutFavorite;
      LinearLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.llEffect;
      LinearLayout llEffect = ViewBindings.findChildViewById(rootView, id);
      if (llEffect == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llTryNow;
      LinearLayout llTryNow = ViewBindings.findChildViewById(rootView, id);
      if (llTryNow == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      GifImageView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTrending;
      TextView tvDescriptionTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTrending == null) {
        break missingId;
      }

      id = R.id.tvEffect;
      AppCompatTextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvNameTrending;
      TextView tvNameTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTrending == null) {
        break missingId;
      }

      return new LayoutPlayVideoBinding((RelativeLayout) rootView, ivFavorite, ivPlay, ivThumb,
          layoutFavorite, llEffect, llFavorite, llTryNow, lottieLoading, playerView,
          tvDescriptionTrending, tvEffect, tvFavorite, tvNameTrending);
    }
    // Runs only after a break, with id set to the lookup that failed. If, say, playerView is the
    // first absent view, the message names R.id.playerView even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
