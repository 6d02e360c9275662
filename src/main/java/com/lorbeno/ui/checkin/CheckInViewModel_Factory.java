/*
 * Creates CheckInViewModel objects: get() takes an APIModelRepository from the held provider and
 * passes it to newInstance, which calls the constructor. Every get() returns a new view model.
 */
package com.lorbeno.ui.checkin;

import com.lorbeno.data.repository.APIModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInViewModel_Factory implements Factory<CheckInViewModel> {
  private final Provider<APIModelRepository> repositoryProvider;

  public CheckInViewModel_Factory(Provider<APIModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckInViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckInViewModel_Factory create(Provider<APIModelRepository> repositoryProvider) {
    return new CheckInViewModel_Factory(repositoryProvider);
  }

  /**
   * This can also be called directly with an existing repository, skipping the provider.
   */
  public static CheckInViewModel newInstance(APIModelRepository repository) {
    return new CheckInViewModel(repository);
  }
}
