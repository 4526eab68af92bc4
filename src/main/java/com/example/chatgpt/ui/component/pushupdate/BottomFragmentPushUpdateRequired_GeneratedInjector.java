/*
 * Declares one method that takes a BottomFragmentPushUpdateRequired; implementations decide what
 * it does.
 */
package com.example.chatgpt.ui.component.pushupdate;

@SuppressWarnings({"unchecked", "deprecation"})
public interface BottomFragmentPushUpdateRequired_GeneratedInjector {
  void injectBottomFragmentPushUpdateRequired(BottomFragmentPushUpdateRequired arg0);
}
