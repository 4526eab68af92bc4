/*
 * Creates the navigation requests that leave the home screen, one static factory per destination.
 * Two destinations take no arguments and use ActionOnlyNavDirections with just an action id. The
 * other four each get their own class, whose private map holds the arguments; that class checks
 * non-null arguments in its constructor and setters and turns them into a Bundle in getArguments.
 * Object arguments of type VideoType and MyFile are written as Parcelable or Serializable, picked
 * at runtime by which interface the type implements. Each action class builds equals and hashCode
 * from its arguments plus its action id.
 */
package com.example.chatgpt.ui.component.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.example.chatgpt.data.dto.file.MyFile;
import com.example.chatgpt.data.dto.video.VideoType;
import com.bradenex.filter.doremi.voice.chickenrun.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Exposes only static factories; the private constructor prevents instances.
 */
public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static ActionHomeFragmentToVideoTrendingFragment actionHomeFragmentToVideoTrendingFragment(
      @NonNull String idVideo) {
    return new ActionHomeFragmentToVideoTrendingFragment(idVideo);
  }

  @NonNull
  public static ActionHomeFragmentToCameraFragment actionHomeFragmentToCameraFragment(
      boolean fromTutorial, @NonNull VideoType videoType) {
    return new ActionHomeFragmentToCameraFragment(fromTutorial, videoType);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToLanguageFragment() {
    // Carries only the action id; this destination has no arguments to set.
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_languageFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToTutorialFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_tutorialFragment);
  }

  @NonNull
  public static ActionHomeFragmentToGalleryVideoFileFragment actionHomeFragmentToGalleryVideoFileFragment(
      @NonNull MyFile myFile) {
    // Passes the object as given; the constructor stores the reference itself in its map rather
    // than a copy.
    return new ActionHomeFragmentToGalleryVideoFileFragment(myFile);
  }

  @NonNull
  public static ActionHomeFragmentToSubFragment actionHomeFragmentToSubFragment(
      @NonNull String placementName, boolean fromOB, boolean showInter) {
    return new ActionHomeFragmentToSubFragment(placementName, fromOB, showInter);
  }

  /**
   * Carries one required string, idVideo, under the same key in its map and in the Bundle.
   */
  public static class ActionHomeFragmentToVideoTrendingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToVideoTrendingFragment(@NonNull String idVideo) {
      // The annotation does not stop a null at runtime, so the check throws before anything is
      // stored.
      if (idVideo == null) {
        throw new IllegalArgumentException("Argument \"idVideo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idVideo", idVideo);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToVideoTrendingFragment setIdVideo(@NonNull String idVideo) {
      if (idVideo == null) {
        throw new IllegalArgumentException("Argument \"idVideo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idVideo", idVideo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so the bundle always carries one string
      // entry.
      if (arguments.containsKey("idVideo")) {
        String idVideo = (String) arguments.get("idVideo");
        __result.putString("idVideo", idVideo);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdVideo() {
      return (String) arguments.get("idVideo");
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
      ActionHomeFragmentToVideoTrendingFragment that = (ActionHomeFragmentToVideoTrendingFragment) object;
      // Presence, then value, then action id are compared, the same parts that hashCode mixes
      // together.
      if (arguments.containsKey("idVideo") != that.arguments.containsKey("idVideo")) {
        return false;
      }
      if (getIdVideo() != null ? !getIdVideo().equals(that.getIdVideo()) : that.getIdVideo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIdVideo() != null ? getIdVideo().hashCode() : 0);
      // For idVideo "a" (hash 97) the sum before the id is 31 + 97 = 128, and the return is 128 *
      // 31 = 3968 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionHomeFragmentToVideoTrendingFragment(actionId=" + getActionId() + "){"
          + "idVideo=" + getIdVideo()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_videoTrendingFragment;
    }
  }

  /**
   * Carries a boolean, fromTutorial, and a required VideoType; the boolean is boxed when stored
   * and unboxed by its getter.
   */
  public static class ActionHomeFragmentToCameraFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToCameraFragment(boolean fromTutorial,
        @NonNull VideoType videoType) {
      // The flag is stored before the videoType check, but if that check throws, the half-filled
      // object is never returned to the caller.
      this.arguments.put("fromTutorial", fromTutorial);
      if (videoType == null) {
        throw new IllegalArgumentException("Argument \"videoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoType", videoType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToCameraFragment setFromTutorial(boolean fromTutorial) {
      this.arguments.put("fromTutorial", fromTutorial);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToCameraFragment setVideoType(@NonNull VideoType videoType) {
      if (videoType == null) {
        // Keeps the constructor's rule, so a chained call cannot leave videoType null.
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
        // The cast unboxes the Boolean stored by the constructor or the setter.
        boolean fromTutorial = (boolean) arguments.get("fromTutorial");
        __result.putBoolean("fromTutorial", fromTutorial);
      }
      if (arguments.containsKey("videoType")) {
        VideoType videoType = (VideoType) arguments.get("videoType");
        // The test is made on the class, not the value, so every VideoType goes the same way; a
        // null value also takes the Parcelable branch, because casting null succeeds.
        if (Parcelable.class.isAssignableFrom(VideoType.class) || videoType == null) {
          __result.putParcelable("videoType", Parcelable.class.cast(videoType));
        } else if (Serializable.class.isAssignableFrom(VideoType.class)) {
          __result.putSerializable("videoType", Serializable.class.cast(videoType));
        } else {
          // Reached only when the type is neither Parcelable nor Serializable; the bundle is then
          // never returned.
          throw new UnsupportedOperationException(VideoType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromTutorial() {
      // Unboxes the stored value; the constructor always stores one, so the key is present.
      return (boolean) arguments.get("fromTutorial");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideoType getVideoType() {
      return (VideoType) arguments.get("videoType");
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
      ActionHomeFragmentToCameraFragment that = (ActionHomeFragmentToCameraFragment) object;
      // Both keys are always set after construction, so these presence checks pass and equality
      // rests on the values and the action id.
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // A boolean adds 1 for true and 0 for false: with fromTutorial true and a null videoType,
      // result is 32 here, 992 after videoType, and the return is 30752 plus the action id.
      result = 31 * result + (getFromTutorial() ? 1 : 0);
      result = 31 * result + (getVideoType() != null ? getVideoType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionHomeFragmentToCameraFragment(actionId=" + getActionId() + "){"
          + "fromTutorial=" + getFromTutorial()
          + ", videoType=" + getVideoType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_cameraFragment;
    }
  }

  /**
   * Carries one required MyFile object under the key myFile.
   */
  public static class ActionHomeFragmentToGalleryVideoFileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToGalleryVideoFileFragment(@NonNull MyFile myFile) {
      if (myFile == null) {
        throw new IllegalArgumentException("Argument \"myFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("myFile", myFile);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToGalleryVideoFileFragment setMyFile(@NonNull MyFile myFile) {
      // Keeps the constructor's rule, so a chained call cannot leave myFile null.
      if (myFile == null) {
        throw new IllegalArgumentException("Argument \"myFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("myFile", myFile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("myFile")) {
        MyFile myFile = (MyFile) arguments.get("myFile");
        // As with VideoType, the class decides the branch: a Parcelable MyFile goes to
        // putParcelable, otherwise a Serializable one goes to putSerializable, otherwise the call
        // throws.
        if (Parcelable.class.isAssignableFrom(MyFile.class) || myFile == null) {
          __result.putParcelable("myFile", Parcelable.class.cast(myFile));
        } else if (Serializable.class.isAssignableFrom(MyFile.class)) {
          __result.putSerializable("myFile", Serializable.class.cast(myFile));
        } else {
          throw new UnsupportedOperationException(MyFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MyFile getMyFile() {
      // Returns the same reference that was stored, so changes made to it are seen by this action
      // too.
      return (MyFile) arguments.get("myFile");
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
      ActionHomeFragmentToGalleryVideoFileFragment that = (ActionHomeFragmentToGalleryVideoFileFragment) object;
      if (arguments.containsKey("myFile") != that.arguments.containsKey("myFile")) {
        return false;
      }
      // Value equality relies on MyFile's own equals; without an override there, only the same
      // instance matches.
      if (getMyFile() != null ? !getMyFile().equals(that.getMyFile()) : that.getMyFile() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // The result depends on MyFile.hashCode, so two equal actions hash alike only if MyFile's
      // hashCode agrees with its equals.
      result = 31 * result + (getMyFile() != null ? getMyFile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionHomeFragmentToGalleryVideoFileFragment(actionId=" + getActionId() + "){"
          + "myFile=" + getMyFile()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_galleryVideoFileFragment;
    }
  }

  /**
   * Carries a required placementName and two booleans, fromOB and showInter, each under its own
   * key.
   */
  public static class ActionHomeFragmentToSubFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToSubFragment(@NonNull String placementName, boolean fromOB,
        boolean showInter) {
      // Only placementName needs a null check; the two flags are primitives and cannot be null.
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placementName", placementName);
      // Both flags are boxed into the map, so their getters must unbox them.
      this.arguments.put("fromOB", fromOB);
      this.arguments.put("showInter", showInter);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToSubFragment setPlacementName(@NonNull String placementName) {
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placementName", placementName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToSubFragment setFromOB(boolean fromOB) {
      this.arguments.put("fromOB", fromOB);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToSubFragment setShowInter(boolean showInter) {
      this.arguments.put("showInter", showInter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is always present after construction, so the bundle ends up holding one string
      // and two booleans.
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
      // Unboxes the stored value; a Boolean is present for every instance, because the constructor
      // stores both flags.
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
      ActionHomeFragmentToSubFragment that = (ActionHomeFragmentToSubFragment) object;
      if (arguments.containsKey("placementName") != that.arguments.containsKey("placementName")) {
        return false;
      }
      if (getPlacementName() != null ? !getPlacementName().equals(that.getPlacementName()) : that.getPlacementName() != null) {
        return false;
      }
      // Each flag is compared by presence and then by value, in the same order as the constructor
      // stores them.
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
      // The action id is fixed for this class, so this check never fails once the getClass
      // comparison has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPlacementName() != null ? getPlacementName().hashCode() : 0);
      result = 31 * result + (getFromOB() ? 1 : 0);
      result = 31 * result + (getShowInter() ? 1 : 0);
      // With placementName "a" (hash 97), fromOB true and showInter false, result goes 128, then
      // 3969, then 123039, and the return is 3814209 plus the action id; int arithmetic wraps on
      // overflow for larger hashes.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionHomeFragmentToSubFragment(actionId=" + getActionId() + "){"
          + "placementName=" + getPlacementName()
          + ", fromOB=" + getFromOB()
          + ", showInter=" + getShowInter()
          + "}";
    }

    /**
     * Returns the resource id of the home-to-sub navigation action; it is the same for every
     * instance of this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_subFragment;
    }
  }
}
