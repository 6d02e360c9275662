/*
 * Supplies an OkHttpClient.Builder by delegating to the AppModule singleton and rejecting a null
 * result.
 */
package com.lorbeno.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ClientFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return client();
  }

  public static AppModule_ClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient.Builder client() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.client());
  }

  /**
   * The holder builds the shared factory only when create() first touches it, and the JVM's class
   * initialization makes sure INSTANCE is built once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ClientFactory INSTANCE = new AppModule_ClientFactory();
  }
}
