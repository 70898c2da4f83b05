/*
 * Supplies the app's Koin bindings through one Lambda class whose seven constants each stand for a
 * module body, chosen by the id passed at construction. Koin hands each body the Module it is
 * building. The body then builds BeanDefinitions keyed by class, optional named qualifier and
 * scope qualifier, and saves them as instance factories without creating any object. Id 1 fills
 * the root scope with networking, storage, repository and interactor bindings, and the default
 * branch adds view model factories. Ids 0, 2, 3, 4 and 5 bind scoped CommandNavigators to activity
 * types, and objects appear only on lookup or, for id 1 singletons, at start when the module sets
 * createdAtStart.
 */
package app.di;

import android.content.SharedPreferences;

import app.account.flow.AccountViewModel;
import app.account.flow.ActivationViewModel;
import app.account.flow.MainContentViewModel;
import app.account.flow.FlowViewModel;
import app.account.flow.SettingsViewModel;

import app.api.AuthApiService;
import app.api.UnAuthApiService;


import app.auth.ApiServiceHolder;
import app.auth.EmptyStub;
import app.auth.SessionCleaner;
import app.auth.StreamLoader;
import app.auth.StreamRepositoryHolder;
import app.auth.StreamsInteractor;
import app.auth.UserSettingsUpdater;

import app.auth2.ContactsViewModel;
import app.auth2.DeviceSetupViewModel;
import app.auth2.DvrViewModel;
import app.auth2.MainRouterViewModel;
import app.auth2.MainViewModel;
import app.auth2.LoginViewModel;
import app.auth2.RegistrationViewModel;
import app.auth2.RouterViewModel;
import app.auth2.VerifyCodeViewModel;

import app.cache.stream.CacheStreamFetcher;
import app.cache.stream.CacheStreamLoader;

import app.dao.ChannelDao;

import app.definition.DefinitionFactory;

import app.deviceauth.ChannelDataSource;
import app.deviceauth.DeviceInformationRepository;
import app.auth.DeviceRepositoryHolder;
import app.deviceauth.StreamRepository;
import app.auth.StreamSource;
import app.deviceauth.UnAuthRepository;

import app.apk.ApkDownloader;




import app.proto.AuthFlow;
import app.proto.LoginApiHolder;
import app.proto.LoginDependencies;
import app.proto.PasswordApiHolder;
import app.proto.RegisterApiHolder;
import app.proto.SessionDependencies;
import app.proto.SignUpDependencies;
import app.proto.TokenApiHolder;


import app.system.ConfigStore;



import app.account.flow.GetCurrentUserInteractor;
import app.account.flow.StreamViewModel;
import app.auth.AuthRepositoryHolder;
import app.auth.AuthServiceHolder;
import app.auth.GetFavoriteStreamListInteractor;
import app.auth2.StartupViewModel;
import app.device.LoadConfigInteractor;
import app.deviceauth.ActivationCodeRepository;
import app.deviceauth.UserSettingsRepository;
import app.dvr.GetDvrInteractor;
import app.navigation.CommandNavigator;
import app.network.headers.DeviceHeaderInterceptor;
import app.settings.SettingsManager;
import app.token.TokenStore;
import app.user.GetUserDeviceIdInteractor;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import menuviewmodel.CategoryViewModel;

import validation.SignUpUserCredentialsValidator;
import validation.ValidateUserCredentialsInteractor;

import viewmodel.EpgListViewModel;

import java.util.HashSet;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.syrolio.box.data.room.AppDatabase;
import org.syrolio.box.presentation.screen.DeviceTypeSelectActivity;
import org.syrolio.box.presentation.screen.LoginActivity;
import org.syrolio.box.presentation.screen.MainActivity;
import org.syrolio.box.presentation.screen.SplashActivity;
import org.syrolio.box.presentation.screen.dvr.PlaybackActivity;
import org.syrolio.box.presentation.screen.menu.account.SettingsActivity;

import retrofit2.Retrofit;

// Koin module bodies; the id of each instance selects which module it fills.
public final class AppModules extends Lambda implements Function1 {
    /**
     * Each constant is a finished module body that can be handed to Koin as a function of one
     * Module. The first constructor argument is 1 for all seven constants, matching Function1's
     * single parameter, and the second is the switch id. The ids run 0 to 6 with no gaps. No case
     * exists for 6, so dataModule is served by the default branch of invoke.
     */
    public static final AppModules playbackScopeModule = new AppModules(1, 0);
    public static final AppModules coreModule = new AppModules(1, 1);
    public static final AppModules deviceTypeScopeModule = new AppModules(1, 2);
    public static final AppModules loginScopeModule = new AppModules(1, 3);
    public static final AppModules mainScopeModule = new AppModules(1, 4);
    public static final AppModules splashScopeModule = new AppModules(1, 5);
    /**
     * This constant reaches invoke's default branch, the one that registers the view model
     * factories. Renumbering it to an id that has a case label would silently give it another
     * module's contents.
     */
    public static final AppModules dataModule = new AppModules(1, 6);
    /**
     * Chooses the switch branch in invoke. The field is final and set only in the constructor, so
     * one instance builds the same bindings every time Koin invokes it, whatever module it is
     * handed.
     */
    public final int id;

    /**
     * arity is passed to Kotlin's Lambda base, which reports how many parameters the function
     * takes; every shown caller passes 1. The id is not range-checked here. A value outside 0 to 5
     * is accepted and simply lands in the default branch of invoke.
     */
    public AppModules(int arity, int id) {
        super(arity);
        this.id = id;
    }

