/*
 * Builds the navigation action from the filter screen to the sub screen, carrying three arguments:
 * a required placementName string and the booleans fromOB and showInter. The static factory
 * creates an ActionFilterFragmentToSubFragment whose setters mutate and return the same instance.
 * A navigation controller then reads getActionId for the route and getArguments for the Bundle it
 * passes along.
 */
package com.example.chatgpt.ui.component.filter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.bradenex.filter.doremi.voice.chickenrun.R;

import java.util.HashMap;

public class FilterFragmentDirections {
  /**
   * Private so the class only serves as a holder for the static factory.
   */
  private FilterFragmentDirections() {
  }

  @NonNull
  public static ActionFilterFragmentToSubFragment actionFilterFragmentToSubFragment(
      @NonNull String placementName, boolean fromOB, boolean showInter) {
    return new ActionFilterFragmentToSubFragment(placementName, fromOB, showInter);
  }

  /**
   * Arguments live in a raw map keyed by name; the constructor fills all three keys, so each
   * getter finds its value.
   */
  public static class ActionFilterFragmentToSubFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFilterFragmentToSubFragment(@NonNull String placementName, boolean fromOB,
        boolean showInter) {
      // @NonNull is only an annotation, so this check enforces it at run time before the value is
      // stored.
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placementName", placementName);
      this.arguments.put("fromOB", fromOB);
      this.arguments.put("showInter", showInter);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFilterFragmentToSubFragment setPlacementName(@NonNull String placementName) {
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored name on this same object rather than producing a copy.
      this.arguments.put("placementName", placementName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFilterFragmentToSubFragment setFromOB(boolean fromOB) {
      this.arguments.put("fromOB", fromOB);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFilterFragmentToSubFragment setShowInter(boolean showInter) {
      this.arguments.put("showInter", showInter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned Bundle does not affect this
      // action's stored values.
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
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFilterFragmentToSubFragment that = (ActionFilterFragmentToSubFragment) object;
      if (arguments.containsKey("placementName") != that.arguments.containsKey("placementName")) {
        return false;
      }
      // Null-safe string comparison: two null names match, but a null and a non-null name do not.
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
      // The action id is part of equality, so identical arguments under a different action would
      // not be equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each field is folded in as result = 31 * result + part. With a placementName hash of h,
      // fromOB true and showInter false, this gives 31 * (31 * (31 * (31 + h) + 1) + 0) +
      // actionId, in int arithmetic that may wrap.
      result = 31 * result + (getPlacementName() != null ? getPlacementName().hashCode() : 0);
      result = 31 * result + (getFromOB() ? 1 : 0);
      result = 31 * result + (getShowInter() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFilterFragmentToSubFragment(actionId=" + getActionId() + "){"
          + "placementName=" + getPlacementName()
          + ", fromOB=" + getFromOB()
          + ", showInter=" + getShowInter()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; it does not vary with the arguments.
      return R.id.action_filterFragment_to_subFragment;
    }
  }
}
