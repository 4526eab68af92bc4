/*
 * Binds the fragment_tab_toptrend layout: a ConstraintLayout root holding a LinearLayout, a
 * FragmentContainerView and two text views, found by id in bind and kept as final fields. Both
 * inflate methods end in bind. bind either returns an object with all four views set or throws,
 * naming the first missing id.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class FragmentTabToptrendBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FragmentContainerView navToptrend;

  @NonNull
  public final AppCompatTextView tvGallery;

  @NonNull
  public final AppCompatTextView tvTopTrending;

  private FragmentTabToptrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTop, @NonNull FragmentContainerView navToptrend,
      @NonNull AppCompatTextView tvGallery, @NonNull AppCompatTextView tvTopTrending) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.navToptrend = navToptrend;
    this.tvGallery = tvGallery;
    this.tvTopTrending = tvTopTrending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabToptrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached, with no parent to derive layout parameters from. The caller
    // adds getRoot() to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabToptrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_tab_toptrend, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabToptrendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nav_toptrend;
      // A view found under this id must be a FragmentContainerView, or the assignment throws
      // ClassCastException.
      FragmentContainerView navToptrend = ViewBindings.findChildViewById(rootView, id);
      if (navToptrend == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      AppCompatTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvTopTrending;
      AppCompatTextView tvTopTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTrending == null) {
        break missingId;
      }

      // Cast fails unless the root passed in is a ConstraintLayout.
      return new FragmentTabToptrendBinding((ConstraintLayout) rootView, llTop, navToptrend,
          tvGallery, tvTopTrending);
    }
    // Built from id only after a break, so the message names the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
