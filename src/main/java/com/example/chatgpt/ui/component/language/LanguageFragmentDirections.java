/*
 * Supplies the one navigation action from the language screen to onboarding, with no arguments, as
 * a NavDirections object a NavController can navigate with.
 */
package com.example.chatgpt.ui.component.language;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bradenex.filter.doremi.voice.chickenrun.R;

public class LanguageFragmentDirections {
  private LanguageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLanguageFragmentToOnboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_languageFragment_to_onboardFragment);
  }
}
