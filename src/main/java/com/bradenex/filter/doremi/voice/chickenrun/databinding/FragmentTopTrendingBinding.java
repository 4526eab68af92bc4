/*
 * Binds the fragment_top_trending layout, whose only referenced child is one RecyclerView under a
 * ConstraintLayout root. inflate builds the tree, and bind looks the RecyclerView up by id. bind
 * returns an object when the view is found and throws otherwise.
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

import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class FragmentTopTrendingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoTrending;

  private FragmentTopTrendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoTrending) {
    this.rootView = rootView;
    this.rvVideoTrending = rvVideoTrending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here. Attaching is done
    // by addView below, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_top_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopTrendingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvVideoTrending;
      // With only one lookup, the break path can only carry the rvVideoTrending id into the error
      // message.
      RecyclerView rvVideoTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoTrending == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentTopTrendingBinding((ConstraintLayout) rootView, rvVideoTrending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
