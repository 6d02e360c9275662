/*
 * Fills a MessagingService's repository field: injectMembers asks the held provider for an
 * APIModelRepository and passes it to injectRepository for direct assignment.
 */
package com.lorbeno.service;

import com.lorbeno.data.repository.APIModelRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<APIModelRepository> repositoryProvider;

  public MessagingService_MembersInjector(Provider<APIModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<APIModelRepository> repositoryProvider) {
    return new MessagingService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // The provider is queried on each injection, so sharing of the repository depends on that
    // provider's scope.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(MessagingService instance, APIModelRepository repository) {
    // This direct assignment requires the service's field to be visible within this package.
    instance.repository = repository;
  }
}
