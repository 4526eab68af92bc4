/*
 * Maps the dialog_network layout onto a ConstraintLayout root plus five typed child views. Callers
 * use inflate, which creates the tree and passes it on, or call bind directly with an existing
 * tree. bind resolves the ids in a fixed order and builds the binding only when all five are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class DialogNetworkBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the inflate methods return a binding whose root is this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A text view, used here under the id btTryNow; callers can attach click handling to it like any
   * view.
   */
  @NonNull
  public final AppCompatTextView btTryNow;

  @NonNull
  public final CardView cvCustomDialog;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btTryNow, @NonNull CardView cvCustomDialog,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btTryNow = btTryNow;
    this.cvCustomDialog = cvCustomDialog;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller decides where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root; if it attached, the
    // returned view would be parent. Any attaching is done by addView just below.
    View root = inflater.inflate(R.layout.dialog_network, parent, false);
    // attachToParent true with a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups start with btTryNow and end with tvTitle. If ivIcon is the first missing view, id
      // holds R.id.ivIcon when the block is left, and tvMessage and tvTitle are never looked up.
      id = R.id.btTryNow;
      AppCompatTextView btTryNow = ViewBindings.findChildViewById(rootView, id);
      if (btTryNow == null) {
        break missingId;
      }

      id = R.id.cv_custom_dialog;
      CardView cvCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomDialog == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast requires the layout's root element to be a
      // ConstraintLayout.
      return new DialogNetworkBinding((ConstraintLayout) rootView, btTryNow, cvCustomDialog, ivIcon,
          tvMessage, tvTitle);
    }
    // Resolves the failed numeric id to its resource name; an id unknown to these resources would
    // make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
