/*
 * Fills a GeofenceBroadcastReceiver's repository field: injectMembers asks the held provider for
 * an APIModelRepository and passes it to injectRepository, which assigns the field directly.
 */
package com.lorbeno.service;

import com.lorbeno.data.repository.APIModelRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceBroadcastReceiver_MembersInjector implements MembersInjector<GeofenceBroadcastReceiver> {
  private final Provider<APIModelRepository> repositoryProvider;

  public GeofenceBroadcastReceiver_MembersInjector(Provider<APIModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GeofenceBroadcastReceiver> create(
      Provider<APIModelRepository> repositoryProvider) {
    return new GeofenceBroadcastReceiver_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GeofenceBroadcastReceiver instance) {
    // The provider is queried on each injection, so whether receivers share one repository depends
    // on how that provider is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GeofenceBroadcastReceiver instance,
      APIModelRepository repository) {
    // This direct assignment requires the receiver's field to be visible within this package.
    instance.repository = repository;
  }
}
