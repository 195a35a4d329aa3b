/*
 * Connects GuidePermissionViewModel to Hilt's ViewModel lookup with two modules that use the same
 * lazy class key. BindsModule maps the key to the instance as a ViewModel, and KeyModule lists the
 * key in the key set.
 */
package com.pelvivik.nobook.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuidePermissionViewModel_HiltModules {
  private GuidePermissionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Delegates construction to the existing GuidePermissionViewModel binding and upcasts the
     * result to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GuidePermissionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GuidePermissionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true because only the key's presence in the key-set map is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GuidePermissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
