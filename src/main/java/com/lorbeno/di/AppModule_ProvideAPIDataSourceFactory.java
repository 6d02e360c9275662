/*
 * Builds an APIDataResource: get() takes an APIService from the held provider and passes it to
 * AppModule's provideAPIDataSource. Because each factory keeps its own provider, create() returns
 * a new object on every call.
 */
package com.lorbeno.di;

import com.lorbeno.data.APIDataResource;
import com.lorbeno.data.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAPIDataSourceFactory implements Factory<APIDataResource> {
  private final Provider<APIService> apiServiceProvider;

  public AppModule_ProvideAPIDataSourceFactory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public APIDataResource get() {
    return provideAPIDataSource(apiServiceProvider.get());
  }

  public static AppModule_ProvideAPIDataSourceFactory create(
      Provider<APIService> apiServiceProvider) {
    return new AppModule_ProvideAPIDataSourceFactory(apiServiceProvider);
  }

  public static APIDataResource provideAPIDataSource(APIService apiService) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches
    // whatever asked for the data source.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAPIDataSource(apiService));
  }
}
