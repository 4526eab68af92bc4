/*
 * Binds the item_language layout, whose root is a CardView. Its ic_flag, ic_status, ll_root and
 * tv_name_flag children are exposed as the camel-case fields icFlag, icStatus, llRoot and
 * tvNameFlag. inflate creates the tree, and bind checks each child in turn before calling the
 * private constructor. Any instance therefore holds four non-null children.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView icFlag;

  @NonNull
  public final AppCompatImageView icStatus;

  /**
   * Found by id among the CardView's descendants, so this is a separate view from the CardView
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatTextView tvNameFlag;

  private ItemLanguageBinding(@NonNull CardView rootView, @NonNull AppCompatImageView icFlag,
      @NonNull AppCompatImageView icStatus, @NonNull LinearLayoutCompat llRoot,
      @NonNull AppCompatTextView tvNameFlag) {
    this.rootView = rootView;
    this.icFlag = icFlag;
    this.icStatus = icStatus;
    this.llRoot = llRoot;
    this.tvNameFlag = tvNameFlag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller decides where getRoot is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView itself is returned for bind, and a non-null parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    // This branch calls addView on parent directly, so attachToParent true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups use the snake-case resource ids, so renaming an id in the layout changes what
    // bind searches for. For example, if ic_flag and ic_status exist but ll_root does not, the
    // exception names ll_root.
    missingId: {
      id = R.id.ic_flag;
      AppCompatImageView icFlag = ViewBindings.findChildViewById(rootView, id);
      if (icFlag == null) {
        break missingId;
      }

      id = R.id.ic_status;
      AppCompatImageView icStatus = ViewBindings.findChildViewById(rootView, id);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayoutCompat llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_name_flag;
      AppCompatTextView tvNameFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFlag == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a CardView.
      return new ItemLanguageBinding((CardView) rootView, icFlag, icStatus, llRoot, tvNameFlag);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
