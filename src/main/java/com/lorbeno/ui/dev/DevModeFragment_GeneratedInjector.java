/*
 * Declares the hook through which a DevModeFragment gets its fields filled.
 */
package com.lorbeno.ui.dev;

public interface DevModeFragment_GeneratedInjector {
  void injectDevModeFragment(DevModeFragment devModeFragment);
}
