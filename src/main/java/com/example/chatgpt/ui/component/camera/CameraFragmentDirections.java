/*
 * Builds the navigation actions that leave the camera screen: to the generate screen with a video
 * path, to the filter screen with a fromCamera flag, and to the sub screen with a placement name
 * and two flags. Each static factory method returns an action object that keeps its arguments in a
 * map keyed by argument name, and setters change that map and return the same object for chaining.
 * A NavController navigating with one of these uses getActionId for the action resource and
 * getArguments for a Bundle built from the map. equals requires the same class, the same argument
 * keys and values, and the same action id.
 */
package com.example.chatgpt.ui.component.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.bradenex.filter.doremi.voice.chickenrun.R;

import java.util.HashMap;

public class CameraFragmentDirections {
  /**
   * The private constructor means the class only serves its static factory methods.
   */
  private CameraFragmentDirections() {
  }

  @NonNull
  public static ActionCameraFragmentToGenerateFragment actionCameraFragmentToGenerateFragment(
      @NonNull String videoPath) {
    return new ActionCameraFragmentToGenerateFragment(videoPath);
  }

  @NonNull
  public static ActionCameraFragmentToFilterFragment actionCameraFragmentToFilterFragment(
      boolean fromCamera) {
    return new ActionCameraFragmentToFilterFragment(fromCamera);
  }

  @NonNull
  public static ActionCameraFragmentToSubFragment actionCameraFragmentToSubFragment(
      @NonNull String placementName, boolean fromOB, boolean showInter) {
    return new ActionCameraFragmentToSubFragment(placementName, fromOB, showInter);
  }

  public static class ActionCameraFragmentToGenerateFragment implements NavDirections {
    /**
     * Holds "videoPath" mapped to a String, and the constructor always sets it.
     */
    private final HashMap arguments = new HashMap();

    private ActionCameraFragmentToGenerateFragment(@NonNull String videoPath) {
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPath", videoPath);
    }

    @NonNull
    public ActionCameraFragmentToGenerateFragment setVideoPath(@NonNull String videoPath) {
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPath", videoPath);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each call copies the keys present in the map, under the same names, into a new Bundle, so
      // changes to that Bundle do not affect this action.
      if (arguments.containsKey("videoPath")) {
        String videoPath = (String) arguments.get("videoPath");
        __result.putString("videoPath", videoPath);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoPath() {
      return (String) arguments.get("videoPath");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCameraFragmentToGenerateFragment that = (ActionCameraFragmentToGenerateFragment) object;
      if (arguments.containsKey("videoPath") != that.arguments.containsKey("videoPath")) {
        return false;
      }
      // Paths are compared with String.equals, with a null guard on either side.
      if (getVideoPath() != null ? !getVideoPath().equals(that.getVideoPath()) : that.getVideoPath() != null) {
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
      // Example: a path whose hash is p gives 31*(31*1+p)+actionId = 961+31p+actionId, and int
      // overflow wraps silently.
      result = 31 * result + (getVideoPath() != null ? getVideoPath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCameraFragmentToGenerateFragment(actionId=" + getActionId() + "){"
          + "videoPath=" + getVideoPath()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action to the generate screen; the same constant feeds
      // equals, hashCode and toString.
      return R.id.action_cameraFragment_to_generateFragment;
    }
  }

  public static class ActionCameraFragmentToFilterFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCameraFragmentToFilterFragment(boolean fromCamera) {
      // fromCamera is a primitive, so no null check is needed and the key is always present.
      this.arguments.put("fromCamera", fromCamera);
    }

    @NonNull
    public ActionCameraFragmentToFilterFragment setFromCamera(boolean fromCamera) {
      this.arguments.put("fromCamera", fromCamera);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes the flag as a boolean under "fromCamera" when the key is present.
      if (arguments.containsKey("fromCamera")) {
        boolean fromCamera = (boolean) arguments.get("fromCamera");
        __result.putBoolean("fromCamera", fromCamera);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromCamera() {
      return (boolean) arguments.get("fromCamera");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCameraFragmentToFilterFragment that = (ActionCameraFragmentToFilterFragment) object;
      if (arguments.containsKey("fromCamera") != that.arguments.containsKey("fromCamera")) {
        return false;
      }
      if (getFromCamera() != that.getFromCamera()) {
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
      // Example: fromCamera true gives 31*(31*1+1)+actionId = 992+actionId, and false gives
      // 961+actionId.
      result = 31 * result + (getFromCamera() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCameraFragmentToFilterFragment(actionId=" + getActionId() + "){"
          + "fromCamera=" + getFromCamera()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action to the filter screen.
      return R.id.action_cameraFragment_to_filterFragment;
    }
  }

  public static class ActionCameraFragmentToSubFragment implements NavDirections {
    /**
     * Holds "placementName" as a String plus "fromOB" and "showInter" as boxed booleans, and the
     * constructor sets all three.
     */
    private final HashMap arguments = new HashMap();

    private ActionCameraFragmentToSubFragment(@NonNull String placementName, boolean fromOB,
        boolean showInter) {
      // Only placementName is null-checked, because the two flags are primitives.
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placementName", placementName);
      this.arguments.put("fromOB", fromOB);
      this.arguments.put("showInter", showInter);
    }

    @NonNull
    public ActionCameraFragmentToSubFragment setPlacementName(@NonNull String placementName) {
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placementName", placementName);
      return this;
    }

    @NonNull
    public ActionCameraFragmentToSubFragment setFromOB(boolean fromOB) {
      // Each setter overwrites one key and returns this, so several changes can be chained before
      // navigating.
      this.arguments.put("fromOB", fromOB);
      return this;
    }

    @NonNull
    public ActionCameraFragmentToSubFragment setShowInter(boolean showInter) {
      this.arguments.put("showInter", showInter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies all three values into a new Bundle, the name with putString and the flags with
      // putBoolean.
      Bundle __result = new Bundle();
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
      // Unboxes with no presence check, relying on the constructor having stored the key.
      return (boolean) arguments.get("fromOB");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowInter() {
      return (boolean) arguments.get("showInter");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCameraFragmentToSubFragment that = (ActionCameraFragmentToSubFragment) object;
      // Checks each argument in turn, key presence before value, and stops at the first
      // difference; the action id is compared last.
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
      // Example: a name whose hash is p, fromOB true and showInter false give
      // 31*(31*(31*(31+p)+1)+0)+actionId = 924482+29791p+actionId, and overflow wraps.
      result = 31 * result + (getPlacementName() != null ? getPlacementName().hashCode() : 0);
      result = 31 * result + (getFromOB() ? 1 : 0);
      result = 31 * result + (getShowInter() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and all three arguments, which helps when logging a navigation call.
      return "ActionCameraFragmentToSubFragment(actionId=" + getActionId() + "){"
          + "placementName=" + getPlacementName()
          + ", fromOB=" + getFromOB()
          + ", showInter=" + getShowInter()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action to the sub screen.
      return R.id.action_cameraFragment_to_subFragment;
    }
  }
}
