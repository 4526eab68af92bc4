/*
 * Builds the navigation request that leads from the generate screen to the result screen, carrying
 * two required strings, videoPath and videoPathWithWm. The static factory creates an action object
 * whose private map holds both values. Setters replace those values, getArguments copies them into
 * the Bundle the navigation component reads, and getActionId names the navigation action resource.
 * A null for either string is rejected with IllegalArgumentException in the constructor and in
 * each setter, so both keys are present from construction on.
 */
package com.example.chatgpt.ui.component.generate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.bradenex.filter.doremi.voice.chickenrun.R;

import java.util.HashMap;

/**
 * Exposes only a static factory; the private constructor below prevents instances of this holder.
 */
public class GenerateFragmentDirections {
  private GenerateFragmentDirections() {
  }

  @NonNull
  public static ActionGenerateFragmentToResultFragment actionGenerateFragmentToResultFragment(
      @NonNull String videoPath, @NonNull String videoPathWithWm) {
    return new ActionGenerateFragmentToResultFragment(videoPath, videoPathWithWm);
  }

  public static class ActionGenerateFragmentToResultFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGenerateFragmentToResultFragment(@NonNull String videoPath,
        @NonNull String videoPathWithWm) {
      // Each argument is checked and stored in turn, so a null videoPath throws before
      // videoPathWithWm is examined.
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPath", videoPath);
      if (videoPathWithWm == null) {
        throw new IllegalArgumentException("Argument \"videoPathWithWm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPathWithWm", videoPathWithWm);
    }

    /**
     * Returns this, so several setters can be chained on the object the factory returns.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGenerateFragmentToResultFragment setVideoPath(@NonNull String videoPath) {
      if (videoPath == null) {
        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPath", videoPath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGenerateFragmentToResultFragment setVideoPathWithWm(
        @NonNull String videoPathWithWm) {
      if (videoPathWithWm == null) {
        throw new IllegalArgumentException("Argument \"videoPathWithWm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoPathWithWm", videoPathWithWm);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so editing the returned bundle does not change this
      // action.
      Bundle __result = new Bundle();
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
    public String getVideoPath() {
      return (String) arguments.get("videoPath");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoPathWithWm() {
      return (String) arguments.get("videoPathWithWm");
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
      ActionGenerateFragmentToResultFragment that = (ActionGenerateFragmentToResultFragment) object;
      // Arguments are compared by presence, then by value, and finally the action id is compared;
      // these are the same parts that hashCode mixes together.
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
      result = 31 * result + (getVideoPath() != null ? getVideoPath().hashCode() : 0);
      result = 31 * result + (getVideoPathWithWm() != null ? getVideoPathWithWm().hashCode() : 0);
      // Each part folds in as result = 31 * result + part; with both paths null, result is 31
      // after the first string and 961 after the second, so the return is 29791 plus the action
      // id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionGenerateFragmentToResultFragment(actionId=" + getActionId() + "){"
          + "videoPath=" + getVideoPath()
          + ", videoPathWithWm=" + getVideoPathWithWm()
          + "}";
    }

    /**
     * Returns the resource id of the navigation action; it is the same for every instance.
     */
    @Override
    public int getActionId() {
      return R.id.action_generateFragment_to_resultFragment;
    }
  }
}
