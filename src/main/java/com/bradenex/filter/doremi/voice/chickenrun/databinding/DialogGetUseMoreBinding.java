/*
 * Wraps the dialog_get_use_more layout in a typed object that holds its root and seven child
 * views. inflate builds the view tree and passes its root to bind. bind finds each child by id in
 * a fixed order and calls the private constructor only once all seven are found; otherwise it
 * throws, naming the first id it could not find. The fields are final, so a binding keeps the
 * views found when it was bound.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class DialogGetUseMoreBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; bind casts the root to this type, so a layout whose
   * root is some other view fails with a ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnExit;

  @NonNull
  public final LinearLayout btnUpgrade;

  @NonNull
  public final AppCompatTextView btnWatchAd;

  @NonNull
  public final CardView cvCustomDialog;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogGetUseMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnExit, @NonNull LinearLayout btnUpgrade,
      @NonNull AppCompatTextView btnWatchAd, @NonNull CardView cvCustomDialog,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnUpgrade = btnUpgrade;
    this.btnWatchAd = btnWatchAd;
    this.cvCustomDialog = cvCustomDialog;
    this.ivLogo = ivLogo;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static DialogGetUseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetUseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; with attach on it would return the parent rather than
    // the layout root. Passing parent still lets it build layout params for the root, and
    // attaching is done below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_get_use_more, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetUseMoreBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // id is set before each lookup so that the code after the block can name the failed view.
      // Lookups run in this order, so if btn_exit and tvTitle are both absent, only btn_exit is
      // reported.
      id = R.id.btn_exit;
      AppCompatImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      LinearLayout btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_watch_ad;
      AppCompatTextView btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.cv_custom_dialog;
      CardView cvCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomDialog == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      return new DialogGetUseMoreBinding((ConstraintLayout) rootView, btnExit, btnUpgrade,
          btnWatchAd, cvCustomDialog, ivLogo, tvMessage, tvTitle);
    }
    // Converts the numeric id to its full resource name; a missing btn_upgrade, for example, gives
    // a message ending in ":id/btn_upgrade".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
