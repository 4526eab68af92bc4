/*
 * Holds three required arguments for a navigation destination: the string placementName and the
 * booleans fromOB and showInter. It converts them to and from a Bundle or a SavedStateHandle. All
 * values sit in one untyped HashMap keyed by argument name, with the booleans stored boxed and
 * unboxed by the getters. Only fromBundle, fromSavedStateHandle and the Builder fill the map, and
 * each either stores all three keys or throws, so the unboxing getters always find a value.
 * toBundle and toSavedStateHandle write back under the same keys the from- methods read.
 */
package com.example.chatgpt.ui.component.sub;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubFragmentArgs implements NavArgs {
  /**
   * Booleans are kept as boxed Boolean objects; a getter reading an absent key would fail on
   * unboxing, which the construction rules prevent.
   */
  private final HashMap arguments = new HashMap();

  private SubFragmentArgs() {
  }

  private SubFragmentArgs(@NonNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubFragmentArgs __result = new SubFragmentArgs();
    // Makes the Bundle unparcel its contents with the loader that loaded this class.
    bundle.setClassLoader(SubFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("placementName")) {
      String placementName;
      placementName = bundle.getString("placementName");
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("placementName", placementName);
    } else {
      throw new IllegalArgumentException("Required argument \"placementName\" is missing and does not have an android:defaultValue");
    }
    // Only presence is checked for booleans: Bundle.getBoolean returns false rather than null when
    // the stored value is not a Boolean, so no null check applies.
    if (bundle.containsKey("fromOB")) {
      boolean fromOB;
      fromOB = bundle.getBoolean("fromOB");
      __result.arguments.put("fromOB", fromOB);
    } else {
      throw new IllegalArgumentException("Required argument \"fromOB\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showInter")) {
      boolean showInter;
      showInter = bundle.getBoolean("showInter");
      __result.arguments.put("showInter", showInter);
    } else {
      // Checks run in declaration order, so the exception names the first missing key:
      // placementName, then fromOB, then showInter.
      throw new IllegalArgumentException("Required argument \"showInter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SubFragmentArgs __result = new SubFragmentArgs();
    if (savedStateHandle.contains("placementName")) {
      String placementName;
      placementName = savedStateHandle.get("placementName");
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("placementName", placementName);
    } else {
      throw new IllegalArgumentException("Required argument \"placementName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fromOB")) {
      boolean fromOB;
      // Assigning to a primitive unboxes the value, so a null stored under this key throws
      // NullPointerException instead of the IllegalArgumentException used for strings.
      fromOB = savedStateHandle.get("fromOB");
      __result.arguments.put("fromOB", fromOB);
    } else {
      throw new IllegalArgumentException("Required argument \"fromOB\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("showInter")) {
      boolean showInter;
      showInter = savedStateHandle.get("showInter");
      __result.arguments.put("showInter", showInter);
    } else {
      throw new IllegalArgumentException("Required argument \"showInter\" is missing and does not have an android:defaultValue");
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
    // The cast from Object to boolean unboxes the stored Boolean.
    return (boolean) arguments.get("fromOB");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowInter() {
    return (boolean) arguments.get("showInter");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("placementName")) {
      String placementName = (String) arguments.get("placementName");
      __result.putString("placementName", placementName);
    }
    // Booleans go in with putBoolean so fromBundle's getBoolean reads them back as the same
    // values.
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

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("placementName")) {
      String placementName = (String) arguments.get("placementName");
      __result.set("placementName", placementName);
    }
    if (arguments.containsKey("fromOB")) {
      boolean fromOB = (boolean) arguments.get("fromOB");
      __result.set("fromOB", fromOB);
    }
    if (arguments.containsKey("showInter")) {
      boolean showInter = (boolean) arguments.get("showInter");
      __result.set("showInter", showInter);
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
    SubFragmentArgs that = (SubFragmentArgs) object;
    if (arguments.containsKey("placementName") != that.arguments.containsKey("placementName")) {
      return false;
    }
    if (getPlacementName() != null ? !getPlacementName().equals(that.getPlacementName()) : that.getPlacementName() != null) {
      return false;
    }
    // After the presence check, the booleans compare by value; no null branch is needed, as the
    // getters return primitives.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPlacementName() != null ? getPlacementName().hashCode() : 0);
    // Example: placementName "a" (hash 97), fromOB true and showInter false give 31+97 = 128, then
    // 31*128+1 = 3969, then 31*3969+0 = 123039.
    result = 31 * result + (getFromOB() ? 1 : 0);
    result = 31 * result + (getShowInter() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubFragmentArgs{"
        + "placementName=" + getPlacementName()
        + ", fromOB=" + getFromOB()
        + ", showInter=" + getShowInter()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters here leave the original unchanged.
     */
    public Builder(@NonNull SubFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only placementName needs a null check; the primitive booleans cannot be null and are boxed
     * when stored.
     */
    public Builder(@NonNull String placementName, boolean fromOB, boolean showInter) {
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placementName", placementName);
      this.arguments.put("fromOB", fromOB);
      this.arguments.put("showInter", showInter);
    }

    @NonNull
    public SubFragmentArgs build() {
      // The private constructor copies the map, so objects already built don't change when setters
      // are called later.
      SubFragmentArgs result = new SubFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPlacementName(@NonNull String placementName) {
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placementName", placementName);
      return this;
    }

    @NonNull
    public Builder setFromOB(boolean fromOB) {
      // No null check, unlike setPlacementName, because a primitive boolean cannot be null.
      this.arguments.put("fromOB", fromOB);
      return this;
    }

    @NonNull
    public Builder setShowInter(boolean showInter) {
      this.arguments.put("showInter", showInter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPlacementName() {
      return (String) arguments.get("placementName");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromOB() {
      // Reads this Builder's own map, so it reflects any setter calls made since construction.
      return (boolean) arguments.get("fromOB");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowInter() {
      return (boolean) arguments.get("showInter");
    }
  }
}
