/*
 * Declares the hook through which a CallLogFragment gets its fields filled.
 */
package com.lorbeno.ui.calllog;

public interface CallLogFragment_GeneratedInjector {
  void injectCallLogFragment(CallLogFragment callLogFragment);
}
