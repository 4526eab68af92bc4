/*
 * Builds the navigation action from onboarding to the sub screen, which carries a placement name
 * and two flags. The factory method creates an ActionOnboardFragmentToSubFragment whose
 * constructor stores all three values in a map, and setters can then replace them and chain. When
 * navigating, getArguments copies the map into a Bundle under the same keys, and getActionId names
 * the action to follow.
 */
package com.example.chatgpt.ui.component.onboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.bradenex.filter.doremi.voice.chickenrun.R;

import java.util.HashMap;

public class OnboardFragmentDirections {
  private OnboardFragmentDirections() {
  }

  @NonNull
  public static ActionOnboardFragmentToSubFragment actionOnboardFragmentToSubFragment(
      @NonNull String placementName, boolean fromOB, boolean showInter) {
    return new ActionOnboardFragmentToSubFragment(placementName, fromOB, showInter);
  }

  public static class ActionOnboardFragmentToSubFragment implements NavDirections {
    /**
     * Keyed by argument name. The constructor puts all three keys, so every lookup below finds a
     * value and the boolean unboxing casts never see null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOnboardFragmentToSubFragment(@NonNull String placementName, boolean fromOB,
        boolean showInter) {
      // A null placement name is rejected here instead of later, so getPlacementName can keep its
      // non-null contract.
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placementName", placementName);
      this.arguments.put("fromOB", fromOB);
      this.arguments.put("showInter", showInter);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOnboardFragmentToSubFragment setPlacementName(@NonNull String placementName) {
      if (placementName == null) {
        throw new IllegalArgumentException("Argument \"placementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placementName", placementName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOnboardFragmentToSubFragment setFromOB(boolean fromOB) {
      this.arguments.put("fromOB", fromOB);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOnboardFragmentToSubFragment setShowInter(boolean showInter) {
      this.arguments.put("showInter", showInter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, holding a String under placementName and booleans
      // under fromOB and showInter.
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
      ActionOnboardFragmentToSubFragment that = (ActionOnboardFragmentToSubFragment) object;
      // Compares key presence before values, so two objects differ if one lacks a key the other
      // holds. Here both always hold all three keys.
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
      // Always equal for two instances of this class, since getActionId returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier hash over the same fields that equals compares. Example:
      // placementName "a" (hash 97), fromOB true and showInter false give 1 → 128 → 3969 → 123039,
      // then 31 × 123039 plus the action id, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getPlacementName() != null ? getPlacementName().hashCode() : 0);
      result = 31 * result + (getFromOB() ? 1 : 0);
      result = 31 * result + (getShowInter() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnboardFragmentToSubFragment(actionId=" + getActionId() + "){"
          + "placementName=" + getPlacementName()
          + ", fromOB=" + getFromOB()
          + ", showInter=" + getShowInter()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of the navigation action, which NavController looks up in the graph.
      return R.id.action_onboardFragment_to_subFragment;
    }
  }
}
