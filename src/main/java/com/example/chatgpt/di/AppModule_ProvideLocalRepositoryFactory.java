/*
 * Turns AppModule.provideLocalRepository(Context) into a Dagger Factory for LocalData. Each get()
 * reads a Context from its provider and passes it, with the stored module, to the static
 * provideLocalRepository helper, which calls the module method.
 */
package com.example.chatgpt.di;

import android.content.Context;

import com.example.chatgpt.data.local.LocalData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLocalRepositoryFactory implements Factory<LocalData> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalRepositoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalData get() {
    return provideLocalRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideLocalRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalRepositoryFactory(module, contextProvider);
  }

  public static LocalData provideLocalRepository(AppModule instance, Context context) {
    // A null from the module method throws here, so no null LocalData leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository(context));
  }
}
