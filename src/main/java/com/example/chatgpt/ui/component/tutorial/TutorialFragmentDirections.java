/*
 * Builds the navigation request that moves from the tutorial screen to the camera screen, carrying
 * a fromTutorial flag and a VideoType. The static factory is the only way to create the action
 * object, because its constructor is private. Callers may adjust values through the chained
 * setters and then pass the object to the navigation controller, which reads getActionId and
 * getArguments. Both values live in one untyped map under the same key strings that getArguments
 * writes into the Bundle, so the destination must read "fromTutorial" and "videoType".
 */
package com.example.chatgpt.ui.component.tutorial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.example.chatgpt.data.dto.video.VideoType;
import com.bradenex.filter.doremi.voice.chickenrun.R;

import java.io.Serializable;
import java.util.HashMap;

public class TutorialFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of the static factory only.
   */
  private TutorialFragmentDirections() {
  }

  @NonNull
  public static ActionTutorialFragmentToCameraFragment actionTutorialFragmentToCameraFragment(
      boolean fromTutorial, @NonNull VideoType videoType) {
    return new ActionTutorialFragmentToCameraFragment(fromTutorial, videoType);
  }

  public static class ActionTutorialFragmentToCameraFragment implements NavDirections {
    /**
     * The constructor and setters fill this map, and every getter, equals and hashCode read it, so
     * renaming a key here means renaming it in getArguments and on the receiving side too.
     */
    private final HashMap arguments = new HashMap();

    private ActionTutorialFragmentToCameraFragment(boolean fromTutorial,
        @NonNull VideoType videoType) {
      this.arguments.put("fromTutorial", fromTutorial);
      // The check runs after fromTutorial is stored, so a null videoType throws
      // IllegalArgumentException and the half-built object is never returned.
      if (videoType == null) {
        throw new IllegalArgumentException("Argument \"videoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoType", videoType);
    }

    @NonNull
    public ActionTutorialFragmentToCameraFragment setFromTutorial(boolean fromTutorial) {
      this.arguments.put("fromTutorial", fromTutorial);
      return this;
    }

    @NonNull
    public ActionTutorialFragmentToCameraFragment setVideoType(@NonNull VideoType videoType) {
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
        // The storage form is picked from the declared class VideoType, not the runtime value:
        // Parcelable wins over Serializable, and a null value also goes to putParcelable. If
        // VideoType is neither, building the Bundle throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(VideoType.class) || videoType == null) {
          __result.putParcelable("videoType", (Parcelable) Parcelable.class.cast(videoType));
        } else if (Serializable.class.isAssignableFrom(VideoType.class)) {
          __result.putSerializable("videoType", (Serializable) Serializable.class.cast(videoType));
        } else {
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTutorialFragmentToCameraFragment that = (ActionTutorialFragmentToCameraFragment) object;
      // Key presence is compared before each value, so a key missing on one side counts as a
      // difference; the action id is compared last.
      if (arguments.containsKey("fromTutorial") != that.arguments.containsKey("fromTutorial")) {
        return false;
      }
      if (getFromTutorial() != that.getFromTutorial()) {
        return false;
      }
      if (arguments.containsKey("videoType") != that.arguments.containsKey("videoType")) {
        return false;
      }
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
      // Example: with fromTutorial true, result becomes 31*1+1 = 32, then 31*32 + videoType hash =
      // 992 + hash, then that times 31 plus the action id; false adds 0 instead of 1.
      result = 31 * result + (getFromTutorial() ? 1 : 0);
      result = 31 * result + (getVideoType() != null ? getVideoType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTutorialFragmentToCameraFragment(actionId=" + getActionId() + "){"
          + "fromTutorial=" + getFromTutorial()
          + ", videoType=" + getVideoType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_tutorialFragment_to_cameraFragment;
    }
  }
}
