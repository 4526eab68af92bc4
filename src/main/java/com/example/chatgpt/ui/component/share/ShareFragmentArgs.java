/*
 * Holds the two required string arguments, videoPath and videoPathWithWm, for a navigation
 * destination and converts them to and from a Bundle or a SavedStateHandle. Values live in one
 * untyped HashMap keyed by argument name. The map is filled only through fromBundle,
 * fromSavedStateHandle or the Builder, and each of these rejects a missing or null value, so every
 * instance holds both keys. The getters, toBundle, toSavedStateHandle, equals, hashCode and
 * toString all read that map. The from- and to- methods use the same key strings, so a round trip
 * such as fromBundle(args.toBundle()) gives an object equal to args.
 */
package com.example.chatgpt.ui.component.share;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShareFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value; every method looks values up by these exact key strings, so
   * renaming one key in only some methods would break round trips.
   */
  private final HashMap arguments = new HashMap();

  private ShareFragmentArgs() {
  }

  private ShareFragmentArgs(@NonNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShareFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShareFragmentArgs __result = new ShareFragmentArgs();
    // Makes the Bundle unparcel its contents with the loader that loaded this class.
    bundle.setClassLoader(ShareFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("videoPath")) {
      String videoPath;
      videoPath = bundle.getString("videoPath");
      // A key that is present but maps to null is rejected just like a missing key;
      // Bundle.getString also returns null when the stored value is not a String.
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoPath", videoPath);
    } else {
      throw new IllegalArgumentException("Required argument \"videoPath\" is missing and does not have an android:defaultValue");
    }
    // Checks run in declaration order, so when both arguments are missing the exception names
    // videoPath.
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
  public static ShareFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShareFragmentArgs __result = new ShareFragmentArgs();
    // Same checks and messages as fromBundle, but no class loader step is needed for a
    // SavedStateHandle.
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

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard leaves a key out when the map lacks it; since both keys are always present, both
    // are written and fromBundle can read the result back.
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

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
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
    ShareFragmentArgs that = (ShareFragmentArgs) object;
    // Key presence is compared before value, so an absent key and a key mapped to null do not
    // count as equal.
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
    // Example: videoPath "a" (hash 97) and videoPathWithWm "b" (hash 98) give 31*1+97 = 128, then
    // 31*128+98 = 4066.
    result = 31 * result + (getVideoPath() != null ? getVideoPath().hashCode() : 0);
    result = 31 * result + (getVideoPathWithWm() != null ? getVideoPathWithWm().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShareFragmentArgs{"
        + "videoPath=" + getVideoPath()
        + ", videoPathWithWm=" + getVideoPathWithWm()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this Builder leave the original object
     * unchanged.
     */
    public Builder(@NonNull ShareFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both values are required up front, so any built object passes the same checks fromBundle
     * makes.
     */
    public Builder(@NonNull String videoPath, @NonNull String videoPathWithWm) {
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
    public ShareFragmentArgs build() {
      // The private constructor copies the map, so later setter calls don't alter objects already
      // built, and one Builder can build several.
      ShareFragmentArgs result = new ShareFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVideoPath(@NonNull String videoPath) {
      // The explicit check is needed because @NonNull is not enforced at run time.
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPath", videoPath);
      return this;
    }

    @NonNull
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
