/*
 * Wraps one inflated fragment_sub layout and keeps direct references to nineteen views found in it
 * by id, so callers read fields instead of repeating lookups. Both inflate methods build the view
 * tree and pass its root to bind, which can also be called alone on a tree built elsewhere. bind
 * looks the views up in a fixed order and stops at the first id that finds nothing, throwing
 * there. It constructs the object only when every lookup succeeds, and no field is reassigned
 * afterwards.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class FragmentSubBinding implements ViewBinding {

  /**
   * Top of the view tree. bind casts the view it receives to NestedScrollView, so a root of any
   * other type fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is set once from bind's lookups and is never null, because bind refuses to
   * construct the object if any lookup returns null.
   */
  @NonNull
  public final AppCompatImageView animationRewardsDialog;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final AppCompatTextView btContinue;

  @NonNull
  public final LinearLayoutCompat btMonth;

  @NonNull
  public final LinearLayoutCompat btWeek;

  @NonNull
  public final LinearLayoutCompat btYearly;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final AppCompatImageView content1;

  @NonNull
  public final AppCompatImageView content2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llFeature;

  @NonNull
  public final AppCompatTextView tvFreeTrial;

  @NonNull
  public final AppCompatTextView tvPriceMonth;

  @NonNull
  public final AppCompatTextView tvPriceWeek;

  @NonNull
  public final AppCompatTextView tvPriceYear;

  @NonNull
  public final AppCompatTextView tvPriceYearPerWeek;

  @NonNull
  public final AppCompatTextView tvSaleOff;

  @NonNull
  public final AppCompatTextView tvTest;

  @NonNull
  public final AppCompatTextView tvUnlock;

  /**
   * Private, so instances only come from bind, where the non-null check on every argument takes
   * place.
   */
  private FragmentSubBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView animationRewardsDialog, @NonNull AppCompatImageView btClose,
      @NonNull AppCompatTextView btContinue, @NonNull LinearLayoutCompat btMonth,
      @NonNull LinearLayoutCompat btWeek, @NonNull LinearLayoutCompat btYearly,
      @NonNull ConstraintLayout constraintContent, @NonNull AppCompatImageView content1,
      @NonNull AppCompatImageView content2, @NonNull LinearLayout llBottom,
      @NonNull LinearLayoutCompat llFeature, @NonNull AppCompatTextView tvFreeTrial,
      @NonNull AppCompatTextView tvPriceMonth, @NonNull AppCompatTextView tvPriceWeek,
      @NonNull AppCompatTextView tvPriceYear, @NonNull AppCompatTextView tvPriceYearPerWeek,
      @NonNull AppCompatTextView tvSaleOff, @NonNull AppCompatTextView tvTest,
      @NonNull AppCompatTextView tvUnlock) {
    this.rootView = rootView;
    this.animationRewardsDialog = animationRewardsDialog;
    this.btClose = btClose;
    this.btContinue = btContinue;
    this.btMonth = btMonth;
    this.btWeek = btWeek;
    this.btYearly = btYearly;
    this.constraintContent = constraintContent;
    this.content1 = content1;
    this.content2 = content2;
    this.llBottom = llBottom;
    this.llFeature = llFeature;
    this.tvFreeTrial = tvFreeTrial;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceYear = tvPriceYear;
    this.tvPriceYearPerWeek = tvPriceYearPerWeek;
    this.tvSaleOff = tvSaleOff;
    this.tvTest = tvTest;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root view that was passed to bind. When inflate was asked to attach, this
    // is the child just added to the parent.
    return rootView;
  }

  @NonNull
  public static FragmentSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching. The root stays detached until a caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted, so the parent only
    // supplies layout parameters for the root. With true, the inflater would return the parent
    // instead of the layout's own root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_sub, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids. Lookups follow the order below, so the error
   * names the earliest missing view: if both bt_close and tvUnlock are absent, the message names
   * bt_close and tvUnlock is never searched for.
   */
  @NonNull
  public static FragmentSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.animation_rewards_dialog;
      // findChildViewById returns null when nothing below rootView carries the id. If a view is
      // found but is not an AppCompatImageView, this assignment throws ClassCastException instead
      // of breaking out.
      AppCompatImageView animationRewardsDialog = ViewBindings.findChildViewById(rootView, id);
      if (animationRewardsDialog == null) {
        break missingId;
      }

      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      AppCompatTextView btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.bt_month;
      LinearLayoutCompat btMonth = ViewBindings.findChildViewById(rootView, id);
      if (btMonth == null) {
        break missingId;
      }

      id = R.id.bt_week;
      LinearLayoutCompat btWeek = ViewBindings.findChildViewById(rootView, id);
      if (btWeek == null) {
        break missingId;
      }

      id = R.id.bt_yearly;
      LinearLayoutCompat btYearly = ViewBindings.findChildViewById(rootView, id);
      if (btYearly == null) {
        break missingId;
      }

      id = R.id.constraintContent;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.content1;
      AppCompatImageView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      AppCompatImageView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llFeature;
      LinearLayoutCompat llFeature = ViewBindings.findChildViewById(rootView, id);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.tvFreeTrial;
      AppCompatTextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_price_month;
      AppCompatTextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tv_price_week;
      AppCompatTextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      id = R.id.tv_price_year;
      AppCompatTextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tv_price_year_per_week;
      AppCompatTextView tvPriceYearPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearPerWeek == null) {
        break missingId;
      }

      id = R.id.tvSaleOff;
      AppCompatTextView tvSaleOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleOff == null) {
        break missingId;
      }

      id = R.id.tvTest;
      AppCompatTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      AppCompatTextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups gave non-null views.
      return new FragmentSubBinding((NestedScrollView) rootView, animationRewardsDialog, btClose,
          btContinue, btMonth, btWeek, btYearly, constraintContent, content1, content2, llBottom,
          llFeature, tvFreeTrial, tvPriceMonth, tvPriceWeek, tvPriceYear, tvPriceYearPerWeek,
          tvSaleOff, tvTest, tvUnlock);
    }
    // Only reached through a break, so id still holds the resource that was not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate methods never
    // receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
