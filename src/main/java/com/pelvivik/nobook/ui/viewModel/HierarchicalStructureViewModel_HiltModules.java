/*
 * Registers HierarchicalStructureViewModel with Hilt under a lazy class key in two multibound
 * maps. One maps the key to the instance typed as ViewModel; the other records the key in the key
 * set Hilt uses to recognize this class.
 */
package com.pelvivik.nobook.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HierarchicalStructureViewModel_HiltModules {
  private HierarchicalStructureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps HierarchicalStructureViewModel's key to the injected instance as a ViewModel, reusing
     * its own factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HierarchicalStructureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HierarchicalStructureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is a placeholder value: true, with only the key being significant.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HierarchicalStructureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
