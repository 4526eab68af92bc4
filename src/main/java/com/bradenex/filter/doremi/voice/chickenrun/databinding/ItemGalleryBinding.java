/*
 * Binds the item_gallery layout, exposing its ConstraintLayout root and the ivSelect, ivThumb,
 * tvDuration and tvFileName views as final fields. Both inflate overloads build the tree and pass
 * it to bind. bind searches the root's descendants for each id in turn and either constructs the
 * binding with all four views or throws. Fields are set once in the private constructor and never
 * change.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvFileName;

  /**
   * Reached only from bind once every lookup has succeeded, so all four views are non-null.
   */
  private ItemGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatImageView ivThumb,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvFileName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivThumb = ivThumb;
    this.tvDuration = tvDuration;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root returned by getRoot is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is always inflated detached, so the returned view is the item root; a
    // non-null parent only supplies its layout params.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order ivSelect, ivThumb, tvDuration, tvFileName decides which id is reported. With both
    // tvDuration and tvFileName absent, id equals R.id.tvDuration at the break, so only that one
    // is named.
    missingId: {
      id = R.id.ivSelect;
      // findChildViewById does not match rootView itself, only its descendants, and it yields null
      // for a root that is not a ViewGroup.
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemGalleryBinding((ConstraintLayout) rootView, ivSelect, ivThumb, tvDuration,
          tvFileName);
    }
    // The saved id of the first absent view is turned into its resource name for the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
