/*
 * Builds the navigation action from the gallery video file screen to the camera screen with two
 * arguments: the boolean fromTutorial and a required, non-null VideoType. The static factory
 * passes both to a private constructor, and setters change and return the same instance.
 * getArguments turns the stored map into a Bundle, picking Parcelable or Serializable storage for
 * VideoType by checking its class at run time.
 */
package com.example.chatgpt.ui.component.gallery;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.example.chatgpt.data.dto.video.VideoType;
import com.bradenex.filter.doremi.voice.chickenrun.R;

import java.io.Serializable;
import java.util.HashMap;

public class GalleryVideoFileFragmentDirections {
  /**
   * Private so only the static factory is used.
   */
  private GalleryVideoFileFragmentDirections() {
  }

  @NonNull
  public static ActionGalleryVideoFileFragmentToCameraFragment actionGalleryVideoFileFragmentToCameraFragment(
      boolean fromTutorial, @NonNull VideoType videoType) {
    return new ActionGalleryVideoFileFragmentToCameraFragment(fromTutorial, videoType);
  }

  public static class ActionGalleryVideoFileFragmentToCameraFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGalleryVideoFileFragmentToCameraFragment(boolean fromTutorial,
        @NonNull VideoType videoType) {
      // fromTutorial is stored before the null check, but if videoType is null the constructor
      // throws and no object is returned.
      this.arguments.put("fromTutorial", fromTutorial);
      if (videoType == null) {
        throw new IllegalArgumentException("Argument \"videoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoType", videoType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGalleryVideoFileFragmentToCameraFragment setFromTutorial(boolean fromTutorial) {
      // Mutates this instance and returns it, so calls can be chained after the factory.
      this.arguments.put("fromTutorial", fromTutorial);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGalleryVideoFileFragmentToCameraFragment setVideoType(
        @NonNull VideoType videoType) {
      // This runtime check matches the constructor's, so a setter cannot bring back a null that
      // the constructor refused.
      if (videoType == null) {
        throw new IllegalArgumentException("Argument \"videoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoType", videoType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromTutorial")) {
        boolean fromTutorial = (boolean) arguments.get("fromTutorial");
        __result.putBoolean("fromTutorial", fromTutorial);
      }
      if (arguments.containsKey("videoType")) {
        VideoType videoType = (VideoType) arguments.get("videoType");
        // If VideoType implements Parcelable it is written with putParcelable; otherwise the
        // Serializable branch applies, which a Java enum would take since every enum is
        // Serializable.
        if (Parcelable.class.isAssignableFrom(VideoType.class) || videoType == null) {
          __result.putParcelable("videoType", Parcelable.class.cast(videoType));
        } else if (Serializable.class.isAssignableFrom(VideoType.class)) {
          __result.putSerializable("videoType", Serializable.class.cast(videoType));
        } else {
          // Reached only when VideoType is neither Parcelable nor Serializable, in which case
          // every call fails regardless of the value.
          throw new UnsupportedOperationException(VideoType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromTutorial() {
      return (boolean) arguments.get("fromTutorial");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideoType getVideoType() {
      return (VideoType) arguments.get("videoType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGalleryVideoFileFragmentToCameraFragment that = (ActionGalleryVideoFileFragmentToCameraFragment) object;
      if (arguments.containsKey("fromTutorial") != that.arguments.containsKey("fromTutorial")) {
        return false;
      }
      if (getFromTutorial() != that.getFromTutorial()) {
        return false;
      }
      if (arguments.containsKey("videoType") != that.arguments.containsKey("videoType")) {
        return false;
      }
      // Null-safe comparison that relies on VideoType.equals; two nulls count as equal.
      if (getVideoType() != null ? !getVideoType().equals(that.getVideoType()) : that.getVideoType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFromTutorial() ? 1 : 0);
      // Example: with fromTutorial true and a VideoType hash of v, the steps give 31 + 1 = 32,
      // then 32 * 31 + v = 992 + v, then 31 * (992 + v) + actionId.
      result = 31 * result + (getVideoType() != null ? getVideoType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGalleryVideoFileFragmentToCameraFragment(actionId=" + getActionId() + "){"
          + "fromTutorial=" + getFromTutorial()
          + ", videoType=" + getVideoType()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id of this action, read alongside getArguments when navigating.
      return R.id.action_galleryVideoFileFragment_to_cameraFragment;
    }
  }
}
