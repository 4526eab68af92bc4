/*
 * Binds the dialog_limited_uses layout to seven typed child views under a ConstraintLayout root.
 * The two inflate overloads create the view tree, and both end in bind. bind resolves the ids one
 * after another and builds the binding only when every lookup succeeds. A layout that lacks any of
 * these ids therefore can't produce a half-filled binding; bind throws at the first gap.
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

public final class DialogLimitedUsesBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller places on screen, while the public fields point
   * to views inside it.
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

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null.
   */
  private DialogLimitedUsesBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static DialogLimitedUsesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitedUsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that the return value is the layout root, not
    // parent. Passing parent here only affects how the root's layout params are built.
    View root = inflater.inflate(R.layout.dialog_limited_uses, parent, false);
    // With attachToParent true and a null parent, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitedUsesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The first lookup that returns null decides the message. If btn_exit is found but
      // btn_upgrade is not, id still holds R.id.btn_upgrade when the block is left, and the later
      // lookups never run.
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

      // Reached only when all seven lookups returned a view; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new DialogLimitedUsesBinding((ConstraintLayout) rootView, btnExit, btnUpgrade,
          btnWatchAd, cvCustomDialog, ivLogo, tvMessage, tvTitle);
    }
    // getResourceName gives the qualified name of the id, so the exception message shows the id's
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
