/*
 * Wires the hybrid pages feature's object graph with Dagger. builder() collects a
 * RepositoryComponent and a ThemesComponent, and build() checks that both are set before creating
 * the component implementation, whose initialize step links every provider once. Repositories and
 * theme colours are fetched from the two supplied components on demand. Use cases, the
 * HybridPageViewModel and the feature implementation are assembled from factories that take
 * earlier providers as inputs. Callers then use inject to fill a HybridPagesFeatureImpl.EntryPoint
 * with the feature factory, or a HybridPageFragment with a view-model factory, and both routes
 * reach the same HybridPageViewModel provider.
 */
package co.belvirex.hybridpages.di;

import androidx.lifecycle.ViewModel;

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
import co.belvirex.app.di.app.ViewModelFactory_Factory;
import co.belvirex.app.utils.helpers.CustomBlockCartItemsHelper;
import co.belvirex.app.utils.helpers.CustomBlockCartItemsHelper_Factory;
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface;
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface;
import co.belvirex.app.utils.repositories.subscriptions.SubscriptionProductsRepositoryInterface;
import co.belvirex.app.utils.usecases.cart.AddItemsToCartUseCase;
import co.belvirex.app.utils.usecases.cart.AddItemsToCartUseCase_Factory;
import co.belvirex.app.utils.usecases.cart.SetSellingPlanOnCartItemUseCase;
import co.belvirex.app.utils.usecases.cart.SetSellingPlanOnCartItemUseCase_Factory;
import co.belvirex.app.utils.usecases.customblock.AddToCartFromCustomBlockUseCase;
import co.belvirex.app.utils.usecases.customblock.AddToCartFromCustomBlockUseCase_Factory;
import co.belvirex.app.utils.usecases.customblock.RemoveCustomBlockCartItemsUseCase;
import co.belvirex.app.utils.usecases.customblock.RemoveCustomBlockCartItemsUseCase_Factory;
import co.belvirex.commondomain.usecases.UrlFieldSubstitutionUseCase;
import co.belvirex.commondomain.usecases.UrlFieldSubstitutionUseCase_Factory;
import co.belvirex.commonservicesapi.repositories.PagesRepositoryInterface;
import co.belvirex.commonui.extensions.themes.ThemeV2Colors;
import co.belvirex.hybridpages.ui.HybridPageFragment;
import co.belvirex.hybridpages.ui.HybridPageFragment_MembersInjector;
import co.belvirex.hybridpages.ui.HybridPageViewModel;
import co.belvirex.hybridpages.ui.HybridPageViewModel_Factory;

import com.google.common.collect.ImmutableMap;

