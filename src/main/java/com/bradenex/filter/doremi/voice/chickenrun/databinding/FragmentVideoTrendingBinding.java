/*
 * Wraps the fragment_video_trending layout so callers get its RelativeLayout root and eight child
 * views as typed final fields, with no lookups after construction. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each required child in a fixed order and throws if
 * any is absent, and only then calls the private constructor. Every instance therefore comes from
 * bind, so each field is non-null once a binding exists.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class FragmentVideoTrendingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as RelativeLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llLimit;

  @NonNull
  public final LottieAnimationView lottieSwipe;

  @NonNull
  public final RelativeLayout rlSwipeGuide;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only after it has found every child, so none of the arguments is
   * null here.
   */
  private FragmentVideoTrendingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat llLimit, @NonNull LottieAnimationView lottieSwipe,
      @NonNull RelativeLayout rlSwipeGuide, @NonNull RelativeLayout rlToolbar,
      @NonNull AppCompatTextView tvLimit, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.ivBack = ivBack;
    this.llLimit = llLimit;
    this.lottieSwipe = lottieSwipe;
    this.rlSwipeGuide = rlSwipeGuide;
    this.rlToolbar = rlToolbar;
    this.tvLimit = tvLimit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // parent and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so this call returns the layout's
    // own root rather than the parent, which is what bind needs; a non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_video_trending, parent, false);
    // attachToParent true needs a non-null parent, because with a null parent this addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTrendingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was absent.
    // For example, if banner_container and ivBack are found but llLimit is not, the exception
    // names llLimit and the other five are never searched.
    missingId: {
      id = R.id.banner_container;
      // findChildViewById searches only the descendants of rootView and returns null when rootView
      // is not a ViewGroup, in which case banner_container is reported missing.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llLimit;
      LinearLayoutCompat llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.lottieSwipe;
      LottieAnimationView lottieSwipe = ViewBindings.findChildViewById(rootView, id);
      if (lottieSwipe == null) {
        break missingId;
      }

      id = R.id.rlSwipeGuide;
      RelativeLayout rlSwipeGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlSwipeGuide == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // eight children were found.
      return new FragmentVideoTrendingBinding((RelativeLayout) rootView, bannerContainer, ivBack,
          llLimit, lottieSwipe, rlSwipeGuide, rlToolbar, tvLimit, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
