/*
 * Supplies an HttpLoggingInterceptor from the AppModule singleton and fails on null. The factory
 * has no state, so every create() call returns the same instance.
 */
package com.lorbeno.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideLoggingFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLogging();
  }

  public static AppModule_ProvideLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLogging() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLogging());
  }

  /**
   * The instance is created when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideLoggingFactory INSTANCE = new AppModule_ProvideLoggingFactory();
  }
}
