/*
 * Creates LandingViewModel objects: get() takes an APIModelRepository from the held provider and
 * passes it to newInstance, which calls the constructor. Every get() returns a new view model.
 */
package com.lorbeno.ui.landing;

import com.lorbeno.data.repository.APIModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  private final Provider<APIModelRepository> repositoryProvider;

  public LandingViewModel_Factory(Provider<APIModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LandingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LandingViewModel_Factory create(Provider<APIModelRepository> repositoryProvider) {
    return new LandingViewModel_Factory(repositoryProvider);
  }

  /**
   * This can also be called directly with an existing repository, skipping the provider.
   */
  public static LandingViewModel newInstance(APIModelRepository repository) {
    return new LandingViewModel(repository);
  }
}
