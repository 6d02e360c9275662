/*
 * Declares the hook through which a CheckInFragment gets its fields filled.
 */
package com.lorbeno.ui.checkin;

public interface CheckInFragment_GeneratedInjector {
  void injectCheckInFragment(CheckInFragment checkInFragment);
}
