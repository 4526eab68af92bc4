/*
 * Builds a typed holder for the fragment_share layout. Both inflate overloads create the view tree
 * and pass it to bind. bind looks up fifteen required descendants by id and hands them, with the
 * root, to the private constructor. A binding therefore exists only once every lookup has
 * succeeded; the first missing view stops construction with a NullPointerException naming that
 * view's resource. After that the object holds no other state, and getRoot returns the
 * ConstraintLayout the caller puts on screen.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final FrameLayout contentAds;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frWatermark;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCloseWatermark;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatImageView ivWatermark;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llShareFB;

  @NonNull
  public final LinearLayoutCompat llShareInsta;

  @NonNull
  public final LinearLayoutCompat llShareMess;

  @NonNull
  public final LinearLayoutCompat llShareTiktok;

  @NonNull
  public final AppCompatTextView tvFinish;

  private FragmentShareBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardVideo,
      @NonNull ConstraintLayout constraintTop, @NonNull FrameLayout contentAds,
      @NonNull FrameLayout frAds, @NonNull FrameLayout frWatermark,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCloseWatermark,
      @NonNull AppCompatImageView ivThumb, @NonNull AppCompatImageView ivWatermark,
      @NonNull LinearLayoutCompat llShare, @NonNull LinearLayoutCompat llShareFB,
      @NonNull LinearLayoutCompat llShareInsta, @NonNull LinearLayoutCompat llShareMess,
      @NonNull LinearLayoutCompat llShareTiktok, @NonNull AppCompatTextView tvFinish) {
    this.rootView = rootView;
    this.cardVideo = cardVideo;
    this.constraintTop = constraintTop;
    this.contentAds = contentAds;
    this.frAds = frAds;
    this.frWatermark = frWatermark;
    this.ivBack = ivBack;
    this.ivCloseWatermark = ivCloseWatermark;
    this.ivThumb = ivThumb;
    this.ivWatermark = ivWatermark;
    this.llShare = llShare;
    this.llShareFB = llShareFB;
    this.llShareInsta = llShareInsta;
    this.llShareMess = llShareMess;
    this.llShareTiktok = llShareTiktok;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no LayoutParams from a parent and stays detached, so
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent. bind needs that root to cast it to ConstraintLayout. A non-null parent
    // still supplies LayoutParams, and attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, cardVideo first and tvFinish last, and stop at the first miss,
   * so only that view is reported. Example: if llShareFB were absent, the ten lookups before it
   * succeed, id is left as R.id.llShareFB, and the message ends with a resource name of the form
   * package:id/llShareFB.
   */
  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.cardVideo;
      // findChildViewById searches the views under rootView, and its generic result is cast at
      // this assignment. A view with the right id but a class other than CardView fails with
      // ClassCastException, not the missing-view error.
      CardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      // The layout id content_ads is spelled differently from the field contentAds, so a change to
      // the layout id must be mirrored in this lookup.
      id = R.id.content_ads;
      FrameLayout contentAds = ViewBindings.findChildViewById(rootView, id);
      if (contentAds == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.frWatermark;
      FrameLayout frWatermark = ViewBindings.findChildViewById(rootView, id);
      if (frWatermark == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseWatermark;
      AppCompatImageView ivCloseWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWatermark == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      AppCompatImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llShareFB;
      LinearLayoutCompat llShareFB = ViewBindings.findChildViewById(rootView, id);
      if (llShareFB == null) {
        break missingId;
      }

      id = R.id.llShareInsta;
      LinearLayoutCompat llShareInsta = ViewBindings.findChildViewById(rootView, id);
      if (llShareInsta == null) {
        break missingId;
      }

      id = R.id.llShareMess;
      LinearLayoutCompat llShareMess = ViewBindings.findChildViewById(rootView, id);
      if (llShareMess == null) {
        break missingId;
      }

      id = R.id.llShareTiktok;
      LinearLayoutCompat llShareTiktok = ViewBindings.findChildViewById(rootView, id);
      if (llShareTiktok == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast assumes the layout's root
      // element is a ConstraintLayout; any other root throws ClassCastException here.
      return new FragmentShareBinding((ConstraintLayout) rootView, cardVideo, constraintTop,
          contentAds, frAds, frWatermark, ivBack, ivCloseWatermark, ivThumb, ivWatermark, llShare,
          llShareFB, llShareInsta, llShareMess, llShareTiktok, tvFinish);
    }
    // Reached only through a break, so id is always the failed lookup's id. getResourceName turns
    // it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
