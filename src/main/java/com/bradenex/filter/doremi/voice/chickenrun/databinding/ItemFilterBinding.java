/*
 * Binds the item_filter layout, exposing its LinearLayout root and the ivChecked, ivStyle,
 * llPremium and tvStyle views as typed final fields. inflate creates the tree and bind validates
 * it. bind looks each child up in order and builds the binding only when all four exist, otherwise
 * it throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivStyle;

  @NonNull
  public final RelativeLayout llPremium;

  @NonNull
  public final TextView tvStyle;

  /**
   * Private so that only bind, after its checks, can create a binding.
   */
  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivStyle, @NonNull RelativeLayout llPremium,
      @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivStyle = ivStyle;
    this.llPremium = llPremium;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root rather than the parent; when
    // attachToParent is true, addView below throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break reports exactly the view that was
    // absent. For example, if ivChecked is found but ivStyle is not, the message names ivStyle,
    // and llPremium and tvStyle are not searched.
    missingId: {
      id = R.id.ivChecked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivStyle;
      AppCompatImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.llPremium;
      // The generic lookup is cast to the declared type on assignment, so a view with this id that
      // is not a RelativeLayout throws ClassCastException instead of the missing-view exception.
      RelativeLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemFilterBinding((LinearLayout) rootView, ivChecked, ivStyle, llPremium, tvStyle);
    }
    // Only reached by a break; the numeric id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