import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHybridPagesInternalGraphComponent {
  private DaggerHybridPagesInternalGraphComponent() {
  }

  // Each call returns a fresh, empty builder, and both setters must be called before build.
  public static HybridPagesInternalGraphComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements HybridPagesInternalGraphComponent.Builder {
    private RepositoryComponent repositoryComponent;

    private ThemesComponent themesComponent;

    @Override
    public Builder repositoryComponent(RepositoryComponent repositoryComponent) {
      // A null argument is rejected immediately with NullPointerException, so the error points at
      // the call that passed it rather than surfacing later.
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }

    @Override
    public Builder themesComponent(ThemesComponent themesComponent) {
      // The same immediate null rejection applies to the themes component.
      this.themesComponent = Preconditions.checkNotNull(themesComponent);
      return this;
    }

    @Override
    public HybridPagesInternalGraphComponent build() {
      // Throws IllegalStateException naming the component class if its setter was never called.
      Preconditions.checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(themesComponent, ThemesComponent.class);
      return new HybridPagesInternalGraphComponentImpl(repositoryComponent, themesComponent);
    }
  }

  // Holds the provider graph for one component instance. Every provider is assigned in initialize,
  // which runs in the constructor before any inject call can reach them. None of the providers is
  // wrapped for caching in this class, so each get asks its factory or the supplied component
  // again.
  private static final class HybridPagesInternalGraphComponentImpl implements HybridPagesInternalGraphComponent {
    private final HybridPagesInternalGraphComponentImpl hybridPagesInternalGraphComponentImpl = this;

    private Provider<CartRepositoryInterface> getCartRepositoryProvider;

    private Provider<CheckoutRepositoryInterface> getCheckoutRepositoryProvider;

    private Provider<AddItemsToCartUseCase> addItemsToCartUseCaseProvider;

    private Provider<SubscriptionProductsRepositoryInterface> getSubscriptionProductsRepositoryProvider;

    private Provider<SetSellingPlanOnCartItemUseCase> setSellingPlanOnCartItemUseCaseProvider;

    private Provider<CustomBlockCartItemsHelper> customBlockCartItemsHelperProvider;

    private Provider<AddToCartFromCustomBlockUseCase> addToCartFromCustomBlockUseCaseProvider;

    private Provider<RemoveCustomBlockCartItemsUseCase> removeCustomBlockCartItemsUseCaseProvider;

    private Provider<UrlFieldSubstitutionUseCase> urlFieldSubstitutionUseCaseProvider;

    private Provider<ThemeV2Colors> getThemeV2ColorsProvider;

    private Provider<PagesRepositoryInterface> getPagesRepositoryProvider;

    private Provider<HybridPageViewModel> hybridPageViewModelProvider;

    /**
     * This map provider is keyed by view-model class and feeds viewModelFactoryProvider on the
     * feature implementation path.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private HybridPagesFeatureImpl_Factory hybridPagesFeatureImplProvider;

    private Provider<HybridPagesFeatureImpl.HybridPagesFeatureImplFactory> hybridPagesFeatureImplFactoryProvider;

    private HybridPagesInternalGraphComponentImpl(RepositoryComponent repositoryComponentParam,
        ThemesComponent themesComponentParam) {
      initialize(repositoryComponentParam, themesComponentParam);
    }

    /**
     * Builds a new one-entry map on every call, mapping HybridPageViewModel to its provider. The
     * raw Provider cast is needed because a Provider<HybridPageViewModel> is not a
     * Provider<ViewModel> under Java generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(HybridPageViewModel.class, (Provider) hybridPageViewModelProvider);
    }

    /**
     * A new ViewModelFactory is built on each call, though every instance shares
     * hybridPageViewModelProvider.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RepositoryComponent repositoryComponentParam,
        final ThemesComponent themesComponentParam) {
      // Order matters here. Each create call below captures provider fields already assigned, so
      // moving a line above the assignment of one of its inputs would hand that factory a null
      // provider.
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(repositoryComponentParam);
      this.getCheckoutRepositoryProvider = new GetCheckoutRepositoryProvider(repositoryComponentParam);
      // The analytics, logging, Shopify, user, resource and configuration factories are created
      // with no arguments, so they take no input from this component.
      this.addItemsToCartUseCaseProvider = AddItemsToCartUseCase_Factory.create(getCartRepositoryProvider, getCheckoutRepositoryProvider, AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory.create());
      this.getSubscriptionProductsRepositoryProvider = new GetSubscriptionProductsRepositoryProvider(repositoryComponentParam);
      this.setSellingPlanOnCartItemUseCaseProvider = SetSellingPlanOnCartItemUseCase_Factory.create(getSubscriptionProductsRepositoryProvider, LoggingModule_Companion_ProvidesLogHelperFactory.create());
      // This helper provider feeds both custom-block use cases below, so the add and remove paths
      // are built on the same provider.
      this.customBlockCartItemsHelperProvider = CustomBlockCartItemsHelper_Factory.create(ShopifyModule_Companion_ProvidesShopifyVariantsDataSourceFactory.create(), setSellingPlanOnCartItemUseCaseProvider);
      this.addToCartFromCustomBlockUseCaseProvider = AddToCartFromCustomBlockUseCase_Factory.create(getCheckoutRepositoryProvider, addItemsToCartUseCaseProvider, customBlockCartItemsHelperProvider);
      this.removeCustomBlockCartItemsUseCaseProvider = RemoveCustomBlockCartItemsUseCase_Factory.create(getCartRepositoryProvider, customBlockCartItemsHelperProvider, AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory.create(), getCheckoutRepositoryProvider);
      this.urlFieldSubstitutionUseCaseProvider = UrlFieldSubstitutionUseCase_Factory.create(UserModule_Companion_ProvidesUserRepositoryFactory.create());
      this.getThemeV2ColorsProvider = new GetThemeV2ColorsProvider(themesComponentParam);
      this.getPagesRepositoryProvider = new GetPagesRepositoryProvider(repositoryComponentParam);
      // HybridPageViewModel_Factory.create receives fifteen providers positionally, and their
      // order must match the factory's parameters. The hybrid page cache factory passed here is
      // also given to the feature implementation below.
      this.hybridPageViewModelProvider = HybridPageViewModel_Factory.create(getPagesRepositoryProvider, ResourcesModule_Companion_ProvidesResourceRepositoryFactory.create(), AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory.create(), InternalHybridPagesFeature_Companion_ProvidesHybridPageCacheFactory.create(), ShopifyModule_Companion_ProvidesProductsDataSourceFactory.create(), LoggingModule_Companion_ProvidesLogHelperFactory.create(), BelvirexModule_Companion_ProvidesBelvirexConfigurationFactory.create(), (Provider) addToCartFromCustomBlockUseCaseProvider, (Provider) removeCustomBlockCartItemsUseCaseProvider, InternalHybridPagesFeature_Companion_ProvideApplyDiscountUseCaseFactory.create(), InternalHybridPagesFeature_Companion_ProvideRemoveDiscountsUseCaseFactory.create(), UserModule_Companion_ProvidesUserRepositoryFactory.create(), urlFieldSubstitutionUseCaseProvider, getThemeV2ColorsProvider, ShopifyModule_Companion_ProvidesShopifyStoreRepositoryFactory.create());
      // builder(1) sizes the map for its single entry, which is the same view-model provider used
      // by mapOfClassOfAndProviderOfViewModel.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(HybridPageViewModel.class, (Provider) hybridPageViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // The feature implementation gets the map-based view-model factory plus the hybrid page
      // cache factory.
      this.hybridPagesFeatureImplProvider = HybridPagesFeatureImpl_Factory.create(viewModelFactoryProvider, InternalHybridPagesFeature_Companion_ProvidesHybridPageCacheFactory.create());
      // Wraps the feature factory in the HybridPagesFeatureImplFactory type that the entry point
      // receives.
      this.hybridPagesFeatureImplFactoryProvider = HybridPagesFeatureImpl_HybridPagesFeatureImplFactory_Impl.create(hybridPagesFeatureImplProvider);
    }

    @Override
    public void inject(HybridPagesFeatureImpl.EntryPoint entryPoint) {
      injectEntryPoint(entryPoint);
    }

    @Override
    public void inject(HybridPageFragment hybridPageFragment) {
      injectHybridPageFragment(hybridPageFragment);
    }

    private HybridPagesFeatureImpl.EntryPoint injectEntryPoint(
        HybridPagesFeatureImpl.EntryPoint instance) {
      // get is called at injection time, so the entry point holds the factory object obtained then
      // rather than the provider.
      HybridPagesFeatureImpl_EntryPoint_MembersInjector.injectFactory(instance, hybridPagesFeatureImplFactoryProvider.get());
      return instance;
    }

    private HybridPageFragment injectHybridPageFragment(HybridPageFragment instance) {
      // Each fragment injection receives a freshly built ViewModelFactory.
      HybridPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Looks up the repository from the supplied component on every get instead of holding it.
     * checkNotNullFromComponent throws NullPointerException if the component returns null.
     */
    private static final class GetCartRepositoryProvider implements Provider<CartRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetCartRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public CartRepositoryInterface get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getCartRepository());
      }
    }

    /**
     * Uses the same on-demand, null-checked lookup as the cart provider, here for the checkout
     * repository.
     */
    private static final class GetCheckoutRepositoryProvider implements Provider<CheckoutRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetCheckoutRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public CheckoutRepositoryInterface get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getCheckoutRepository());
      }
    }

    /**
     * Uses the same on-demand, null-checked lookup, here for the subscription products repository
     * that the selling-plan use case needs.
     */
    private static final class GetSubscriptionProductsRepositoryProvider implements Provider<SubscriptionProductsRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetSubscriptionProductsRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public SubscriptionProductsRepositoryInterface get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getSubscriptionProductsRepository());
      }
    }

    /**
     * Reads theme colours from the themes component on each get and applies the same null check.
     */
    private static final class GetThemeV2ColorsProvider implements Provider<ThemeV2Colors> {
      private final ThemesComponent themesComponent;

      GetThemeV2ColorsProvider(ThemesComponent themesComponent) {
        this.themesComponent = themesComponent;
      }

      @Override
      public ThemeV2Colors get() {
        return Preconditions.checkNotNullFromComponent(themesComponent.getThemeV2Colors());
      }
    }

    /**
     * Uses the same on-demand, null-checked lookup for the pages repository, which is the first
     * input to the view model.
     */
    private static final class GetPagesRepositoryProvider implements Provider<PagesRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetPagesRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public PagesRepositoryInterface get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getPagesRepository());
      }
    }
  }
}
