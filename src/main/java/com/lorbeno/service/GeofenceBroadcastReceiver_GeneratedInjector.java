/*
 * Declares the hook through which a GeofenceBroadcastReceiver gets its fields filled.
 */
package com.lorbeno.service;

public interface GeofenceBroadcastReceiver_GeneratedInjector {
  void injectGeofenceBroadcastReceiver(
      GeofenceBroadcastReceiver geofenceBroadcastReceiver);
}
