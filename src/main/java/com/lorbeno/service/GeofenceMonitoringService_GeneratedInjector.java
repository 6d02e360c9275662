/*
 * Declares the hook through which a GeofenceMonitoringService gets its fields filled.
 */
package com.lorbeno.service;

public interface GeofenceMonitoringService_GeneratedInjector {
  void injectGeofenceMonitoringService(
      GeofenceMonitoringService geofenceMonitoringService);
}
