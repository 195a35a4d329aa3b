/*
 * Holds the Hilt registration for HomeOrganizationalStructureViewModel. Both nested modules use
 * the same lazy class key: BindsModule maps it to the injected instance typed as ViewModel, and
 * KeyModule adds the key to Hilt's key-set map of known view models.
 */
package com.pelvivik.nobook.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeOrganizationalStructureViewModel_HiltModules {
  private HomeOrganizationalStructureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected HomeOrganizationalStructureViewModel through its ViewModel supertype in
     * the multibound map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeOrganizationalStructureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeOrganizationalStructureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true; the entry matters only because it places this class key in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeOrganizationalStructureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
