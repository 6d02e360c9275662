/*
 * Registers CheckInViewModel with Dagger multibindings. BindsModule maps its fully qualified class
 * name to the instance in a ViewModel map, and KeyModule adds the identical string to a string
 * set, so the two entries line up by name.
 */
package com.lorbeno.ui.checkin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckInViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.lorbeno.ui.checkin.CheckInViewModel")
    public abstract ViewModel binds(CheckInViewModel vm);

    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay the same as the StringKey above, or the set entry will not find the
      // map entry.
      return "com.lorbeno.ui.checkin.CheckInViewModel";
    }

    private KeyModule() {
    }
  }

  private CheckInViewModel_HiltModules() {
  }
}
