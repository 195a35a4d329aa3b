/*
 * Declares the Dagger component tree for the app: SingletonC is the root @Component, and each
 * nested builder module, through its subcomponents attribute, makes a child component of whichever
 * component installs it. SingletonC installs the builder modules for ActivityRetainedC and
 * ServiceC, ActivityRetainedC those for ActivityC and ViewModelC, ActivityC those for FragmentC
 * and ViewC, and FragmentC the one for ViewWithFragmentC. A child sees every binding of its
 * ancestors, so a parent must be built before its child's builder can be reached. Each @Binds
 * method exposes a concrete Builder under Hilt's generic builder type, which the entry point
 * interfaces on the parents hand to Hilt's component managers.
 */
package com.pelvivik.nobook;

import com.pelvivik.nobook.ui.page.DebugActivity_GeneratedInjector;
import com.pelvivik.nobook.ui.page.FontSizeAdjustmentActivity_GeneratedInjector;
import com.pelvivik.nobook.ui.page.GuidePermissionActivity_GeneratedInjector;
import com.pelvivik.nobook.ui.page.HierarchicalStructureActivity_GeneratedInjector;
import com.pelvivik.nobook.ui.page.HomeActivity_GeneratedInjector;
import com.pelvivik.nobook.ui.page.PermissionManagerActivity_GeneratedInjector;
import com.pelvivik.nobook.ui.page.SearchActivity_GeneratedInjector;
import com.pelvivik.nobook.ui.page.SettingActivity_GeneratedInjector;
import com.pelvivik.nobook.ui.page.UserDetailInfoActivity_GeneratedInjector;
import com.pelvivik.nobook.ui.page.WebViewActivity_GeneratedInjector;
import com.pelvivik.nobook.ui.page.login.LoginAccountActivity_GeneratedInjector;
import com.pelvivik.nobook.ui.page.login.LoginAccountViewModel_HiltModules;
import com.pelvivik.nobook.ui.page.login.LoginLogoActivity_GeneratedInjector;
import com.pelvivik.nobook.ui.page.login.LoginLogoViewModel_HiltModules;
import com.pelvivik.nobook.ui.page.login.LoginVerificationCodeActivity_GeneratedInjector;
import com.pelvivik.nobook.ui.page.login.LoginVerificationViewModel_HiltModules;
import com.pelvivik.nobook.ui.viewModel.DialViewModel_HiltModules;
import com.pelvivik.nobook.ui.viewModel.GuidePermissionViewModel_HiltModules;
import com.pelvivik.nobook.ui.viewModel.HierarchicalStructureViewModel_HiltModules;
import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureViewModel_HiltModules;
import com.pelvivik.nobook.ui.viewModel.HomeViewModel_HiltModules;
import com.pelvivik.nobook.ui.viewModel.SettingViewModel_HiltModules;
import com.pelvivik.nobook.ui.viewModel.UserDetailInfoViewModel_HiltModules;
import com.pellatra.framebaselib.network.ApiModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Pure namespace for the nested components and modules; no code reads an instance of it.
 */
public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {}

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger needs a nested builder to create a subcomponent; every setter and build method is
     * inherited, so the empty body is complete.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through FragmentCBuilderModule and parent of ViewWithFragmentC through the
   * module listed here; its entry points give Hilt the default view model factories and the
   * ViewWithFragmentC builder for a fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, so it sees activity bindings but none from
   * FragmentC; it installs no modules of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          DialViewModel_HiltModules.BindsModule.class,
          GuidePermissionViewModel_HiltModules.BindsModule.class,
          HierarchicalStructureViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeOrganizationalStructureViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginAccountViewModel_HiltModules.BindsModule.class,
          LoginLogoViewModel_HiltModules.BindsModule.class,
          LoginVerificationViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          UserDetailInfoViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC; implementing the thirteen activity injector interfaces makes this
   * component the injector for each of those activities, so a new injected activity needs its
   * interface added to this list. It installs the FragmentC and ViewC builder modules, and its
   * entry points pass those builders and the activity's view model factories to Hilt's managers.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements DebugActivity_GeneratedInjector,
      FontSizeAdjustmentActivity_GeneratedInjector,
      GuidePermissionActivity_GeneratedInjector,
      HierarchicalStructureActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      PermissionManagerActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      UserDetailInfoActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      LoginAccountActivity_GeneratedInjector,
      LoginLogoActivity_GeneratedInjector,
      LoginVerificationCodeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          DialViewModel_HiltModules.KeyModule.class,
          GuidePermissionViewModel_HiltModules.KeyModule.class,
          HierarchicalStructureViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeOrganizationalStructureViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginAccountViewModel_HiltModules.KeyModule.class,
          LoginLogoViewModel_HiltModules.KeyModule.class,
          LoginVerificationViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          UserDetailInfoViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC alone, apart from the activity branch, so services reach singleton
   * bindings but none from ActivityRetainedC or below.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installing this module in FragmentC is what makes ViewWithFragmentC a child of FragmentC and
   * lets Dagger supply ViewWithFragmentC.Builder there.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed only in ActivityC's modules, which makes FragmentC a child of ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets ActivityC's FragmentComponentBuilderEntryPoint return a FragmentC builder through the
     * generic type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed only in ActivityC's modules, so ViewC hangs off the activity, not off a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder for ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, which is why ViewModelC skips the activity
   * level.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder so Hilt's view model factory can open a ViewModelC from the
     * retained component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child and a sibling of ViewModelC.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder for ActivityRetainedC's ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC the root of the activity branch.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedC.Builder for SingletonC's
     * ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC beside the retained builder module, so ServiceC is a sibling of
   * ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder for SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
