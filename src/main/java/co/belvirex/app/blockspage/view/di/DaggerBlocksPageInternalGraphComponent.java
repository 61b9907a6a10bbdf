/*
 * Assembles the object graph for the blocks page. The Builder collects a RepositoryComponent and a
 * ThemesComponent, and build checks that both were supplied before creating the implementation.
 * That implementation's constructor wires a chain of Providers once: repositories and theme colors
 * are pulled from the parent components through small adapter providers, and use cases are layered
 * on top until everything feeds the BlocksPageViewModel provider. Injecting a fragment hands it a
 * ViewModelFactory keyed by the view model's class, and injecting an EntryPoint hands it the
 * feature factory.
 */
package co.belvirex.app.blockspage.view.di;

import androidx.lifecycle.ViewModel;

import co.belvirex.app.blockspage.BlocksPageViewModel;
import co.belvirex.app.blockspage.BlocksPageViewModel_Factory;
import co.belvirex.app.blockspage.cache.BlocksPageCache_Factory;
import co.belvirex.app.blockspage.di.BlocksPageFeatureImpl;
import co.belvirex.app.blockspage.di.BlocksPageFeatureImpl_BlocksPageFeatureImplFactory_Impl;
import co.belvirex.app.blockspage.di.BlocksPageFeatureImpl_EntryPoint_MembersInjector;
import co.belvirex.app.blockspage.di.BlocksPageFeatureImpl_Factory;
import co.belvirex.app.blockspage.di.InternalBlocksPageFeature_Companion_ProvideApplyDiscountUseCaseFactory;
import co.belvirex.app.blockspage.di.InternalBlocksPageFeature_Companion_ProvideRemoveDiscountsUseCaseFactory;
import co.belvirex.app.blockspage.di.InternalBlocksPageFeature_Companion_ProvidesGatedLoginRepositoryFactory;
import co.belvirex.app.blockspage.view.BlocksPageFragment;
import co.belvirex.app.blockspage.view.BlocksPageFragment_MembersInjector;
import co.belvirex.app.di.app.AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory;
import co.belvirex.app.di.app.LoggingModule_Companion_ProvidesLogHelperFactory;
import co.belvirex.app.di.app.RepositoryComponent;
import co.belvirex.app.di.app.ResourcesModule_Companion_ProvidesResourceRepositoryFactory;
import co.belvirex.app.di.app.ShopifyModule_Companion_ProvidesProductsDataSourceFactory;
import co.belvirex.app.di.app.ShopifyModule_Companion_ProvidesShopifyStoreRepositoryFactory;
import co.belvirex.app.di.app.ShopifyModule_Companion_ProvidesShopifyVariantsDataSourceFactory;
import co.belvirex.app.di.app.BelvirexModule_Companion_ProvidesBelvirexConfigurationFactory;
import co.belvirex.app.di.app.ThemesComponent;
import co.belvirex.app.di.app.UserModule_Companion_ProvidesUserRepositoryFactory;
import co.belvirex.app.di.app.ViewModelFactory;
import co.belvirex.app.utils.helpers.CustomBlockCartItemsHelper;
import co.belvirex.app.utils.helpers.CustomBlockCartItemsHelper_Factory;
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface;
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface;
import co.belvirex.app.utils.repositories.subscriptions.SubscriptionProductsRepositoryInterface;
import co.belvirex.app.utils.usecases.ShowGatedLoginDialogUseCase;
import co.belvirex.app.utils.usecases.ShowGatedLoginDialogUseCase_Factory;
import co.belvirex.app.utils.usecases.cart.AddItemsToCartUseCase;
import co.belvirex.app.utils.usecases.cart.AddItemsToCartUseCase_Factory;
import co.belvirex.app.utils.usecases.cart.SetSellingPlanOnCartItemUseCase;
import co.belvirex.app.utils.usecases.cart.SetSellingPlanOnCartItemUseCase_Factory;
import co.belvirex.app.utils.usecases.customblock.AddToCartFromCustomBlockUseCase;
import co.belvirex.app.utils.usecases.customblock.AddToCartFromCustomBlockUseCase_Factory;
import co.belvirex.app.utils.usecases.customblock.RemoveCustomBlockCartItemsUseCase;
import co.belvirex.app.utils.usecases.customblock.RemoveCustomBlockCartItemsUseCase_Factory;
import co.belvirex.commondomain.usecases.GetVersionSupportUseCase_Factory;
import co.belvirex.commonservicesapi.repositories.PagesRepositoryInterface;
import co.belvirex.commonui.extensions.themes.ThemeV2Colors;

