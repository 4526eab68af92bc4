/*
 * Holds the two navigation arguments of the camera screen, a boolean fromTutorial and a non-null
 * VideoType, in one untyped map keyed by their bundle names. Instances come from fromBundle,
 * fromSavedStateHandle or the Builder, and each of those paths stores both keys, which is why the
 * getters cast and unbox without a presence check. toBundle and toSavedStateHandle write the same
 * keys back under the names the readers expect. equals, hashCode and toString all work from the
 * same two values.
 */
package com.example.chatgpt.ui.component.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.example.chatgpt.data.dto.video.VideoType;

import java.io.Serializable;
import java.util.HashMap;

public class CameraFragmentArgs implements NavArgs {
  /**
   * Keys are "fromTutorial", holding a boxed Boolean, and "videoType", holding a VideoType.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map themselves.
   */
  private CameraFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CameraFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CameraFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CameraFragmentArgs __result = new CameraFragmentArgs();
    // The class loader is set before reading videoType so that the bundle can rebuild a VideoType
    // object from its stored form.
    bundle.setClassLoader(CameraFragmentArgs.class.getClassLoader());
    // Both arguments are mandatory: a missing key throws IllegalArgumentException instead of
    // falling back to a default.
    if (bundle.containsKey("fromTutorial")) {
      boolean fromTutorial = bundle.getBoolean("fromTutorial");
      __result.arguments.put("fromTutorial", fromTutorial);
    } else {
      throw new IllegalArgumentException("Required argument \"fromTutorial\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("videoType")) {
      // Checks at run time that VideoType can travel in a Bundle; a type that is neither
      // Parcelable nor Serializable ends in UnsupportedOperationException even when the key is
      // present.
      if (Parcelable.class.isAssignableFrom(VideoType.class) || Serializable.class.isAssignableFrom(VideoType.class)) {
        VideoType videoType = (VideoType) bundle.get("videoType");
        // A key that is present but holds null is rejected, because videoType is declared
        // non-null.
        if (videoType == null) {
          throw new IllegalArgumentException("Argument \"videoType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("videoType", videoType);
      } else {
        throw new UnsupportedOperationException(VideoType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"videoType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CameraFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // This path reads values with SavedStateHandle.get and does no class-loader setup or
    // Parcelable check, but it keeps the same required-key and non-null rules as fromBundle.
    CameraFragmentArgs __result = new CameraFragmentArgs();
    if (savedStateHandle.contains("fromTutorial")) {
      boolean fromTutorial = savedStateHandle.get("fromTutorial");
      __result.arguments.put("fromTutorial", fromTutorial);
    } else {
      throw new IllegalArgumentException("Required argument \"fromTutorial\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("videoType")) {
      VideoType videoType = savedStateHandle.get("videoType");
      if (videoType == null) {
        throw new IllegalArgumentException("Argument \"videoType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoType", videoType);
    } else {
      throw new IllegalArgumentException("Required argument \"videoType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromTutorial() {
    // Unboxes with no presence check, relying on every creation path having stored this key.
    return (boolean) arguments.get("fromTutorial");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public VideoType getVideoType() {
    return (VideoType) arguments.get("videoType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are written only if present, though with the shown creation paths both are always set.
    if (arguments.containsKey("fromTutorial")) {
      boolean fromTutorial = (boolean) arguments.get("fromTutorial");
      __result.putBoolean("fromTutorial", fromTutorial);
    }
    if (arguments.containsKey("videoType")) {
      VideoType videoType = (VideoType) arguments.get("videoType");
      // A Parcelable or null VideoType goes through putParcelable, a Serializable one through
      // putSerializable, and anything else throws. For example, a Serializable value that is not
      // Parcelable takes the second branch.
      if (Parcelable.class.isAssignableFrom(VideoType.class) || videoType == null) {
        __result.putParcelable("videoType", Parcelable.class.cast(videoType));
      } else if (Serializable.class.isAssignableFrom(VideoType.class)) {
        __result.putSerializable("videoType", Serializable.class.cast(videoType));
      } else {
        throw new UnsupportedOperationException(VideoType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a new SavedStateHandle with set(); the casts only check the
    // type, and the same object is stored either way.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fromTutorial")) {
      boolean fromTutorial = (boolean) arguments.get("fromTutorial");
      __result.set("fromTutorial", fromTutorial);
    }
    if (arguments.containsKey("videoType")) {
      VideoType videoType = (VideoType) arguments.get("videoType");
      if (Parcelable.class.isAssignableFrom(VideoType.class) || videoType == null) {
        __result.set("videoType", Parcelable.class.cast(videoType));
      } else if (Serializable.class.isAssignableFrom(VideoType.class)) {
        __result.set("videoType", Serializable.class.cast(videoType));
      } else {
        throw new UnsupportedOperationException(VideoType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CameraFragmentArgs that = (CameraFragmentArgs) object;
    // Compares key presence before values, so two objects match only when each argument is set in
    // both or absent in both.
    if (arguments.containsKey("fromTutorial") != that.arguments.containsKey("fromTutorial")) {
      return false;
    }
    if (getFromTutorial() != that.getFromTutorial()) {
      return false;
    }
    if (arguments.containsKey("videoType") != that.arguments.containsKey("videoType")) {
      return false;
    }
    // VideoType is compared with equals, not identity, with a null guard on both sides.
    if (getVideoType() != null ? !getVideoType().equals(that.getVideoType()) : that.getVideoType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: fromTutorial true and a VideoType whose hash is h give 31*(31*1+1)+h = 992+h. This
    // agrees with equals because both use the same two values.
    int result = 1;
    result = 31 * result + (getFromTutorial() ? 1 : 0);
    result = 31 * result + (getVideoType() != null ? getVideoType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CameraFragmentArgs{"
        + "fromTutorial=" + getFromTutorial()
        + ", videoType=" + getVideoType()
        + "}";
  }

  /**
   * Mutable staging area for CameraFragmentArgs. Setters return the builder so calls can be
   * chained, and build() copies the map into a new args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CameraFragmentArgs original) {
      // Starts from a copy of an existing args object's values, which can then be overridden one
      // at a time.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean fromTutorial, @NonNull VideoType videoType) {
      this.arguments.put("fromTutorial", fromTutorial);
      // A null videoType is rejected here, so build() cannot produce an args object that lacks its
      // required value.
      if (videoType == null) {
        throw new IllegalArgumentException("Argument \"videoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoType", videoType);
    }

    @NonNull
    public CameraFragmentArgs build() {
      CameraFragmentArgs result = new CameraFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromTutorial(boolean fromTutorial) {
      this.arguments.put("fromTutorial", fromTutorial);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVideoType(@NonNull VideoType videoType) {
      if (videoType == null) {
        throw new IllegalArgumentException("Argument \"videoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoType", videoType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromTutorial() {
      // Reads the staged value, not one from an already built args object.
      return (boolean) arguments.get("fromTutorial");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideoType getVideoType() {
      return (VideoType) arguments.get("videoType");
    }
  }
}
