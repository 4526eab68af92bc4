/*
 * Builds the navigation requests for the three destinations reachable from the video trending
 * screen. These are the camera screen with a fromTutorial flag and a VideoType, the tutorial
 * screen with no arguments, and a sub screen with a placement name and two flags. Each static
 * factory returns an object the navigation controller consumes through getActionId and
 * getArguments. The two action classes that carry arguments keep their values in a private map
 * keyed by the Bundle key strings. They accept changes through chained setters that return the
 * same instance, and base equals, hashCode and toString on those values plus the action id.
 */
package com.example.chatgpt.ui.component.videotrending;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.example.chatgpt.data.dto.video.VideoType;
import com.bradenex.filter.doremi.voice.chickenrun.R;

import java.io.Serializable;
import java.util.HashMap;

public class VideoTrendingFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static factories only.
   */
  private VideoTrendingFragmentDirections() {
  }

  @NonNull
  public static ActionVideoTrendingFragmentToCameraFragment actionVideoTrendingFragmentToCameraFragment(
      boolean fromTutorial, @NonNull VideoType videoType) {
    return new ActionVideoTrendingFragmentToCameraFragment(fromTutorial, videoType);
  }

  @NonNull
  public static NavDirections actionVideoTrendingFragmentToTutorialFragment() {
    // This route needs no arguments, so an ActionOnlyNavDirections holding just the action id is
    // enough.
    return new ActionOnlyNavDirections(R.id.action_videoTrendingFragment_to_tutorialFragment);
  }

  @NonNull
  public static ActionVideoTrendingFragmentToSubFragment actionVideoTrendingFragmentToSubFragment(
      @NonNull String placementName, boolean fromOB, boolean showInter) {
    return new ActionVideoTrendingFragmentToSubFragment(placementName, fromOB, showInter);
  }

  public static class ActionVideoTrendingFragmentToSubFragment implements NavDirections {
    /**
     * The constructor fills all three keys, so the getters can unbox fromOB and showInter without
     * meeting an absent key.
     */
    private final HashMap arguments = new HashMap();

    private ActionVideoTrendingFragmentToSubFragment(@NonNull String placementName, boolean fromOB,
        boolean showInter) {
      // placementName is checked before anything is stored, so a null name throws
      // IllegalArgumentException and no action is returned; the two booleans cannot be null.
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placementName", placementName);
      this.arguments.put("fromOB", fromOB);
      this.arguments.put("showInter", showInter);
    }

    @NonNull
    public ActionVideoTrendingFragmentToSubFragment setPlacementName(
        @NonNull String placementName) {
      // Each setter replaces one entry and returns this, so calls can be chained, for example
      // actionVideoTrendingFragmentToSubFragment(name, false, true).setShowInter(false).
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placementName", placementName);
      return this;
    }

    @NonNull
    public ActionVideoTrendingFragmentToSubFragment setFromOB(boolean fromOB) {
      this.arguments.put("fromOB", fromOB);
      return this;
    }

    @NonNull
    public ActionVideoTrendingFragmentToSubFragment setShowInter(boolean showInter) {
      this.arguments.put("showInter", showInter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied to the Bundle only if present; the destination reads placementName as a
      // String and fromOB and showInter as booleans under these same names.
      if (arguments.containsKey("placementName")) {
        String placementName = (String) arguments.get("placementName");
        __result.putString("placementName", placementName);
      }
      if (arguments.containsKey("fromOB")) {
        boolean fromOB = (boolean) arguments.get("fromOB");
        __result.putBoolean("fromOB", fromOB);
      }
      if (arguments.containsKey("showInter")) {
        boolean showInter = (boolean) arguments.get("showInter");
        __result.putBoolean("showInter", showInter);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPlacementName() {
      return (String) arguments.get("placementName");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromOB() {
      // This unboxes the stored Boolean; the constructor always stores one, so the cast never
      // meets a missing key.
      return (boolean) arguments.get("fromOB");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowInter() {
      return (boolean) arguments.get("showInter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVideoTrendingFragmentToSubFragment that = (ActionVideoTrendingFragmentToSubFragment) object;
      // Equality walks the keys in constructor order, comparing presence before value, and ends
      // with the action id.
      if (arguments.containsKey("placementName") != that.arguments.containsKey("placementName")) {
        return false;
      }
      if (getPlacementName() != null ? !getPlacementName().equals(that.getPlacementName()) : that.getPlacementName() != null) {
        return false;
      }
      if (arguments.containsKey("fromOB") != that.arguments.containsKey("fromOB")) {
        return false;
      }
      if (getFromOB() != that.getFromOB()) {
        return false;
      }
      if (arguments.containsKey("showInter") != that.arguments.containsKey("showInter")) {
        return false;
      }
      if (getShowInter() != that.getShowInter()) {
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
      // Example: a placementName with hash h, fromOB false and showInter true give 31+h, then
      // 31*(31+h)+0 = 961+31h, then 31*(961+31h)+1 = 29792+961h, then 31 times that plus the
      // action id; int overflow simply wraps.
      result = 31 * result + (getPlacementName() != null ? getPlacementName().hashCode() : 0);
      result = 31 * result + (getFromOB() ? 1 : 0);
      result = 31 * result + (getShowInter() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVideoTrendingFragmentToSubFragment(actionId=" + getActionId() + "){"
          + "placementName=" + getPlacementName()
          + ", fromOB=" + getFromOB()
          + ", showInter=" + getShowInter()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_videoTrendingFragment_to_subFragment;
    }
  }

  public static class ActionVideoTrendingFragmentToCameraFragment implements NavDirections {
    /**
     * This has the same layout as the tutorial screen's camera action, but its class and action id
     * differ, so equals never matches the two even when their values are identical.
     */
    private final HashMap arguments = new HashMap();

    private ActionVideoTrendingFragmentToCameraFragment(boolean fromTutorial,
        @NonNull VideoType videoType) {
      this.arguments.put("fromTutorial", fromTutorial);
      // fromTutorial is stored first; a null videoType then throws IllegalArgumentException before
      // the object can be returned.
      if (videoType == null) {
        throw new IllegalArgumentException("Argument \"videoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoType", videoType);
    }

    @NonNull
    public ActionVideoTrendingFragmentToCameraFragment setFromTutorial(boolean fromTutorial) {
      this.arguments.put("fromTutorial", fromTutorial);
      return this;
    }

    @NonNull
    public ActionVideoTrendingFragmentToCameraFragment setVideoType(@NonNull VideoType videoType) {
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
        // Bundle storage depends on the declared class VideoType: Parcelable first, then
        // Serializable, otherwise UnsupportedOperationException. That exception comes when
        // getArguments is called, not at construction.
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
      ActionVideoTrendingFragmentToCameraFragment that = (ActionVideoTrendingFragmentToCameraFragment) object;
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
      // Example: fromTutorial false gives 31*1+0 = 31, then 31*31 + videoType hash = 961 + hash,
      // then 31 times that plus the action id.
      result = 31 * result + (getFromTutorial() ? 1 : 0);
      result = 31 * result + (getVideoType() != null ? getVideoType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVideoTrendingFragmentToCameraFragment(actionId=" + getActionId() + "){"
          + "fromTutorial=" + getFromTutorial()
          + ", videoType=" + getVideoType()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation controller looks up the destination and any navigation options in the graph
      // entry with this id, not in this object.
      return R.id.action_videoTrendingFragment_to_cameraFragment;
    }
  }
}
