/*
 * Serves KeyModule's key-set entry for LoginAccountViewModel as a Factory, forwarding get to the
 * static provide, which returns true on every call.
 */
package com.pelvivik.nobook.ui.page.login;

import dagger.internal.Factory;

public final class LoginAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays construction until create first loads it, relying on JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final LoginAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
