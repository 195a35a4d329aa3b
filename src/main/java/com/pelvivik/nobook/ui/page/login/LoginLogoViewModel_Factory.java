/*
 * Returns a new LoginLogoViewModel from each get. Since the constructor takes no arguments, create
 * hands out one shared, stateless factory instance.
 */
package com.pelvivik.nobook.ui.page.login;

import dagger.internal.Factory;

public final class LoginLogoViewModel_Factory implements Factory<LoginLogoViewModel> {
  @Override
  public LoginLogoViewModel get() {
    return newInstance();
  }

  public static LoginLogoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginLogoViewModel newInstance() {
    return new LoginLogoViewModel();
  }

  /**
   * Built lazily, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final LoginLogoViewModel_Factory INSTANCE = new LoginLogoViewModel_Factory();
  }
}
