/*
 * Creates a new HierarchicalStructureViewModel on each get through newInstance. The view model
 * needs no constructor arguments, so the factory holds no fields and create returns one shared
 * instance.
 */
package com.pelvivik.nobook.ui.viewModel;

import dagger.internal.Factory;

public final class HierarchicalStructureViewModel_Factory implements Factory<HierarchicalStructureViewModel> {
  @Override
  public HierarchicalStructureViewModel get() {
    return newInstance();
  }

  public static HierarchicalStructureViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HierarchicalStructureViewModel newInstance() {
    return new HierarchicalStructureViewModel();
  }

  /**
   * Lazily built the first time create references this holder class, with no explicit locking
   * needed.
   */
  private static final class InstanceHolder {
    private static final HierarchicalStructureViewModel_Factory INSTANCE = new HierarchicalStructureViewModel_Factory();
  }
}
