/*
 * Holds typed references to the four child views of the fragment_language layout, whose root is a
 * ConstraintLayout. inflate inflates the layout, optionally attaches it by hand, and hands the
 * root to bind. bind looks up each view by id and throws, naming the first id that is missing.
 * Otherwise it builds the object through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.fr_ads, a different id from the frAds id used by the home layout binding.
   */
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivSaveLanguage;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private and reached only from bind after all four lookups returned non-null views.
   */
  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView ivSaveLanguage, @NonNull RecyclerView rvLanguage,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ivSaveLanguage = ivSaveLanguage;
    this.rvLanguage = rvLanguage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null when attachToParent is
    // true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id set to the view that failed. If several are missing, only
    // the first in the order fr_ads, ivSaveLanguage, rv_language, toolbar is named.
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ivSaveLanguage;
      AppCompatImageView ivSaveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveLanguage == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout. This
      // is checked only after all four lookups pass.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, frAds, ivSaveLanguage,
          rvLanguage, toolbar);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
