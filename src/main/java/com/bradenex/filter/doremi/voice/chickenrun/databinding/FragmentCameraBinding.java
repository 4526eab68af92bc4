/*
 * Gives typed access to the fragment_camera layout, whose root is a FrameLayout. The inflate
 * overloads inflate without attaching, add the root to parent only when asked, and pass it to
 * bind. bind resolves the CameraView before the LinearLayout overlay, so a layout missing both
 * reports the camera view.
 */
package com.bradenex.filter.doremi.voice.chickenrun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;

import com.bradenex.filter.doremi.voice.chickenrun.R;

/**
 * Binds the fragment_camera layout: the camera view and the linearLayout overlay that camera
 * snapshots draw over the preview.
 */
public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A CameraView from the com.otaliastudios.cameraview library, resolved by R.id.cameraView.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final LinearLayout linearLayout;

  private FragmentCameraBinding(@NonNull FrameLayout rootView, @NonNull CameraView cameraView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields layout params suited to it, and false defers attaching to the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cameraView;
      // The generic lookup infers CameraView, so a view with this id of any other class throws
      // ClassCastException.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentCameraBinding((FrameLayout) rootView, cameraView, linearLayout);
    }
    // The resource name comes from the view's own Resources, so the message shows a full
    // package:id/entry name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
