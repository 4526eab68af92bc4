/*
 * Declares one method that takes a BottomFragmentPushUpdateNoRequied; implementations decide what
 * it does.
 */
package com.example.chatgpt.ui.component.pushupdate;

@SuppressWarnings({"unchecked", "deprecation"})
public interface BottomFragmentPushUpdateNoRequied_GeneratedInjector {
  void injectBottomFragmentPushUpdateNoRequied(BottomFragmentPushUpdateNoRequied arg0);
}
