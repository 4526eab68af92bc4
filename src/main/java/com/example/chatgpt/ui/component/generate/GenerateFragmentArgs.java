/*
 * Holds the single required string argument, videoPath, for a navigation destination and converts
 * it to and from a Bundle or a SavedStateHandle. Values live in one private map keyed by argument
 * name. fromBundle, fromSavedStateHandle and Builder fill that map, and the getters, converters,
 * equals and hashCode all read from it. Each path that creates an instance either stores a
 * non-null videoPath or throws IllegalArgumentException, so every instance holds that key.
 */
package com.example.chatgpt.ui.component.generate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GenerateFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the getters cast entries back to their declared type, so
   * a value stored under a key must match that type.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private GenerateFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GenerateFragmentArgs(@NonNull HashMap<String, Object> argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach an instance already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GenerateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GenerateFragmentArgs __result = new GenerateFragmentArgs();
    // The loader is set before any read, so any value that has to be unparceled resolves classes
    // through this app's loader.
    bundle.setClassLoader(GenerateFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null are handled apart: the first reaches the else branch,
    // the second the null check below, and both throw.
    if (bundle.containsKey("videoPath")) {
      String videoPath;
      videoPath = bundle.getString("videoPath");
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoPath", videoPath);
    } else {
      throw new IllegalArgumentException("Required argument \"videoPath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GenerateFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GenerateFragmentArgs __result = new GenerateFragmentArgs();
    // Mirrors fromBundle, with the same two failure cases, but reads from the handle instead of a
    // bundle.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVideoPath() {
    // Never null here, since every construction path stores a non-null videoPath.
    return (String) arguments.get("videoPath");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check skips entries that were never set; here it always passes, so the bundle holds
    // exactly one string.
    if (arguments.containsKey("videoPath")) {
      String videoPath = (String) arguments.get("videoPath");
      __result.putString("videoPath", videoPath);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("videoPath")) {
      String videoPath = (String) arguments.get("videoPath");
      __result.set("videoPath", videoPath);
    }
    return __result;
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
    GenerateFragmentArgs that = (GenerateFragmentArgs) object;
    // Presence is compared before value, so an instance lacking the key never equals one that
    // holds it, even when both getters would return null.
    if (arguments.containsKey("videoPath") != that.arguments.containsKey("videoPath")) {
      return false;
    }
    if (getVideoPath() != null ? !getVideoPath().equals(that.getVideoPath()) : that.getVideoPath() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With videoPath "a" (hash 97) the result is 31 * 1 + 97 = 128; a null path would give 31.
    result = 31 * result + (getVideoPath() != null ? getVideoPath().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "GenerateFragmentArgs{"
        + "videoPath=" + getVideoPath()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(GenerateFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so single values can be changed
      // without touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String videoPath) {
      // The annotation does not stop a null at runtime, so the check throws here rather than
      // letting a null reach the map.
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPath", videoPath);
    }

    @NonNull
    public GenerateFragmentArgs build() {
      // Each call builds a separate instance from a copy of the current map, so one Builder can
      // produce several results.
      GenerateFragmentArgs result = new GenerateFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVideoPath(@NonNull String videoPath) {
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPath", videoPath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoPath() {
      return (String) arguments.get("videoPath");
    }
  }
}
