/*
 * Carries the single required string argument idVideo into the video trending screen and converts
 * it between a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle
 * read and validate the value. toBundle and toSavedStateHandle write it back under the same key,
 * and the nested Builder creates or edits instances. Every path shares one map keyed by "idVideo",
 * so that string must match in every method and on the sending side.
 */
package com.example.chatgpt.ui.component.videotrending;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoTrendingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private VideoTrendingFragmentArgs() {
  }

  private VideoTrendingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VideoTrendingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideoTrendingFragmentArgs __result = new VideoTrendingFragmentArgs();
    // The class loader is set before any read so that values in the Bundle are unmarshalled with
    // the application's loader.
    bundle.setClassLoader(VideoTrendingFragmentArgs.class.getClassLoader());
    // idVideo has no default: a missing key and a stored null both end in
    // IllegalArgumentException, so a successful result always holds a non-null idVideo.
    if (bundle.containsKey("idVideo")) {
      String idVideo;
      idVideo = bundle.getString("idVideo");
      if (idVideo == null) {
        throw new IllegalArgumentException("Argument \"idVideo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idVideo", idVideo);
    } else {
      throw new IllegalArgumentException("Required argument \"idVideo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VideoTrendingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VideoTrendingFragmentArgs __result = new VideoTrendingFragmentArgs();
    if (savedStateHandle.contains("idVideo")) {
      String idVideo;
      // Same rule as fromBundle, applied to a SavedStateHandle, so arguments restored after
      // process recreation are validated the same way.
      idVideo = savedStateHandle.get("idVideo");
      if (idVideo == null) {
        throw new IllegalArgumentException("Argument \"idVideo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idVideo", idVideo);
    } else {
      throw new IllegalArgumentException("Required argument \"idVideo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIdVideo() {
    // The factories and the String Builder constructor always store the key, so instances they
    // produce never return null here.
    return (String) arguments.get("idVideo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so a round trip through toBundle and fromBundle gives
    // back an equal object.
    if (arguments.containsKey("idVideo")) {
      String idVideo = (String) arguments.get("idVideo");
      __result.putString("idVideo", idVideo);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("idVideo")) {
      String idVideo = (String) arguments.get("idVideo");
      __result.set("idVideo", idVideo);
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
    VideoTrendingFragmentArgs that = (VideoTrendingFragmentArgs) object;
    if (arguments.containsKey("idVideo") != that.arguments.containsKey("idVideo")) {
      return false;
    }
    if (getIdVideo() != null ? !getIdVideo().equals(that.getIdVideo()) : that.getIdVideo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an idVideo with hash h gives 31*1 + h = 31 + h; a null idVideo would give 31.
    result = 31 * result + (getIdVideo() != null ? getIdVideo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoTrendingFragmentArgs{"
        + "idVideo=" + getIdVideo()
        + "}";
  }

  public static final class Builder {
    /**
     * The Builder keeps its own map, and build hands it to the private constructor, which copies
     * it with putAll. Later setter calls on the Builder therefore do not change an args object
     * already built.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull VideoTrendingFragmentArgs original) {
      // Copying the original's entries means editing the Builder leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String idVideo) {
      if (idVideo == null) {
        throw new IllegalArgumentException("Argument \"idVideo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idVideo", idVideo);
    }

    @NonNull
    public VideoTrendingFragmentArgs build() {
      VideoTrendingFragmentArgs result = new VideoTrendingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIdVideo(@NonNull String idVideo) {
      if (idVideo == null) {
        throw new IllegalArgumentException("Argument \"idVideo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idVideo", idVideo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdVideo() {
      return (String) arguments.get("idVideo");
    }
  }
}
