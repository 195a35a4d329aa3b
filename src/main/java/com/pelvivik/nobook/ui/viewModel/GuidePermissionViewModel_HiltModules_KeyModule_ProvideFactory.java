/*
 * Adapts KeyModule's GuidePermissionViewModel entry to the Factory interface; get returns the
 * boxed result of provide, which is true on every call. create never allocates and returns one
 * shared instance.
 */
package com.pelvivik.nobook.ui.viewModel;

import dagger.internal.Factory;

public final class GuidePermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuidePermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuidePermissionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created lazily and exactly once, through JVM class initialization of this holder.
   */
  private static final class InstanceHolder {
    private static final GuidePermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuidePermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
