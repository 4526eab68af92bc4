/*
 * Builds the three navigation actions that leave the result screen: to share with two video paths,
 * to the sub screen with a placement name and two flags, and to the filter screen with one flag.
 * Each factory method calls a private constructor that stores every argument in the action's own
 * map, so setters can adjust values before navigating. getArguments turns that map into a fresh
 * Bundle, and getActionId gives the action's resource id. equals and hashCode cover both the
 * arguments and the action id.
 */
package com.example.chatgpt.ui.component.result;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.bradenex.filter.doremi.voice.chickenrun.R;

import java.util.HashMap;

public class ResultFragmentDirections {
  private ResultFragmentDirections() {
  }

  @NonNull
  public static ActionResultFragmentToShareFragment actionResultFragmentToShareFragment(
      @NonNull String videoPath, @NonNull String videoPathWithWm) {
    // A null for either path throws IllegalArgumentException in the constructor, and videoPath is
    // checked first.
    return new ActionResultFragmentToShareFragment(videoPath, videoPathWithWm);
  }

  @NonNull
  public static ActionResultFragmentToSubFragment actionResultFragmentToSubFragment(
      @NonNull String placementName, boolean fromOB, boolean showInter) {
    // Takes the same arguments with the same checks as the onboarding action to the sub screen,
    // but it is a distinct class with its own action id.
    return new ActionResultFragmentToSubFragment(placementName, fromOB, showInter);
  }

  @NonNull
  public static ActionResultFragmentToFilterFragment actionResultFragmentToFilterFragment(
      boolean fromCamera) {
    // fromCamera is a primitive, so this action has no null check and cannot fail to build.
    return new ActionResultFragmentToFilterFragment(fromCamera);
  }