import com.google.common.collect.ImmutableMap;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBlocksPageInternalGraphComponent {
  // Not instantiable; builder() is the only way in.
  private DaggerBlocksPageInternalGraphComponent() {
  }

  // Each call returns a fresh Builder, so every built component has its own independent set of
  // providers.
  public static BlocksPageInternalGraphComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BlocksPageInternalGraphComponent.Builder {
    private RepositoryComponent repositoryComponent;

    private ThemesComponent themesComponent;

    @Override
    public Builder repositoryComponent(RepositoryComponent repositoryComponent) {
      // checkNotNull rejects null at the setter, so the error points at the caller instead of
      // surfacing later in build.
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }

    @Override
    public Builder themesComponent(ThemesComponent themesComponent) {
      this.themesComponent = Preconditions.checkNotNull(themesComponent);
      return this;
    }

    @Override
    public BlocksPageInternalGraphComponent build() {
      // checkBuilderRequirement throws IllegalStateException if the matching setter was never
      // called, so both parent components are guaranteed non-null from here on.
      Preconditions.checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(themesComponent, ThemesComponent.class);
      return new BlocksPageInternalGraphComponentImpl(repositoryComponent, themesComponent);
    }
  }

  // Holds one provider per binding. Every provider field is assigned only in initialize, which
  // runs from the constructor before any inject call can reach them.
  private static final class BlocksPageInternalGraphComponentImpl implements BlocksPageInternalGraphComponent {
    private final BlocksPageInternalGraphComponentImpl blocksPageInternalGraphComponentImpl = this;

    private Provider<ShowGatedLoginDialogUseCase> showGatedLoginDialogUseCaseProvider;

    private Provider<CheckoutRepositoryInterface> getCheckoutRepositoryProvider;

    private Provider<CartRepositoryInterface> getCartRepositoryProvider;

    private Provider<SubscriptionProductsRepositoryInterface> getSubscriptionProductsRepositoryProvider;

    private Provider<SetSellingPlanOnCartItemUseCase> setSellingPlanOnCartItemUseCaseProvider;

    private Provider<CustomBlockCartItemsHelper> customBlockCartItemsHelperProvider;

    private Provider<AddItemsToCartUseCase> addItemsToCartUseCaseProvider;

    private Provider<AddToCartFromCustomBlockUseCase> addToCartFromCustomBlockUseCaseProvider;

    private Provider<RemoveCustomBlockCartItemsUseCase> removeCustomBlockCartItemsUseCaseProvider;

    private Provider<ThemeV2Colors> getThemeV2ColorsProvider;

    private Provider<PagesRepositoryInterface> getPagesRepositoryProvider;

    private Provider<BlocksPageViewModel> blocksPageViewModelProvider;

    /**
     * Typed as the concrete factory because it is passed directly to the feature factory's create
     * below.
     */
    private BlocksPageFeatureImpl_Factory blocksPageFeatureImplProvider;

    private Provider<BlocksPageFeatureImpl.BlocksPageFeatureImplFactory> blocksPageFeatureImplFactoryProvider;

    private BlocksPageInternalGraphComponentImpl(RepositoryComponent repositoryComponent,
        ThemesComponent themesComponent) {
      initialize(repositoryComponent, themesComponent);
    }

    /**
     * The map has a single entry, so a ViewModelFactory built from it can only serve
     * BlocksPageViewModel. The raw cast is needed because a Provider<BlocksPageViewModel> is not a
     * Provider<ViewModel> under Java's invariant generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BlocksPageViewModel.class, (Provider) blocksPageViewModelProvider);
    }

    /**
     * A new map and factory are built on each call, so each injected fragment gets its own
     * factory, while all of them share the same blocksPageViewModelProvider.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters: every provider must be assigned before any later line passes it as an
     * argument. For example, the three repository adapters come first, then setSellingPlan, then
     * customBlockCartItemsHelper, then the add and remove use cases, and finally the view model.
     * Moving a line earlier would hand a still-null field to a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RepositoryComponent repositoryComponent,
        final ThemesComponent themesComponent) {
      // The adapters only keep a reference to the parent component; the repository itself is
      // fetched on each get, not here.
      this.getCheckoutRepositoryProvider = new GetCheckoutRepositoryProvider(repositoryComponent);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(repositoryComponent);
      this.getSubscriptionProductsRepositoryProvider = new GetSubscriptionProductsRepositoryProvider(repositoryComponent);
      // Factories obtained through create() with no arguments come from modules and take nothing
      // from the parent components.
      this.setSellingPlanOnCartItemUseCaseProvider = SetSellingPlanOnCartItemUseCase_Factory.create(getSubscriptionProductsRepositoryProvider, LoggingModule_Companion_ProvidesLogHelperFactory.create());
      this.customBlockCartItemsHelperProvider = CustomBlockCartItemsHelper_Factory.create(ShopifyModule_Companion_ProvidesShopifyVariantsDataSourceFactory.create(), setSellingPlanOnCartItemUseCaseProvider);
      this.addItemsToCartUseCaseProvider = AddItemsToCartUseCase_Factory.create(getCartRepositoryProvider, getCheckoutRepositoryProvider, AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory.create());
      this.addToCartFromCustomBlockUseCaseProvider = AddToCartFromCustomBlockUseCase_Factory.create(getCheckoutRepositoryProvider, addItemsToCartUseCaseProvider, customBlockCartItemsHelperProvider);
      // The remove use case shares the helper and the cart and checkout providers with the add
      // path wired above.
      this.removeCustomBlockCartItemsUseCaseProvider = RemoveCustomBlockCartItemsUseCase_Factory.create(getCartRepositoryProvider, customBlockCartItemsHelperProvider, AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory.create(), getCheckoutRepositoryProvider);
      // This is the only binding taken from themesComponent, and it reaches the graph solely
      // through the gated-login dialog use case.
      this.getThemeV2ColorsProvider = new GetThemeV2ColorsProvider(themesComponent);
      this.showGatedLoginDialogUseCaseProvider = ShowGatedLoginDialogUseCase_Factory.create(ResourcesModule_Companion_ProvidesResourceRepositoryFactory.create(), ShopifyModule_Companion_ProvidesShopifyStoreRepositoryFactory.create(), getThemeV2ColorsProvider);
      this.getPagesRepositoryProvider = new GetPagesRepositoryProvider(repositoryComponent);
      // Arguments are positional, so they must follow the order of
      // BlocksPageViewModel_Factory.create's fifteen parameters. The raw casts bridge provider
      // types that do not match those parameter types exactly.
      this.blocksPageViewModelProvider = BlocksPageViewModel_Factory.create(AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory.create(), getPagesRepositoryProvider, ShopifyModule_Companion_ProvidesProductsDataSourceFactory.create(), ResourcesModule_Companion_ProvidesResourceRepositoryFactory.create(), BelvirexModule_Companion_ProvidesBelvirexConfigurationFactory.create(), LoggingModule_Companion_ProvidesLogHelperFactory.create(), (Provider) addToCartFromCustomBlockUseCaseProvider, (Provider) removeCustomBlockCartItemsUseCaseProvider, InternalBlocksPageFeature_Companion_ProvideApplyDiscountUseCaseFactory.create(), InternalBlocksPageFeature_Companion_ProvideRemoveDiscountsUseCaseFactory.create(), (Provider) GetVersionSupportUseCase_Factory.create(), (Provider) BlocksPageCache_Factory.create(), UserModule_Companion_ProvidesUserRepositoryFactory.create(), showGatedLoginDialogUseCaseProvider, InternalBlocksPageFeature_Companion_ProvidesGatedLoginRepositoryFactory.create());
      this.blocksPageFeatureImplProvider = BlocksPageFeatureImpl_Factory.create();
      // The feature factory wraps blocksPageFeatureImplProvider, so it must be created after that
      // provider is assigned.
      this.blocksPageFeatureImplFactoryProvider = BlocksPageFeatureImpl_BlocksPageFeatureImplFactory_Impl.create(blocksPageFeatureImplProvider);
    }

    @Override
    public void inject(BlocksPageFeatureImpl.EntryPoint entryPoint) {
      injectEntryPoint(entryPoint);
    }

    @Override
    public void inject(BlocksPageFragment fragment) {
      injectBlocksPageFragment(fragment);
    }

    private BlocksPageFeatureImpl.EntryPoint injectEntryPoint(
        BlocksPageFeatureImpl.EntryPoint instance) {
      // get() is called at injection time, so the entry point receives a factory instance rather
      // than a provider.
      BlocksPageFeatureImpl_EntryPoint_MembersInjector.injectFactory(instance, blocksPageFeatureImplFactoryProvider.get());
      return instance;
    }

    private BlocksPageFragment injectBlocksPageFragment(BlocksPageFragment instance) {
      // The fragment's view models are created later through this factory, not during injection.
      BlocksPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private static final class GetPagesRepositoryProvider implements Provider<PagesRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetPagesRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public PagesRepositoryInterface get() {
        // The repository is fetched from the parent on each get. checkNotNullFromComponent throws
        // a NullPointerException if the parent returns null.
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getPagesRepository());
      }
    }

    private static final class GetThemeV2ColorsProvider implements Provider<ThemeV2Colors> {
      private final ThemesComponent themesComponent;

      GetThemeV2ColorsProvider(ThemesComponent themesComponent) {
        this.themesComponent = themesComponent;
      }

      @Override
      public ThemeV2Colors get() {
        // Colors are read from the themes component on each get, with the same null check as the
        // repository adapters.
        return Preconditions.checkNotNullFromComponent(themesComponent.getThemeV2Colors());
      }
    }

    private static final class GetCartRepositoryProvider implements Provider<CartRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetCartRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public CartRepositoryInterface get() {
        // The cart repository is delegated to the parent on each get and must be non-null.
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getCartRepository());
      }
    }

    private static final class GetCheckoutRepositoryProvider implements Provider<CheckoutRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetCheckoutRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public CheckoutRepositoryInterface get() {
        // The checkout repository is delegated the same way; it feeds the add-items,
        // add-from-custom-block and remove use cases.
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getCheckoutRepository());
      }
    }

    private static final class GetSubscriptionProductsRepositoryProvider implements Provider<SubscriptionProductsRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetSubscriptionProductsRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public SubscriptionProductsRepositoryInterface get() {
        // Only the selling-plan use case consumes this repository.
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getSubscriptionProductsRepository());
      }
    }
  }
}
