/*
 * Binds the item_video_trending layout, exposing its ConstraintLayout root and the ivThumb,
 * tvNumHeart, tvSubTitle and tvTitle views as final fields. Both inflate forms produce a view tree
 * and pass it to bind. bind looks up the four children in order and only constructs the binding,
 * through the private constructor, when all are present. Otherwise it throws naming the first
 * absent id.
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

public final class ItemVideoTrendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvNumHeart;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called solely by bind after all four lookups succeed, so no argument is null.
   */
  private ItemVideoTrendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivThumb, @NonNull AppCompatTextView tvNumHeart,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvNumHeart = tvNumHeart;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the item root that bind needs; the
    // optional parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_video_trending, parent, false);
    // The parent must be non-null here, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTrendingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup records its id first, so the thrown message names the earliest absent view. For
    // example, if ivThumb and tvNumHeart exist but tvSubTitle does not, the message names
    // tvSubTitle and tvTitle is not searched.
    missingId: {
      id = R.id.ivThumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvNumHeart;
      // Each generic lookup is cast to its declared type on assignment, so a view with this id
      // that is not an AppCompatTextView throws ClassCastException.
      AppCompatTextView tvNumHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvNumHeart == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemVideoTrendingBinding((ConstraintLayout) rootView, ivThumb, tvNumHeart,
          tvSubTitle, tvTitle);
    }
    // Reached only via a break; converts the saved id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