  public static class ActionResultFragmentToSubFragment implements NavDirections {
    /**
     * Holds placementName, fromOB and showInter. The constructor fills all three, which keeps the
     * boolean unboxing in the getters from meeting null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionResultFragmentToSubFragment(@NonNull String placementName, boolean fromOB,
        boolean showInter) {
      // Checked before any put, so a null never produces a partly filled action.
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placementName", placementName);
      this.arguments.put("fromOB", fromOB);
      this.arguments.put("showInter", showInter);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionResultFragmentToSubFragment setPlacementName(@NonNull String placementName) {
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placementName", placementName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionResultFragmentToSubFragment setFromOB(boolean fromOB) {
      this.arguments.put("fromOB", fromOB);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionResultFragmentToSubFragment setShowInter(boolean showInter) {
      this.arguments.put("showInter", showInter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call: placementName as a String, fromOB and showInter as
      // booleans. Each is written only when its key is in the map, which is always the case here.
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
      ActionResultFragmentToSubFragment that = (ActionResultFragmentToSubFragment) object;
      // Each field is checked for key presence and then for value. With all keys always present
      // the presence checks pass, so only the values and the action id decide.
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
      // Example: placementName "a" (hash 97), fromOB false and showInter true give 1 → 128 → 3968
      // → 123009, then 31 × 123009 plus the action id, with int overflow wrapping.
      result = 31 * result + (getPlacementName() != null ? getPlacementName().hashCode() : 0);
      result = 31 * result + (getFromOB() ? 1 : 0);
      result = 31 * result + (getShowInter() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionResultFragmentToSubFragment(actionId=" + getActionId() + "){"
          + "placementName=" + getPlacementName()
          + ", fromOB=" + getFromOB()
          + ", showInter=" + getShowInter()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of the result-to-sub action; it is also folded into hashCode and compared
      // in equals.
      return R.id.action_resultFragment_to_subFragment;
    }
  }

  public static class ActionResultFragmentToShareFragment implements NavDirections {
    /**
     * Holds videoPath and videoPathWithWm, both always present and non-null after construction.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionResultFragmentToShareFragment(@NonNull String videoPath,
        @NonNull String videoPathWithWm) {
      // videoPath is validated and stored first. If videoPathWithWm is then null, the throw
      // abandons the half-built object, so callers never receive it.
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPath", videoPath);
      if (videoPathWithWm == null) {
        throw new IllegalArgumentException("Argument \"videoPathWithWm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPathWithWm", videoPathWithWm);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionResultFragmentToShareFragment setVideoPath(@NonNull String videoPath) {
      // Rejects null before the put, so a failed call leaves the old path stored.
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPath", videoPath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionResultFragmentToShareFragment setVideoPathWithWm(@NonNull String videoPathWithWm) {
      if (videoPathWithWm == null) {
        throw new IllegalArgumentException("Argument \"videoPathWithWm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPathWithWm", videoPathWithWm);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes both paths as strings into a new Bundle on each call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoPath")) {
        String videoPath = (String) arguments.get("videoPath");
        __result.putString("videoPath", videoPath);
      }
      if (arguments.containsKey("videoPathWithWm")) {
        String videoPathWithWm = (String) arguments.get("videoPathWithWm");
        __result.putString("videoPathWithWm", videoPathWithWm);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoPath() {
      return (String) arguments.get("videoPath");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoPathWithWm() {
      return (String) arguments.get("videoPathWithWm");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionResultFragmentToShareFragment that = (ActionResultFragmentToShareFragment) object;
      // Checks key presence, then value, for each path, then the action id, so two actions with
      // equal paths are equal.
      if (arguments.containsKey("videoPath") != that.arguments.containsKey("videoPath")) {
        return false;
      }
      if (getVideoPath() != null ? !getVideoPath().equals(that.getVideoPath()) : that.getVideoPath() != null) {
        return false;
      }
      if (arguments.containsKey("videoPathWithWm") != that.arguments.containsKey("videoPathWithWm")) {
        return false;
      }
      if (getVideoPathWithWm() != null ? !getVideoPathWithWm().equals(that.getVideoPathWithWm()) : that.getVideoPathWithWm() != null) {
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
      // Example: videoPath "a" (hash 97) and videoPathWithWm "b" (hash 98) give 1 → 128 → 4066,
      // then 31 × 4066 plus the action id.
      result = 31 * result + (getVideoPath() != null ? getVideoPath().hashCode() : 0);
      result = 31 * result + (getVideoPathWithWm() != null ? getVideoPathWithWm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so the text shows the current values after any setters.
      return "ActionResultFragmentToShareFragment(actionId=" + getActionId() + "){"
          + "videoPath=" + getVideoPath()
          + ", videoPathWithWm=" + getVideoPathWithWm()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_resultFragment_to_shareFragment;
    }
  }

  public static class ActionResultFragmentToFilterFragment implements NavDirections {
    /**
     * Holds a single entry under fromCamera, set in the constructor so that the unboxing in
     * getFromCamera always has a value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionResultFragmentToFilterFragment(boolean fromCamera) {
      this.arguments.put("fromCamera", fromCamera);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionResultFragmentToFilterFragment setFromCamera(boolean fromCamera) {
      this.arguments.put("fromCamera", fromCamera);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, so the Bundle always carries fromCamera as a boolean.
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionResultFragmentToFilterFragment that = (ActionResultFragmentToFilterFragment) object;
      if (arguments.containsKey("fromCamera") != that.arguments.containsKey("fromCamera")) {
        return false;
      }
      // Compares the flag only after key presence matches. The action ids are then compared,
      // though they are constant for this class.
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
      // Example: fromCamera true gives 1 → 32, then 31 × 32 = 992 plus the action id; false gives
      // 961 plus the action id.
      result = 31 * result + (getFromCamera() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionResultFragmentToFilterFragment(actionId=" + getActionId() + "){"
          + "fromCamera=" + getFromCamera()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of the result-to-filter action, which the navigation graph resolves.
      return R.id.action_resultFragment_to_filterFragment;
    }
  }
}
