/*
 * Holds typed references to the views of the fragment_onboard layout: a ViewPager2 with a
 * DotsIndicator, the FrameLayouts frAd1 to frAd3 with the ConstraintLayout frAdsLayout, and the
 * action, indicator and next rows. inflate inflates the layout, optionally attaches it, and passes
 * the root to bind. bind resolves every view by id in a fixed order. If any view is missing, it
 * throws with that id's resource name. Otherwise it hands the views to the private constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bradenex.filter.doremi.voice.chickenrun.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * DotsIndicator comes from the imported viewpagerdotsindicator library rather than the platform.
   * bind throws ClassCastException if the view under R.id.dotIndicator is of another class.
   */
  @NonNull
  public final DotsIndicator dotIndicator;

  /**
   * frAd1, frAd2 and frAd3 are read from ids fr_ad1, fr_ad2 and fr_ad3. The underscores in those
   * ids are dropped from the field names.
   */
  @NonNull
  public final FrameLayout frAd1;

  @NonNull
  public final FrameLayout frAd2;

  @NonNull
  public final FrameLayout frAd3;

  /**
   * This one is a ConstraintLayout despite sharing the fr prefix with the FrameLayouts above. Its
   * id, frAdsLayout, matches the field name exactly.
   */
  @NonNull
  public final ConstraintLayout frAdsLayout;

  /**
   * Read from R.id.ll_action, unlike the home binding, whose llAction comes from R.id.llAction.
   */
  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind, after all ten lookups returned non-null views.
   */
  private FragmentOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotIndicator, @NonNull FrameLayout frAd1, @NonNull FrameLayout frAd2,
      @NonNull FrameLayout frAd3, @NonNull ConstraintLayout frAdsLayout,
      @NonNull LinearLayoutCompat llAction, @NonNull LinearLayout llIndicator,
      @NonNull LinearLayout llNext, @NonNull TextView tvNext, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.frAd1 = frAd1;
    this.frAd2 = frAd2;
    this.frAd3 = frAd3;
    this.frAdsLayout = frAdsLayout;
    this.llAction = llAction;
    this.llIndicator = llIndicator;
    this.llNext = llNext;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses parent only for layout params. addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null result breaks here with id naming the view that failed. For example, if tv_next is
    // missing while every earlier view is present, id holds R.id.tv_next at the break, the message
    // names tv_next, and view_pager is never looked up.
    missingId: {
      id = R.id.dotIndicator;
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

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

      // Typed as TextView, so any TextView subclass found under tv_next passes the assignment.
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The last lookup in the sequence. Reaching the return below means all ten views were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new FragmentOnboardBinding((ConstraintLayout) rootView, dotIndicator, frAd1, frAd2,
          frAd3, frAdsLayout, llAction, llIndicator, llNext, tvNext, viewPager);
    }
    // The name comes from the id left in place by the break, so it is always the first view
    // missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
