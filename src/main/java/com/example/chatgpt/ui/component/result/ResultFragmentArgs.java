/*
 * Holds the two string arguments of the result screen, videoPath and videoPathWithWm, in a map
 * keyed by name. Instances come from fromBundle, fromSavedStateHandle or Builder.build. Each of
 * these paths either stores both values non-null or throws IllegalArgumentException, so the
 * getters always return a value. toBundle and toSavedStateHandle write the same keys back out,
 * which gives a round trip with the readers.
 */
package com.example.chatgpt.ui.component.result;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ResultFragmentArgs implements NavArgs {
  /**
   * A raw map shared by every reader and writer in this class. Keys are the argument names and
   * values are the path strings.
   */
  private final HashMap arguments = new HashMap();

  private ResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ResultFragmentArgs __result = new ResultFragmentArgs();
    // Points the bundle at this class's loader before any value is read, since Bundle uses its
    // class loader when it unparcels its contents.
    bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
    // videoPath is checked before videoPathWithWm, so when both are missing the exception names
    // videoPath.
    if (bundle.containsKey("videoPath")) {
      String videoPath;
      videoPath = bundle.getString("videoPath");
      // A key that is present but mapped to null is rejected just like a missing key, only with a
      // different message.
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoPath", videoPath);
    } else {
      throw new IllegalArgumentException("Required argument \"videoPath\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("videoPathWithWm")) {
      String videoPathWithWm;
      videoPathWithWm = bundle.getString("videoPathWithWm");
      if (videoPathWithWm == null) {
        throw new IllegalArgumentException("Argument \"videoPathWithWm\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoPathWithWm", videoPathWithWm);
    } else {
      throw new IllegalArgumentException("Required argument \"videoPathWithWm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ResultFragmentArgs __result = new ResultFragmentArgs();
    // Follows the same rules as fromBundle but reads from a SavedStateHandle, and it has no class
    // loader step.
    if (savedStateHandle.contains("videoPath")) {
      String videoPath;
      videoPath = savedStateHandle.get("videoPath");
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoPath", videoPath);
    } else {
      throw new IllegalArgumentException("Required argument \"videoPath\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("videoPathWithWm")) {
      String videoPathWithWm;
      videoPathWithWm = savedStateHandle.get("videoPathWithWm");
      if (videoPathWithWm == null) {
        throw new IllegalArgumentException("Argument \"videoPathWithWm\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoPathWithWm", videoPathWithWm);
    } else {
      throw new IllegalArgumentException("Required argument \"videoPathWithWm\" is missing and does not have an android:defaultValue");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present. Since every construction path stores both, the bundle
    // always gets two strings, which fromBundle then accepts.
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
  public SavedStateHandle toSavedStateHandle() {
    // Creates a new SavedStateHandle holding the same two keys, in the form fromSavedStateHandle
    // reads back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("videoPath")) {
      String videoPath = (String) arguments.get("videoPath");
      __result.set("videoPath", videoPath);
    }
    if (arguments.containsKey("videoPathWithWm")) {
      String videoPathWithWm = (String) arguments.get("videoPathWithWm");
      __result.set("videoPathWithWm", videoPathWithWm);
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
    ResultFragmentArgs that = (ResultFragmentArgs) object;
    // Equality compares only the two paths; there is no action id, unlike the direction classes.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: videoPath "a" (hash 97) and videoPathWithWm "b" (hash 98) give 1 → 128 → 31 × 128 +
    // 98 = 4066, and int overflow wraps on longer strings.
    result = 31 * result + (getVideoPath() != null ? getVideoPath().hashCode() : 0);
    result = 31 * result + (getVideoPathWithWm() != null ? getVideoPathWithWm().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResultFragmentArgs{"
        + "videoPath=" + getVideoPath()
        + ", videoPathWithWm=" + getVideoPathWithWm()
        + "}";
  }

  /**
   * A copy-then-edit helper: start from an existing instance or from two paths, change either one
   * with the setters, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ResultFragmentArgs original) {
      // Copies the original's entries, so setters here never change the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String videoPath, @NonNull String videoPathWithWm) {
      // videoPath is stored before videoPathWithWm is checked, but a throw here discards the whole
      // builder, so no half-filled builder escapes.
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPath", videoPath);
      if (videoPathWithWm == null) {
        throw new IllegalArgumentException("Argument \"videoPathWithWm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPathWithWm", videoPathWithWm);
    }

    @NonNull
    public ResultFragmentArgs build() {
      // The constructor copies the map, so a builder can keep being edited and built again without
      // changing earlier results.
      ResultFragmentArgs result = new ResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVideoPath(@NonNull String videoPath) {
      // Null is rejected before the put, so a failed call leaves the previous path in place.
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPath", videoPath);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVideoPathWithWm(@NonNull String videoPathWithWm) {
      if (videoPathWithWm == null) {
        throw new IllegalArgumentException("Argument \"videoPathWithWm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPathWithWm", videoPathWithWm);
      return this;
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
  }
}