    /**
     * Koin calls this with the Module being built, as the receiver of a module block. Unit is
     * returned only because Function1 must return an Object. No branch reads or writes any field
     * besides id, so invoking the same constant on two different Module objects fills both with
     * identical mappings.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each branch casts and checks the argument, writes its mappings into the module and
        // returns Unit. The braces around every case give each branch its own locals. That is what
        // lets names such as module, scopeQualifier and scopedKind be declared again in later
        // branches without clashing.
        switch (this.id) {
            // This is the PlaybackActivity scope module, which holds one scoped CommandNavigator.
            case 0:
                {
                    // If Koin passes anything that is not a Module, this cast throws
                    // ClassCastException before any mapping is saved. The module is then left
                    // untouched rather than half filled.
                    Module module = (Module) obj;
                    // Fails at once on a null receiver, so no later call in this branch runs
                    // against a missing module. The string is the parameter name reported in that
                    // exception, taken from Kotlin's receiver naming for module blocks.
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // The scope is identified by the activity's Kotlin class wrapped in a
                    // TypeQualifier. The same qualifier object goes into the definition, the index
                    // key and the module's scope set. Only lookups made from a scope with this
                    // qualifier can therefore reach the navigator.
                    KClass<?> scopeClass = Reflection.getOrCreateKotlinClass(PlaybackActivity.class);
                    TypeQualifier scopeQualifier = new TypeQualifier(scopeClass);
                    ModelDefinition navigatorDefinition = ModelDefinition.playbackNavigator;
                    Kind scopedKind = Kind.Scoped;
                    KClass<?> navigatorClass = Reflection.getOrCreateKotlinClass(CommandNavigator.class);
                    // The definition's first argument is the activity scope qualifier rather than
                    // the root one, and the named qualifier is null. This binding is therefore
                    // told apart from the other CommandNavigator bindings only by its scope. The
                    // empty list declares no secondary types, so the navigator is found only by
                    // asking for CommandNavigator itself.
                    BeanDefinition navigatorBean = new BeanDefinition(scopeQualifier, navigatorClass, null, navigatorDefinition, scopedKind, CollectionsKt.emptyList());
                    // Saved straight through saveMapping with a ScopedInstanceFactory instead of a
                    // DefinitionFactory helper. That factory keeps one navigator per open scope
                    // and builds it on the first request inside that scope. A second scope with
                    // the same qualifier gets its own navigator, and each one lives only as long
                    // as its scope.
                    module.saveMapping(BeanDefinitionKt.indexKey(navigatorClass, null, scopeQualifier), new ScopedInstanceFactory(navigatorBean));
                    // Besides the mapping key, the qualifier is added to the module's scope set.
                    // The module thereby records PlaybackActivity as a scope it defines, apart
                    // from the individual bindings inside it.
                    module.getScopes().add(scopeQualifier);
                    return Unit.INSTANCE;
                }
            // Core module body. Every binding here is declared in the root scope, so any scope can
            // resolve it. Singletons go through DefinitionFactory.registerSingle and factories
            // through registerFactory, both with a key built from class, named qualifier and root
            // qualifier. Saving these entries builds nothing, and Koin constructs an object's
            // dependencies when that object is first requested. Reordering the blocks below
            // therefore does not change which instance is built first.
            case 1:
                {
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    Kind singleKind = Kind.Singleton;
                    // Read once and reused for every key in this branch. Each definition and each
                    // index key here therefore carries the same root scope qualifier, and none of
                    // these bindings needs an open activity scope.
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    // Both values are taken before any registration. createdAtStart comes from how
                    // the module was declared. When it is true, each singleton factory registered
                    // below is added to eagerInstances, so Koin builds it at start instead of on
                    // first use. eagerInstances is a HashSet, which keeps no record of the order
                    // in which the factories were added.
                    HashSet eagerInstances = module.getEagerInstances();
                    boolean createdAtStart = module.get_createdAtStart();

                    KClass<?> ciceroneClass = Reflection.getOrCreateKotlinClass(Cicerone.class);
                    // registerSingle receives the definition, the module, the key and a trailing
                    // false, and returns the SingleInstanceFactory it registered. That return
                    // value is the only handle this branch keeps on the binding. It is needed by
                    // the createdAtStart check that follows.
                    SingleInstanceFactory ciceroneFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, ciceroneClass, null, ModelDefinition.cicerone, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(ciceroneClass, null, rootQualifier), false);
                    // This check follows every singleton in the branch. For a module declared
                    // without createdAtStart it never fires. In that case every singleton waits
                    // until something first asks for it, and a failure inside a definition then
                    // surfaces at that lookup rather than at start.
                    if (createdAtStart) {
                        eagerInstances.add(ciceroneFactory);
                    }
                    KClass<?> configStoreClass = Reflection.getOrCreateKotlinClass(ConfigStore.class);
                    SingleInstanceFactory configStoreFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, configStoreClass, null, ModelDefinition.configStore, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(configStoreClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(configStoreFactory);
                    }
                    KClass<?> routerClass = Reflection.getOrCreateKotlinClass(Router.class);
                    SingleInstanceFactory routerFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, routerClass, null, ModelDefinition.router, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(routerClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(routerFactory);
                    }
                    KClass<?> apkDownloaderClass = Reflection.getOrCreateKotlinClass(ApkDownloader.class);
                    SingleInstanceFactory apkDownloaderFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, apkDownloaderClass, null, ModelDefinition.apkDownloader, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(apkDownloaderClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(apkDownloaderFactory);
                    }
                    // SharedPreferences is the Android framework interface. Binding it as one
                    // unqualified root-scope singleton means every unqualified request for it
                    // receives the single object built by ModelDefinition.sharedPreferences.
                    KClass<?> sharedPreferencesClass = Reflection.getOrCreateKotlinClass(SharedPreferences.class);
                    SingleInstanceFactory sharedPreferencesFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, sharedPreferencesClass, null, ModelDefinition.sharedPreferences, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(sharedPreferencesClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(sharedPreferencesFactory);
                    }
                    KClass<?> settingsManagerClass = Reflection.getOrCreateKotlinClass(SettingsManager.class);
                    SingleInstanceFactory settingsManagerFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, settingsManagerClass, null, ModelDefinition.settingsManager, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(settingsManagerClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(settingsManagerFactory);
                    }
                    // From here the definitions come from ComponentDefinition instead of
                    // ModelDefinition. The holder class decides only where the construction code
                    // lives. The key is made from class, named qualifier and scope alone, so
                    // moving a definition between holders leaves lookups unchanged.
                    KClass<?> appDatabaseClass = Reflection.getOrCreateKotlinClass(AppDatabase.class);
                    SingleInstanceFactory appDatabaseFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, appDatabaseClass, null, ComponentDefinition.appDatabase, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(appDatabaseClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(appDatabaseFactory);
                    }
                    KClass<?> channelDaoClass = Reflection.getOrCreateKotlinClass(ChannelDao.class);
                    SingleInstanceFactory channelDaoFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, channelDaoClass, null, ComponentDefinition.channelDao, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(channelDaoClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(channelDaoFactory);
                    }
                    // TrustManager[].class yields the KClass of the array type, so the key names
                    // the array. A request for a single TrustManager, or for a list of them,
                    // builds a different key and does not match this binding.
                    KClass<?> trustManagersClass = Reflection.getOrCreateKotlinClass(TrustManager[].class);
                    SingleInstanceFactory trustManagersFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, trustManagersClass, null, ComponentDefinition.trustManagers, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(trustManagersClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(trustManagersFactory);
                    }
                    KClass<?> sslSocketFactoryClass = Reflection.getOrCreateKotlinClass(SSLSocketFactory.class);
                    SingleInstanceFactory sslSocketFactoryFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, sslSocketFactoryClass, null, ComponentDefinition.sslSocketFactory, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(sslSocketFactoryClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(sslSocketFactoryFactory);
                    }
                    // HttpLoggingInterceptor is one shared, unqualified singleton. Any
                    // OkHttpClient definition that asks for it without a qualifier receives this
                    // same interceptor object.
                    KClass<?> loggingInterceptorClass = Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class);
                    SingleInstanceFactory loggingInterceptorFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, loggingInterceptorClass, null, ComponentDefinition.loggingInterceptor, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(loggingInterceptorClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(loggingInterceptorFactory);
                    }
                    KClass<?> certificatePinnerClass = Reflection.getOrCreateKotlinClass(CertificatePinner.class);
                    SingleInstanceFactory certificatePinnerFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, certificatePinnerClass, null, ComponentDefinition.certificatePinner, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(certificatePinnerClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(certificatePinnerFactory);
                    }
                    KClass<?> headerInterceptorClass = Reflection.getOrCreateKotlinClass(DeviceHeaderInterceptor.class);
                    SingleInstanceFactory headerInterceptorFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, headerInterceptorClass, null, ComponentDefinition.headerInterceptor, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(headerInterceptorClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(headerInterceptorFactory);
                    }
                    // Two OkHttpClient bindings share one type, so only the qualifier keeps their
                    // index keys apart. Lookups must name "NO_AUTH_API" or "AUTH_API" exactly,
                    // because an unqualified lookup matches neither.
                    StringQualifier noAuthClientQualifier = new StringQualifier("NO_AUTH_API");
                    KClass<?> noAuthApiClientClass = Reflection.getOrCreateKotlinClass(OkHttpClient.class);
                    SingleInstanceFactory noAuthApiClientFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, noAuthApiClientClass, noAuthClientQualifier, ComponentDefinition.noAuthApiClient, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(noAuthApiClientClass, noAuthClientQualifier, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(noAuthApiClientFactory);
                    }
                    // Same OkHttpClient class as the previous block but a different
                    // StringQualifier value. The two registrations therefore produce two keys, and
                    // neither replaces the other. Both are singletons, so each qualifier yields
                    // one client object that is kept for as long as the Koin container lives.
                    StringQualifier authClientQualifier = new StringQualifier("AUTH_API");
                    KClass<?> authApiClientClass = Reflection.getOrCreateKotlinClass(OkHttpClient.class);
                    SingleInstanceFactory authApiClientFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, authApiClientClass, authClientQualifier, ComponentDefinition.authApiClient, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(authApiClientClass, authClientQualifier, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(authApiClientFactory);
                    }
                    // Gson is bound once without a qualifier in the root scope. Every unqualified
                    // request for Gson shares the single object built by ComponentDefinition.gson.
                    KClass<?> gsonClass = Reflection.getOrCreateKotlinClass(Gson.class);
                    SingleInstanceFactory gsonFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, gsonClass, null, ComponentDefinition.gson, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(gsonClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(gsonFactory);
                    }
                    // These qualifier strings are the same as for the OkHttpClient pair. The key also
                    // carries the Retrofit class, so these bindings do not collide with the
                    // clients. A fresh StringQualifier works here because qualifiers compare by
                    // value.
                    StringQualifier noAuthServiceQualifier = new StringQualifier("NO_AUTH_API");
                    KClass<?> noAuthRetrofitClass = Reflection.getOrCreateKotlinClass(Retrofit.class);
                    // Registered under the Retrofit class with the NO_AUTH_API qualifier. Its
                    // construction code is ComponentDefinition.noAuthRetrofit and runs only on the
                    // first request, or at start when createdAtStart is set. Anything that needs
                    // this Retrofit must name the same qualifier, because the unqualified Retrofit
                    // key has no binding in the module.
                    SingleInstanceFactory noAuthRetrofitFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, noAuthRetrofitClass, noAuthServiceQualifier, ComponentDefinition.noAuthRetrofit, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(noAuthRetrofitClass, noAuthServiceQualifier, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(noAuthRetrofitFactory);
                    }
                    StringQualifier authServiceQualifier = new StringQualifier("AUTH_API");
                    KClass<?> authRetrofitServiceClass = Reflection.getOrCreateKotlinClass(Retrofit.class);
                    // This is the authenticated Retrofit. Its definition comes from
                    // ServiceDefinition, while the unauthenticated one above comes from
                    // ComponentDefinition.
                    SingleInstanceFactory authRetrofitServiceFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, authRetrofitServiceClass, authServiceQualifier, ServiceDefinition.authRetrofitService, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(authRetrofitServiceClass, authServiceQualifier, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(authRetrofitServiceFactory);
                    }
                    // The two API service bindings carry no named qualifier, unlike the client and
                    // Retrofit pairs above. Each has its own interface type, so the type alone
                    // keeps their keys apart and callers can request them without naming a
                    // qualifier.
                    KClass<?> unAuthApiServiceClass = Reflection.getOrCreateKotlinClass(UnAuthApiService.class);
                    SingleInstanceFactory unAuthApiServiceFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, unAuthApiServiceClass, null, ServiceDefinition.unAuthApiService, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(unAuthApiServiceClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(unAuthApiServiceFactory);
                    }
                    KClass<?> authApiServiceClass = Reflection.getOrCreateKotlinClass(AuthApiService.class);
                    SingleInstanceFactory authApiServiceFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, authApiServiceClass, null, ServiceDefinition.authApiService, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(authApiServiceClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(authApiServiceFactory);
                    }
                    // NavigatorHolder is a single root-scope instance. The CommandNavigator
                    // bindings in the other branches, by contrast, exist once per open activity
                    // scope. Whatever this holder keeps therefore outlives any one activity scope.
                    KClass<?> navigatorHolderClass = Reflection.getOrCreateKotlinClass(NavigatorHolder.class);
                    SingleInstanceFactory navigatorHolderFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, navigatorHolderClass, null, ServiceDefinition.navigatorHolder, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(navigatorHolderClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(navigatorHolderFactory);
                    }
                    // From here on some bindings are factories. registerFactory's result is
                    // dropped and never added to eagerInstances. createdAtStart therefore has no
                    // effect on any factory binding: each one runs its definition again on every
                    // request and returns a new object that Koin does not cache.
                    Kind factoryKind = Kind.Factory;
                    KClass<?> getCurrentUserInteractorClass = Reflection.getOrCreateKotlinClass(GetCurrentUserInteractor.class);
                    // GetCurrentUserInteractor is a factory. Two consumers asking for it get two
                    // separate objects, and its definition in ServiceDefinition runs once per
                    // request rather than once per app.
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, getCurrentUserInteractorClass, null, ServiceDefinition.getCurrentUserInteractor, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(getCurrentUserInteractorClass, null, rootQualifier), false);
                    KClass<?> activationCodeRepositoryClass = Reflection.getOrCreateKotlinClass(ActivationCodeRepository.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, activationCodeRepositoryClass, null, ServiceDefinition.activationCodeRepository, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(activationCodeRepositoryClass, null, rootQualifier), false);
                    KClass<?> unAuthRepositoryClass = Reflection.getOrCreateKotlinClass(UnAuthRepository.class);
                    // UnAuthRepository is registered as a singleton and, if createdAtStart is set,
                    // queued for creation at start like the other singletons in this branch.
                    SingleInstanceFactory unAuthRepositoryFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, unAuthRepositoryClass, null, ServiceDefinition.unAuthRepository, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(unAuthRepositoryClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(unAuthRepositoryFactory);
                    }
                    KClass<?> contextHolderClass = Reflection.getOrCreateKotlinClass(DeviceInformationRepository.class);
                    SingleInstanceFactory contextHolderFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, contextHolderClass, null, ServiceDefinition.contextHolder, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(contextHolderClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(contextHolderFactory);
                    }
                    KClass<?> streamFilterClass = Reflection.getOrCreateKotlinClass(StreamRepository.class);
                    SingleInstanceFactory streamFilterFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, streamFilterClass, null, ServiceDefinition.streamFilter, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(streamFilterClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(streamFilterFactory);
                    }
                    KClass<?> streamRepositoryClass = Reflection.getOrCreateKotlinClass(StreamRepository.class);
                    SingleInstanceFactory streamRepositoryFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, streamRepositoryClass, null, ServiceDefinition.streamRepository, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(streamRepositoryClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(streamRepositoryFactory);
                    }
                    KClass<?> authRepositoryHolderClass = Reflection.getOrCreateKotlinClass(AuthRepositoryHolder.class);
                    SingleInstanceFactory authRepositoryHolderFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, authRepositoryHolderClass, null, ServiceDefinition.authRepositoryHolder, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(authRepositoryHolderClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(authRepositoryHolderFactory);
                    }
                    KClass<?> deviceRepositoryHolderClass = Reflection.getOrCreateKotlinClass(DeviceRepositoryHolder.class);
                    SingleInstanceFactory deviceRepositoryHolderFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, deviceRepositoryHolderClass, null, ServiceDefinition.deviceRepositoryHolder, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(deviceRepositoryHolderClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(deviceRepositoryHolderFactory);
                    }
                    KClass<?> streamSourceClass = Reflection.getOrCreateKotlinClass(StreamSource.class);
                    SingleInstanceFactory streamSourceFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, streamSourceClass, null, ServiceDefinition.streamSource, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(streamSourceClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(streamSourceFactory);
                    }
                    KClass<?> channelDataSourceClass = Reflection.getOrCreateKotlinClass(ChannelDataSource.class);
                    SingleInstanceFactory channelDataSourceFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, channelDataSourceClass, null, ServiceDefinition.channelDataSource, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(channelDataSourceClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(channelDataSourceFactory);
                    }
                    KClass<?> channelRepositoryClass = Reflection.getOrCreateKotlinClass(ChannelDataSource.class);
                    SingleInstanceFactory channelRepositoryFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, channelRepositoryClass, null, ServiceDefinition.channelRepository, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(channelRepositoryClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(channelRepositoryFactory);
                    }
                    KClass<?> authServiceHolderClass = Reflection.getOrCreateKotlinClass(AuthServiceHolder.class);
                    SingleInstanceFactory authServiceHolderFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, authServiceHolderClass, null, ServiceDefinition.authServiceHolder, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(authServiceHolderClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(authServiceHolderFactory);
                    }
                    // The credential validators are factories built from ModelDefinition, though
                    // they sit among ServiceDefinition entries. Each consumer gets its own
                    // instance, so a validator never shares fields with another consumer's
                    // validator.
                    KClass<?> credentialsInteractorClass = Reflection.getOrCreateKotlinClass(ValidateUserCredentialsInteractor.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, credentialsInteractorClass, null, ModelDefinition.credentialsInteractor, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(credentialsInteractorClass, null, rootQualifier), false);
                    KClass<?> signUpValidatorClass = Reflection.getOrCreateKotlinClass(SignUpUserCredentialsValidator.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, signUpValidatorClass, null, ModelDefinition.signUpValidator, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(signUpValidatorClass, null, rootQualifier), false);
                    // SessionDependencies and LoginDependencies are factories too. A fresh object
                    // is assembled each time one is requested, from whatever the other bindings
                    // resolve to at that moment.
                    KClass<?> sessionDependenciesClass = Reflection.getOrCreateKotlinClass(SessionDependencies.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, sessionDependenciesClass, null, ServiceDefinition.sessionDependencies, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(sessionDependenciesClass, null, rootQualifier), false);
                    KClass<?> loginDependenciesClass = Reflection.getOrCreateKotlinClass(LoginDependencies.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, loginDependenciesClass, null, ServiceDefinition.loginDependencies, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(loginDependenciesClass, null, rootQualifier), false);
                    KClass<?> authStepClass = Reflection.getOrCreateKotlinClass(UnAuthRepository.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, authStepClass, null, ServiceDefinition.authStep, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(authStepClass, null, rootQualifier), false);
                    KClass<?> authFlowClass = Reflection.getOrCreateKotlinClass(AuthFlow.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, authFlowClass, null, ServiceDefinition.authFlow, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(authFlowClass, null, rootQualifier), false);
                    KClass<?> authManagerClass = Reflection.getOrCreateKotlinClass(AuthFlow.class);
                    SingleInstanceFactory authManagerFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, authManagerClass, null, ServiceDefinition.authManager, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(authManagerClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(authManagerFactory);
                    }
                    KClass<?> sessionCleanerClass = Reflection.getOrCreateKotlinClass(SessionCleaner.class);
                    SingleInstanceFactory sessionCleanerFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, sessionCleanerClass, null, ServiceDefinition.sessionCleaner, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(sessionCleanerClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(sessionCleanerFactory);
                    }
                    KClass<?> apiServiceHolderClass = Reflection.getOrCreateKotlinClass(ApiServiceHolder.class);
                    SingleInstanceFactory apiServiceHolderFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, apiServiceHolderClass, null, ServiceDefinition.apiServiceHolder, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(apiServiceHolderClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(apiServiceHolderFactory);
                    }
                    // The four API holder bindings are factories from ModelDefinition. None is
                    // added to eagerInstances, so building one never happens at start, even when
                    // createdAtStart is set.
                    KClass<?> registerApiHolderClass = Reflection.getOrCreateKotlinClass(RegisterApiHolder.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, registerApiHolderClass, null, ModelDefinition.registerApiHolder, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(registerApiHolderClass, null, rootQualifier), false);
                    KClass<?> tokenApiHolderClass = Reflection.getOrCreateKotlinClass(TokenApiHolder.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, tokenApiHolderClass, null, ModelDefinition.tokenApiHolder, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(tokenApiHolderClass, null, rootQualifier), false);
                    KClass<?> loginApiHolderClass = Reflection.getOrCreateKotlinClass(LoginApiHolder.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, loginApiHolderClass, null, ModelDefinition.loginApiHolder, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(loginApiHolderClass, null, rootQualifier), false);
                    KClass<?> passwordApiHolderClass = Reflection.getOrCreateKotlinClass(PasswordApiHolder.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, passwordApiHolderClass, null, ModelDefinition.passwordApiHolder, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(passwordApiHolderClass, null, rootQualifier), false);
                    KClass<?> authHelperClass = Reflection.getOrCreateKotlinClass(AuthFlow.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, authHelperClass, null, ModelDefinition.authHelper, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(authHelperClass, null, rootQualifier), false);
                    KClass<?> authSessionClass = Reflection.getOrCreateKotlinClass(AuthFlow.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, authSessionClass, null, ModelDefinition.authSession, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(authSessionClass, null, rootQualifier), false);
                    KClass<?> streamsInteractorClass = Reflection.getOrCreateKotlinClass(StreamsInteractor.class);
                    // StreamsInteractor is a singleton, unlike the neighbouring StreamLoader
                    // factory. Every unqualified request shares one StreamsInteractor object,
                    // while each StreamLoader request builds a new one.
                    SingleInstanceFactory streamsInteractorFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, streamsInteractorClass, null, ModelDefinition.streamsInteractor, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(streamsInteractorClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(streamsInteractorFactory);
                    }
                    KClass<?> streamLoaderClass = Reflection.getOrCreateKotlinClass(StreamLoader.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, streamLoaderClass, null, ModelDefinition.streamLoader, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(streamLoaderClass, null, rootQualifier), false);
                    // TokenStore is a root-scope singleton, so every unqualified request within
                    // the same Koin container receives one TokenStore object.
                    KClass<?> tokenStoreClass = Reflection.getOrCreateKotlinClass(TokenStore.class);
                    SingleInstanceFactory tokenStoreFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, tokenStoreClass, null, ModelDefinition.tokenStore, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(tokenStoreClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(tokenStoreFactory);
                    }
                    KClass<?> emptyStubClass = Reflection.getOrCreateKotlinClass(EmptyStub.class);
                    SingleInstanceFactory emptyStubFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, emptyStubClass, null, ModelDefinition.emptyStub, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(emptyStubClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(emptyStubFactory);
                    }
                    KClass<?> deviceSessionClass = Reflection.getOrCreateKotlinClass(DeviceInformationRepository.class);
                    SingleInstanceFactory deviceSessionFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, deviceSessionClass, null, ModelDefinition.deviceSession, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(deviceSessionClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(deviceSessionFactory);
                    }
                    KClass<?> streamCacheClass = Reflection.getOrCreateKotlinClass(StreamSource.class);
                    SingleInstanceFactory streamCacheFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, streamCacheClass, null, ModelDefinition.streamCache, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(streamCacheClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(streamCacheFactory);
                    }
                    KClass<?> userSettingsUpdaterClass = Reflection.getOrCreateKotlinClass(UserSettingsUpdater.class);
                    SingleInstanceFactory userSettingsUpdaterFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, userSettingsUpdaterClass, null, ModelDefinition.userSettingsUpdater, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(userSettingsUpdaterClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(userSettingsUpdaterFactory);
                    }
                    KClass<?> streamProviderClass = Reflection.getOrCreateKotlinClass(StreamSource.class);
                    SingleInstanceFactory streamProviderFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, streamProviderClass, null, ModelDefinition.streamProvider, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(streamProviderClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(streamProviderFactory);
                    }
                    // The two cache stream bindings are singletons with their own types and no
                    // qualifiers. Each key is unique within this block, and both are queued for
                    // start when createdAtStart is true.
                    KClass<?> cacheStreamFetcherClass = Reflection.getOrCreateKotlinClass(CacheStreamFetcher.class);
                    SingleInstanceFactory cacheStreamFetcherFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, cacheStreamFetcherClass, null, ModelDefinition.cacheStreamFetcher, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(cacheStreamFetcherClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(cacheStreamFetcherFactory);
                    }
                    KClass<?> cacheStreamLoaderClass = Reflection.getOrCreateKotlinClass(CacheStreamLoader.class);
                    SingleInstanceFactory cacheStreamLoaderFactory = DefinitionFactory.registerSingle(new BeanDefinition(rootQualifier, cacheStreamLoaderClass, null, ModelDefinition.cacheStreamLoader, singleKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(cacheStreamLoaderClass, null, rootQualifier), false);
                    if (createdAtStart) {
                        eagerInstances.add(cacheStreamLoaderFactory);
                    }
                    // StreamRepositoryHolder and SignUpDependencies are factories, built anew on
                    // each request from ModelDefinition.
                    KClass<?> streamRepositoryHolderClass = Reflection.getOrCreateKotlinClass(StreamRepositoryHolder.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, streamRepositoryHolderClass, null, ModelDefinition.streamRepositoryHolder, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(streamRepositoryHolderClass, null, rootQualifier), false);
                    KClass<?> signUpDependenciesClass = Reflection.getOrCreateKotlinClass(SignUpDependencies.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, signUpDependenciesClass, null, ModelDefinition.signUpDependencies, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(signUpDependenciesClass, null, rootQualifier), false);
                    KClass<?> getDvrInteractorClass = Reflection.getOrCreateKotlinClass(GetDvrInteractor.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, getDvrInteractorClass, null, ModelDefinition.getDvrInteractor, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(getDvrInteractorClass, null, rootQualifier), false);
                    KClass<?> getUserDeviceIdInteractorClass = Reflection.getOrCreateKotlinClass(GetUserDeviceIdInteractor.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, getUserDeviceIdInteractorClass, null, ModelDefinition.getUserDeviceIdInteractor, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(getUserDeviceIdInteractorClass, null, rootQualifier), false);
                    KClass<?> loadConfigInteractorClass = Reflection.getOrCreateKotlinClass(LoadConfigInteractor.class);
                    // The last group switches back to ServiceDefinition and contains factories
                    // only. No registration after this point adds anything to eagerInstances.
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, loadConfigInteractorClass, null, ServiceDefinition.loadConfigInteractor, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(loadConfigInteractorClass, null, rootQualifier), false);
                    KClass<?> getFavoriteStreamListInteractorClass = Reflection.getOrCreateKotlinClass(GetFavoriteStreamListInteractor.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, getFavoriteStreamListInteractorClass, null, ServiceDefinition.getFavoriteStreamListInteractor, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(getFavoriteStreamListInteractorClass, null, rootQualifier), false);
                    KClass<?> userSettingsRepositoryClass = Reflection.getOrCreateKotlinClass(UserSettingsRepository.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, userSettingsRepositoryClass, null, ServiceDefinition.userSettingsRepository, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(userSettingsRepositoryClass, null, rootQualifier), false);
                    KClass<?> deviceInfoProviderClass = Reflection.getOrCreateKotlinClass(DeviceInformationRepository.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, deviceInfoProviderClass, null, ServiceDefinition.deviceInfoProvider, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(deviceInfoProviderClass, null, rootQualifier), false);
                    // Returning Unit ends the core branch. The module now holds every mapping
                    // saved above, and its eager set holds the singleton factories only when
                    // createdAtStart was true.
                    return Unit.INSTANCE;
                }
            // DeviceTypeSelectActivity scope module. It follows the same pattern as the
            // PlaybackActivity branch, with the navigator built by
            // ModelDefinition.deviceTypeNavigator.
            case 2:
                {
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    KClass<?> scopeClass = Reflection.getOrCreateKotlinClass(DeviceTypeSelectActivity.class);
                    TypeQualifier scopeQualifier = new TypeQualifier(scopeClass);
                    ModelDefinition navigatorDefinition = ModelDefinition.deviceTypeNavigator;
                    Kind scopedKind = Kind.Scoped;
                    KClass<?> navigatorClass = Reflection.getOrCreateKotlinClass(CommandNavigator.class);
                    BeanDefinition navigatorBean = new BeanDefinition(scopeQualifier, navigatorClass, null, navigatorDefinition, scopedKind, CollectionsKt.emptyList());
                    // The key carries the DeviceTypeSelectActivity qualifier, so this navigator
                    // does not collide with the other activities' CommandNavigator bindings.
                    module.saveMapping(BeanDefinitionKt.indexKey(navigatorClass, null, scopeQualifier), new ScopedInstanceFactory(navigatorBean));
                    // As in the other scoped branches, the qualifier is added to the module's
                    // scope set only after the mapping has been saved.
                    module.getScopes().add(scopeQualifier);
                    return Unit.INSTANCE;
                }
            // This is the LoginActivity scope module, which holds one scoped CommandNavigator.
            case 3:
                {
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    KClass<?> scopeClass = Reflection.getOrCreateKotlinClass(LoginActivity.class);
                    TypeQualifier scopeQualifier = new TypeQualifier(scopeClass);
                    // The navigator definition here comes from ServiceDefinition, while the
                    // Playback and DeviceTypeSelect branches use ModelDefinition. The holder has
                    // no part in the key, so lookups from the LoginActivity scope are unaffected
                    // by the difference.
                    ServiceDefinition navigatorDefinition = ServiceDefinition.loginNavigator;
                    Kind scopedKind = Kind.Scoped;
                    KClass<?> navigatorClass = Reflection.getOrCreateKotlinClass(CommandNavigator.class);
                    BeanDefinition navigatorBean = new BeanDefinition(scopeQualifier, navigatorClass, null, navigatorDefinition, scopedKind, CollectionsKt.emptyList());
                    module.saveMapping(BeanDefinitionKt.indexKey(navigatorClass, null, scopeQualifier), new ScopedInstanceFactory(navigatorBean));
                    module.getScopes().add(scopeQualifier);
                    return Unit.INSTANCE;
                }
            // Main module body, covering MainActivity and SettingsActivity.
            case 4:
                {
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // This module serves two activity scopes. Each gets its own CommandNavigator
                    // under its own scope qualifier, so the two bindings share a type but never an
                    // index key.
                    KClass<?> mainScopeClass = Reflection.getOrCreateKotlinClass(MainActivity.class);
                    TypeQualifier mainScopeQualifier = new TypeQualifier(mainScopeClass);
                    ServiceDefinition mainNavigatorDefinition = ServiceDefinition.mainNavigator;
                    // One scopedKind value serves both definitions in this branch, so both
                    // navigators get per-scope lifetime.
                    Kind scopedKind = Kind.Scoped;
                    KClass<?> mainNavigatorClass = Reflection.getOrCreateKotlinClass(CommandNavigator.class);
                    BeanDefinition mainNavigatorBean = new BeanDefinition(mainScopeQualifier, mainNavigatorClass, null, mainNavigatorDefinition, scopedKind, CollectionsKt.emptyList());
                    module.saveMapping(BeanDefinitionKt.indexKey(mainNavigatorClass, null, mainScopeQualifier), new ScopedInstanceFactory(mainNavigatorBean));
                    // The scope set is fetched once and reused. Both activity qualifiers therefore
                    // go into the same set that this module exposes.
                    HashSet scopes = module.getScopes();
                    scopes.add(mainScopeQualifier);
                    // The settings navigator repeats the main navigator's steps with
                    // SettingsActivity's qualifier and ServiceDefinition.settingsNavigator. Each
                    // scope therefore builds its own CommandNavigator on first request.
                    KClass<?> settingsScopeClass = Reflection.getOrCreateKotlinClass(SettingsActivity.class);
                    TypeQualifier settingsScopeQualifier = new TypeQualifier(settingsScopeClass);
                    ServiceDefinition settingsNavigatorDefinition = ServiceDefinition.settingsNavigator;
                    KClass<?> settingsNavigatorClass = Reflection.getOrCreateKotlinClass(CommandNavigator.class);
                    BeanDefinition settingsNavigatorBean = new BeanDefinition(settingsScopeQualifier, settingsNavigatorClass, null, settingsNavigatorDefinition, scopedKind, CollectionsKt.emptyList());
                    module.saveMapping(BeanDefinitionKt.indexKey(settingsNavigatorClass, null, settingsScopeQualifier), new ScopedInstanceFactory(settingsNavigatorBean));
                    scopes.add(settingsScopeQualifier);
                    return Unit.INSTANCE;
                }
            // This is the SplashActivity scope module, which holds one scoped CommandNavigator.
            case 5:
                {
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    KClass<?> scopeClass = Reflection.getOrCreateKotlinClass(SplashActivity.class);
                    TypeQualifier scopeQualifier = new TypeQualifier(scopeClass);
                    // The splash navigator's definition lives in ComponentDefinition. Only the
                    // holder differs from the other scoped branches, and the key and scoped
                    // lifetime follow the same rules.
                    ComponentDefinition navigatorDefinition = ComponentDefinition.splashNavigator;
                    Kind scopedKind = Kind.Scoped;
                    KClass<?> navigatorClass = Reflection.getOrCreateKotlinClass(CommandNavigator.class);
                    BeanDefinition navigatorBean = new BeanDefinition(scopeQualifier, navigatorClass, null, navigatorDefinition, scopedKind, CollectionsKt.emptyList());
                    module.saveMapping(BeanDefinitionKt.indexKey(navigatorClass, null, scopeQualifier), new ScopedInstanceFactory(navigatorBean));
                    module.getScopes().add(scopeQualifier);
                    return Unit.INSTANCE;
                }
            // Default branch, which fills dataModule (id 6) and would also fill any instance whose
            // id lies outside 0 to 5. Every binding here is a root-scope factory. Each view model
            // request therefore builds a new object, and nothing is added to eagerInstances.
            default:
                {
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    Kind factoryKind = Kind.Factory;
                    // The root qualifier is read again because this branch's locals are separate
                    // from those in the core branch. The key shape is identical, so these view
                    // models resolve from any scope.
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    KClass<?> mainViewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, mainViewModelClass, null, ComponentDefinition.mainViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(mainViewModelClass, null, rootQualifier), false);
                    KClass<?> startupViewModelClass = Reflection.getOrCreateKotlinClass(StartupViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, startupViewModelClass, null, ComponentDefinition.startupViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(startupViewModelClass, null, rootQualifier), false);
                    KClass<?> registrationViewModelClass = Reflection.getOrCreateKotlinClass(RegistrationViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, registrationViewModelClass, null, ComponentDefinition.registrationViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(registrationViewModelClass, null, rootQualifier), false);
                    KClass<?> loginViewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, loginViewModelClass, null, ComponentDefinition.loginViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(loginViewModelClass, null, rootQualifier), false);
                    KClass<?> routerViewModelClass = Reflection.getOrCreateKotlinClass(RouterViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, routerViewModelClass, null, ComponentDefinition.routerViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(routerViewModelClass, null, rootQualifier), false);
                    KClass<?> verifyCodeViewModelClass = Reflection.getOrCreateKotlinClass(VerifyCodeViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, verifyCodeViewModelClass, null, ComponentDefinition.verifyCodeViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(verifyCodeViewModelClass, null, rootQualifier), false);
                    KClass<?> activationViewModelClass = Reflection.getOrCreateKotlinClass(ActivationViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, activationViewModelClass, null, ComponentDefinition.activationViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(activationViewModelClass, null, rootQualifier), false);
                    KClass<?> streamViewModelClass = Reflection.getOrCreateKotlinClass(StreamViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, streamViewModelClass, null, ComponentDefinition.streamViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(streamViewModelClass, null, rootQualifier), false);
                    KClass<?> epgListViewModelClass = Reflection.getOrCreateKotlinClass(EpgListViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, epgListViewModelClass, null, ComponentDefinition.epgListViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(epgListViewModelClass, null, rootQualifier), false);
                    // SettingsViewModel is built as a factory definition like its neighbours, but
                    // it is not passed to DefinitionFactory.registerFactory.
                    KClass<?> settingsViewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
                    BeanDefinition settingsViewModelBean = new BeanDefinition(rootQualifier, settingsViewModelClass, null, ComponentDefinition.settingsViewModel, factoryKind, CollectionsKt.emptyList());
                    // The mapping is saved directly with a new FactoryInstanceFactory. The key
                    // shape and per-request creation match the other view models, but the save
                    // does not pass through DefinitionFactory.
                    module.saveMapping(BeanDefinitionKt.indexKey(settingsViewModelClass, null, rootQualifier), new FactoryInstanceFactory(settingsViewModelBean));
                    KClass<?> flowViewModelClass = Reflection.getOrCreateKotlinClass(FlowViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, flowViewModelClass, null, ComponentDefinition.flowViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(flowViewModelClass, null, rootQualifier), false);
                    KClass<?> categoryViewModelClass = Reflection.getOrCreateKotlinClass(CategoryViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, categoryViewModelClass, null, ComponentDefinition.categoryViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(categoryViewModelClass, null, rootQualifier), false);
                    KClass<?> accountViewModelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, accountViewModelClass, null, ComponentDefinition.accountViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(accountViewModelClass, null, rootQualifier), false);
                    KClass<?> mainContentViewModelClass = Reflection.getOrCreateKotlinClass(MainContentViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, mainContentViewModelClass, null, ComponentDefinition.mainContentViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(mainContentViewModelClass, null, rootQualifier), false);
                    KClass<?> deviceSetupViewModelClass = Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, deviceSetupViewModelClass, null, ComponentDefinition.deviceSetupViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(deviceSetupViewModelClass, null, rootQualifier), false);
                    KClass<?> contactsViewModelClass = Reflection.getOrCreateKotlinClass(ContactsViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, contactsViewModelClass, null, ComponentDefinition.contactsViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(contactsViewModelClass, null, rootQualifier), false);
                    KClass<?> mainRouterViewModelClass = Reflection.getOrCreateKotlinClass(MainRouterViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, mainRouterViewModelClass, null, ComponentDefinition.mainRouterViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(mainRouterViewModelClass, null, rootQualifier), false);
                    KClass<?> dvrViewModelClass = Reflection.getOrCreateKotlinClass(DvrViewModel.class);
                    DefinitionFactory.registerFactory(new BeanDefinition(rootQualifier, dvrViewModelClass, null, ComponentDefinition.dvrViewModel, factoryKind, CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(dvrViewModelClass, null, rootQualifier), false);
                    // Unit closes the branch. The module now holds only factory mappings from this
                    // block, and none of them is created until a view model is requested.
                    return Unit.INSTANCE;
                }
        }
    }
}
