/*
 * Declares the hook through which Dagger injects dependencies into MainActivity.
 */
package com.example.chatgpt.ui.component;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
