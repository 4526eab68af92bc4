/*
 * Holds typed references to the views of the fragment_result layout, whose root is a
 * ConstraintLayout. The layout includes a toolbar row, a thumbnail inside a CardView, watermark
 * views, a text box holder, a banner container and two LinearLayout rows named for retry and next
 * level. inflate inflates the layout, attaches it by hand when asked, and passes the root to bind.
 * bind resolves each view by id in a fixed order. It throws with the first missing id's name, or
 * otherwise builds the object through the private constructor.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from R.id.banner_container. bind converts the underscore id to this camel-case field.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * btNextLevel and btRetry are typed as LinearLayouts and read from bt_next_level and bt_retry.
   * Their layout views must therefore be LinearLayouts or one of their subclasses.
   */
  @NonNull
  public final LinearLayout btNextLevel;

  @NonNull
  public final LinearLayout btRetry;

  /**
   * CardView comes from the androidx cardview library and is looked up under R.id.cardThumb.
   */
  @NonNull
  public final CardView cardThumb;

  @NonNull
  public final FrameLayout frTextBox;

  @NonNull
  public final FrameLayout frWatermark;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * ivCloseWatermark and ivWatermark are plain ImageView, while the other images are
   * AppCompatImageView. Because AppCompatImageView extends ImageView, these two fields accept
   * either class. The AppCompatImageView fields, however, reject a plain ImageView with
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivCloseWatermark;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final ImageView ivWatermark;

  /**
   * Despite the rl prefix, this field is typed ConstraintLayout. The view under R.id.rlThumb must
   * be one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlThumb;

  /**
   * Unlike rlThumb, this field really is a RelativeLayout, read from R.id.rlToolbar.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Private and called only by bind, once all fourteen child lookups have returned non-null views.
   */
  private FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull LinearLayout btNextLevel,
      @NonNull LinearLayout btRetry, @NonNull CardView cardThumb, @NonNull FrameLayout frTextBox,
      @NonNull FrameLayout frWatermark, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBg, @NonNull ImageView ivCloseWatermark,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivThumb,
      @NonNull ImageView ivWatermark, @NonNull ConstraintLayout rlThumb,
      @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btNextLevel = btNextLevel;
    this.btRetry = btRetry;
    this.cardThumb = cardThumb;
    this.frTextBox = frTextBox;
    this.frWatermark = frWatermark;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCloseWatermark = ivCloseWatermark;
    this.ivDownload = ivDownload;
    this.ivThumb = ivThumb;
    this.ivWatermark = ivWatermark;
    this.rlThumb = rlThumb;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the view is added by hand below. A null parent combined
    // with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id still holding that view's id, which skips the return. Only
    // the first missing view in this order is reported, even when several are absent.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bt_next_level;
      LinearLayout btNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (btNextLevel == null) {
        break missingId;
      }

      id = R.id.bt_retry;
      LinearLayout btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.cardThumb;
      // The first lookup that is neither a FrameLayout nor a LinearLayout. A ClassCastException
      // here means a view with this id exists but is not a CardView.
      CardView cardThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardThumb == null) {
        break missingId;
      }

      id = R.id.frTextBox;
      FrameLayout frTextBox = ViewBindings.findChildViewById(rootView, id);
      if (frTextBox == null) {
        break missingId;
      }

      id = R.id.frWatermark;
      FrameLayout frWatermark = ViewBindings.findChildViewById(rootView, id);
      if (frWatermark == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCloseWatermark;
      ImageView ivCloseWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWatermark == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.rlThumb;
      // One of the last two lookups. A failure here means every view from banner_container through
      // ivWatermark was found.
      ConstraintLayout rlThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlThumb == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentResultBinding((ConstraintLayout) rootView, bannerContainer, btNextLevel,
          btRetry, cardThumb, frTextBox, frWatermark, ivBack, ivBg, ivCloseWatermark, ivDownload,
          ivThumb, ivWatermark, rlThumb, rlToolbar);
    }
    // getResourceName gives the full resource name of the failed id. For example, a missing
    // ivDownload produces a message ending in id/ivDownload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
