/*
 * Holds the single required boolean argument fromCamera for the filter screen in a raw HashMap and
 * converts it between that map, a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read the key and throw IllegalArgumentException when it is absent, while
 * Builder creates or copies instances in code. toBundle and toSavedStateHandle write the same key
 * back, so a round trip yields an equal object.
 */
package com.example.chatgpt.ui.component.filter;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FilterFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name with boxed values; every creation path shown puts fromCamera, so
   * getFromCamera can unbox it directly.
   */
  private final HashMap arguments = new HashMap();

  private FilterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FilterFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later changes to a Builder do not
    // reach an object it already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilterFragmentArgs __result = new FilterFragmentArgs();
    // The class loader is set before any read so the Bundle unparcels values with this app's
    // classes.
    bundle.setClassLoader(FilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromCamera")) {
      boolean fromCamera;
      fromCamera = bundle.getBoolean("fromCamera");
      __result.arguments.put("fromCamera", fromCamera);
    } else {
      // No default exists for fromCamera, so a missing key fails immediately instead of yielding
      // false.
      throw new IllegalArgumentException("Required argument \"fromCamera\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.O)
  @SuppressWarnings("unchecked")
  public static FilterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FilterFragmentArgs __result = new FilterFragmentArgs();
    if (savedStateHandle.contains("fromCamera")) {
      boolean fromCamera;
      // The stored value comes back as an Object and is unboxed into the primitive boolean.
      fromCamera = savedStateHandle.get("fromCamera");
      __result.arguments.put("fromCamera", fromCamera);
    } else {
      throw new IllegalArgumentException("Required argument \"fromCamera\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromCamera() {
    return (boolean) arguments.get("fromCamera");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Presence is checked before the cast so an absent key leaves the Bundle empty instead of
    // failing on unboxing.
    if (arguments.containsKey("fromCamera")) {
      boolean fromCamera = (boolean) arguments.get("fromCamera");
      __result.putBoolean("fromCamera", fromCamera);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fromCamera")) {
      boolean fromCamera = (boolean) arguments.get("fromCamera");
      __result.set("fromCamera", fromCamera);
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
    FilterFragmentArgs that = (FilterFragmentArgs) object;
    // Key presence is compared before values, so an object holding fromCamera never equals one
    // that lacks it.
    if (arguments.containsKey("fromCamera") != that.arguments.containsKey("fromCamera")) {
      return false;
    }
    if (getFromCamera() != that.getFromCamera()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: fromCamera true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getFromCamera() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilterFragmentArgs{"
        + "fromCamera=" + getFromCamera()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FilterFragmentArgs original) {
      // Starts from a copy of the original's entries, so setters here leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean fromCamera) {
      this.arguments.put("fromCamera", fromCamera);
    }

    @NonNull
    public FilterFragmentArgs build() {
      FilterFragmentArgs result = new FilterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromCamera(boolean fromCamera) {
      // Overwrites any earlier value and returns this builder for chaining.
      this.arguments.put("fromCamera", fromCamera);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromCamera() {
      return (boolean) arguments.get("fromCamera");
    }
  }
}
