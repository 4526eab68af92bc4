/*
 * Holds typed references to the ten views of the layout_navigation_drawer layout, whose root is a
 * LinearLayout. Instances come from inflate, which builds the layout and then calls bind, or from
 * bind on a tree that is already inflated. bind returns an instance only when all ten ids are
 * found under the root; otherwise it throws, naming the first one missing.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class LayoutNavigationDrawerBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is private, so the tree is reached only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenuLeft;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShare;

  private LayoutNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMenuLeft, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llPolicy, @NonNull LinearLayout llRateApp,
      @NonNull LinearLayout llShareApp, @NonNull TextView tvLanguage, @NonNull TextView tvMenu,
      @NonNull TextView tvPolicy, @NonNull TextView tvRate, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivMenuLeft = ivMenuLeft;
    this.llLanguage = llLanguage;
    this.llPolicy = llPolicy;
    this.llRateApp = llRateApp;
    this.llShareApp = llShareApp;
    this.tvLanguage = tvLanguage;
    this.tvMenu = tvMenu;
    this.tvPolicy = tvPolicy;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the drawer's
    // own root rather than the parent, and the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_navigation_drawer, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten ids in declaration order and casts rootView to LinearLayout only after all of
   * them succeed, so a root of any other type throws ClassCastException at that point.
   */
  @NonNull
  public static LayoutNavigationDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivMenuLeft;
      AppCompatImageView ivMenuLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLeft == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.llShareApp;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // Looked up by the XML id tv_menu but stored as tvMenu; the id, not the field name, must
      // match the layout.
      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutNavigationDrawerBinding((LinearLayout) rootView, ivMenuLeft, llLanguage,
          llPolicy, llRateApp, llShareApp, tvLanguage, tvMenu, tvPolicy, tvRate, tvShare);
    }
    // Reached only by breaking out of the block, with id still holding the first id not found. For
    // example, if llPolicy and tvRate are both absent, only llPolicy's full resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
