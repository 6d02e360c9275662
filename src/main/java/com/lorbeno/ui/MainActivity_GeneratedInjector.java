/*
 * Declares the hook through which a MainActivity gets its fields filled.
 */
package com.lorbeno.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
