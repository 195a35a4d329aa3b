/*
 * Registers UserDetailInfoViewModel with Hilt through two Dagger modules: one puts the instance
 * into the ViewModel map, the other puts its class key into the key set.
 */
package com.pelvivik.nobook.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserDetailInfoViewModel_HiltModules {
  private UserDetailInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Stores the instance as a ViewModel under its class key, so Hilt can look it up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserDetailInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserDetailInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key counts here; the value true just marks the class as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UserDetailInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
