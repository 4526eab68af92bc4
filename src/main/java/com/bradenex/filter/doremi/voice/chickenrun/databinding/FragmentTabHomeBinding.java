/*
 * Holds the four views of the fragment_tab_home layout, a ViewPager2, a DotsIndicator and two
 * RecyclerViews, under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind. bind finds each view by id in order and throws at the first one that is absent, so a
 * returned object always has every field set.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bradenex.filter.doremi.voice.chickenrun.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentTabHomeBinding implements ViewBinding {

  /**
   * bind casts the received view to ConstraintLayout, so a layout with a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvVideoTrending;

  private FragmentTabHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannerViewPager, @NonNull DotsIndicator dotsIndicator,
      @NonNull RecyclerView rvTag, @NonNull RecyclerView rvVideoTrending) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.dotsIndicator = dotsIndicator;
    this.rvTag = rvTag;
    this.rvVideoTrending = rvVideoTrending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning the parent. The parent only
    // supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bannerViewPager;
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      // If a view of another class carries this id, this assignment throws ClassCastException
      // rather than reaching the null check.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.rvVideoTrending;
      RecyclerView rvVideoTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoTrending == null) {
        break missingId;
      }

      return new FragmentTabHomeBinding((ConstraintLayout) rootView, bannerViewPager, dotsIndicator,
          rvTag, rvVideoTrending);
    }
    // id still holds the lookup that failed. For example, if bannerViewPager and dots_indicator
    // were found but rvTag was not, the message names rvTag and rvVideoTrending is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
