/*
 * Fills a GeofenceMonitoringService's repository field: injectMembers asks the held provider for
 * an APIModelRepository and passes it to injectRepository, which assigns the field directly.
 */
package com.lorbeno.service;

import com.lorbeno.data.repository.APIModelRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceMonitoringService_MembersInjector implements MembersInjector<GeofenceMonitoringService> {
  private final Provider<APIModelRepository> repositoryProvider;

  public GeofenceMonitoringService_MembersInjector(
      Provider<APIModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GeofenceMonitoringService> create(
      Provider<APIModelRepository> repositoryProvider) {
    return new GeofenceMonitoringService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GeofenceMonitoringService instance) {
    // The provider is queried on each injection, so whether service instances share one repository
    // depends on that provider's scope.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GeofenceMonitoringService instance,
      APIModelRepository repository) {
    // This direct assignment requires the service's field to be visible within this package.
    instance.repository = repository;
  }
}
