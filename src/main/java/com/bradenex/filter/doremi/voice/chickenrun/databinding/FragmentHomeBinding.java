/*
 * Holds typed references to the views of the fragment_home layout, whose root is a DrawerLayout,
 * so callers can reach them without doing their own id lookups. A caller either uses inflate,
 * which inflates the layout, optionally attaches it and hands the root to bind, or calls bind
 * directly on a root that is already inflated. bind resolves each child by id in a fixed order and
 * wraps two included sub-layouts in their own binding objects. If every lookup succeeds, it passes
 * the results to the private constructor. If any lookup comes back null, it stops there and
 * throws, naming the id. Once built, the object only hands out the views, and getRoot returns the
 * DrawerLayout.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.bradenex.filter.doremi.voice.chickenrun.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the same view that bind received. It is kept private, so callers reach it through
   * getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ConstraintLayout contentPopup;

  /**
   * This field is not looked up by id. bind sets it to the root view itself, so drawerLayout and
   * getRoot() return the very same object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final AppCompatImageView ivTutorial;

  /**
   * Holds the binding for the sub-layout found under R.id.layoutMenuLeft, built by
   * LayoutNavigationDrawerBinding.bind on that view. Its children are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutNavigationDrawerBinding layoutMenuLeft;

  /**
   * Holds the binding for the sub-layout found under R.id.layout_popup, built by
   * PopupLayoutBinding.bind. Note that the id uses an underscore that the field name drops.
   */
  @NonNull
  public final PopupLayoutBinding layoutPopup;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llTopTrend;

  /**
   * The field name differs from its source id, because bind reads this view from R.id.nav_home.
   */
  @NonNull
  public final FragmentContainerView navHome;

  @NonNull
  public final NavigationView navigationview;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopTrending;

  private FragmentHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintContent,
      @NonNull ConstraintLayout constraintTop, @NonNull ConstraintLayout contentPopup,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView ivCamera, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivPremium, @NonNull AppCompatImageView ivTutorial,
      @NonNull LayoutNavigationDrawerBinding layoutMenuLeft, @NonNull PopupLayoutBinding layoutPopup,
      @NonNull LinearLayoutCompat llAction, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llTopTrend, @NonNull FragmentContainerView navHome,
      @NonNull NavigationView navigationview, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTopTrending) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintContent = constraintContent;
    this.constraintTop = constraintTop;
    this.contentPopup = contentPopup;
    this.drawerLayout = drawerLayout;
    this.frAds = frAds;
    this.ivCamera = ivCamera;
    this.ivDelete = ivDelete;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivPremium = ivPremium;
    this.ivTutorial = ivTutorial;
    this.layoutMenuLeft = layoutMenuLeft;
    this.layoutPopup = layoutPopup;
    this.llAction = llAction;
    this.llHome = llHome;
    this.llTopTrend = llTopTrend;
    this.navHome = navHome;
    this.navigationview = navigationview;
    this.tvHome = tvHome;
    this.tvTitle = tvTitle;
    this.tvTopTrending = tvTopTrending;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. As a result, the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only lets the inflater build
    // matching layout params for the root. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true, or addView fails on null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and it always resolves views from the inflated root, whether
    // or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed.
    // The return inside the block is reached only when every lookup succeeds. Because the lookups
    // run in a fixed order, only the first missing view is reported when several are absent.
    missingId: {
      id = R.id.constraintBottom;
      // findChildViewById returns null when no descendant of rootView has the id. If a view has
      // the id but is of another class, the typed assignment throws ClassCastException instead.
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraintContent;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.contentPopup;
      ConstraintLayout contentPopup = ViewBindings.findChildViewById(rootView, id);
      if (contentPopup == null) {
        break missingId;
      }

      // The root itself must be a DrawerLayout, or this cast throws ClassCastException. The cast
      // is reached only after the four lookups above have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivTutorial;
      AppCompatImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.layoutMenuLeft;
      // Fetched as a plain View because it is passed straight to the nested binding, which
      // resolves its own children.
      View layoutMenuLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuLeft == null) {
        break missingId;
      }
      LayoutNavigationDrawerBinding binding_layoutMenuLeft = LayoutNavigationDrawerBinding.bind(layoutMenuLeft);

      id = R.id.layout_popup;
      View layoutPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopup == null) {
        break missingId;
      }
      PopupLayoutBinding binding_layoutPopup = PopupLayoutBinding.bind(layoutPopup);

      id = R.id.llAction;
      LinearLayoutCompat llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llTopTrend;
      LinearLayout llTopTrend = ViewBindings.findChildViewById(rootView, id);
      if (llTopTrend == null) {
        break missingId;
      }

      id = R.id.nav_home;
      FragmentContainerView navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.navigationview;
      NavigationView navigationview = ViewBindings.findChildViewById(rootView, id);
      if (navigationview == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTrending;
      AppCompatTextView tvTopTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTrending == null) {
        break missingId;
      }

      return new FragmentHomeBinding((DrawerLayout) rootView, constraintBottom, constraintContent,
          constraintTop, contentPopup, drawerLayout, frAds, ivCamera, ivDelete, ivMenu, ivMore,
          ivPremium, ivTutorial, binding_layoutMenuLeft, binding_layoutPopup, llAction, llHome,
          llTopTrend, navHome, navigationview, tvHome, tvTitle, tvTopTrending);
    }
    // getResourceName turns the failed id back into its full resource name. For example, a missing
    // llHome gives a message ending in id/llHome rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller wanting to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
