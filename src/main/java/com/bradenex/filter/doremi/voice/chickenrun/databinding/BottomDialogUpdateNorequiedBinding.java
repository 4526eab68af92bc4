/*
 * Binds the bottom_dialog_update_norequied layout, rooted at a LinearLayout, to typed children.
 * These are an update control, a close icon, two description rows with their text views and a
 * version label. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and hand it to bind. bind resolves the children one id at a time and fails on the first
 * missing one with a NullPointerException that names it.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class BottomDialogUpdateNorequiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llDesUpdate1;

  @NonNull
  public final LinearLayout llDesUpdate2;

  @NonNull
  public final AppCompatTextView tvDesUpdate1;

  @NonNull
  public final AppCompatTextView tvDesUpdate2;

  @NonNull
  public final AppCompatTextView tvVersion;

  private BottomDialogUpdateNorequiedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnUpdate,
      @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llDesUpdate1,
      @NonNull LinearLayout llDesUpdate2,
      @NonNull AppCompatTextView tvDesUpdate1,
      @NonNull AppCompatTextView tvDesUpdate2,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.llDesUpdate1 = llDesUpdate1;
    this.llDesUpdate2 = llDesUpdate2;
    this.tvDesUpdate1 = tvDesUpdate1;
    this.tvDesUpdate2 = tvDesUpdate2;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogUpdateNorequiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogUpdateNorequiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it create matching layout params, while false keeps the
    // root detached until the addView call below.
    View root = inflater.inflate(R.layout.bottom_dialog_update_norequied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogUpdateNorequiedBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both ivClose
      // and tvVersion are absent, the message names ivClose because it is checked earlier.
      id = R.id.btnUpdate;
      // findChildViewById is generic, so a view whose class does not match the declared type fails
      // with ClassCastException rather than returning null.
      AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDesUpdate1;
      LinearLayout llDesUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (llDesUpdate1 == null) {
        break missingId;
      }

      id = R.id.llDesUpdate2;
      LinearLayout llDesUpdate2 = ViewBindings.findChildViewById(rootView, id);
      if (llDesUpdate2 == null) {
        break missingId;
      }

      id = R.id.tvDesUpdate1;
      AppCompatTextView tvDesUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesUpdate1 == null) {
        break missingId;
      }

      id = R.id.tvDesUpdate2;
      AppCompatTextView tvDesUpdate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesUpdate2 == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the seven children are passed in field
      // order to the private constructor.
      return new BottomDialogUpdateNorequiedBinding((LinearLayout) rootView, btnUpdate, ivClose, llDesUpdate1, llDesUpdate2, tvDesUpdate1, tvDesUpdate2, tvVersion);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry, so a missing
    // version label reports an id/tvVersion name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
