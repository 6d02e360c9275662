/*
 * Declares the hook through which a LandingFragment gets its fields filled.
 */
package com.lorbeno.ui.landing;

public interface LandingFragment_GeneratedInjector {
  void injectLandingFragment(LandingFragment landingFragment);
}
