/*
 * Exposes KeyModule.provide(), which always returns true, as a Dagger Factory for the view model's
 * key-set entry; a single shared instance holds no state.
 */
package com.pelvivik.nobook.ui.viewModel;

import dagger.internal.Factory;

public final class UserDetailInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserDetailInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance in InstanceHolder, which is created the first time this is called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserDetailInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UserDetailInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDetailInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
