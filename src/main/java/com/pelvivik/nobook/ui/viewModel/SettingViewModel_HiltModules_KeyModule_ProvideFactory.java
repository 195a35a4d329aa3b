/*
 * Supplies the boolean from SettingViewModel_HiltModules.KeyModule.provide() to Dagger as a
 * Factory, using one shared instance that holds no state.
 */
package com.pelvivik.nobook.ui.viewModel;

import dagger.internal.Factory;

public final class SettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first call here, so the single instance is only built
    // once it is needed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
