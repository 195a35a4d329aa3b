/*
 * Wraps KeyModule.provide for LoginLogoViewModel as a Factory of Boolean, so get yields true each
 * time. The factory has no state, so every create call returns one shared instance.
 */
package com.pelvivik.nobook.ui.page.login;

import dagger.internal.Factory;

public final class LoginLogoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginLogoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginLogoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, making creation lazy and done only once.
   */
  private static final class InstanceHolder {
    private static final LoginLogoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginLogoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
