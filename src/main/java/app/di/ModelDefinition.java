/*
 * Builds the app's own services for Koin and reuses ComponentDefinition's get and construct
 * helpers, so most branches resolve constructor arguments by type from the scope. Several ids
 * share one branch: 0 and 7 make a navigator from the activity parameter, 14 and 15 build
 * AuthFlow, and 21 and 23 build StreamSource. Each invoke builds a fresh object, and whether it is
 * then shared depends on how the definition is registered.
 */
package app.di;

import android.content.Context;
import android.preference.PreferenceManager;

import app.account.BaseActivity;
import app.apk.ApkDownloader;
import app.auth.EmptyStub;
import app.auth.StreamLoader;
import app.auth.StreamRepositoryHolder;
import app.auth.StreamSource;
import app.auth.StreamsInteractor;
import app.auth.UserSettingsUpdater;
import app.cache.stream.CacheStreamFetcher;
import app.cache.stream.CacheStreamLoader;
import app.deviceauth.DeviceInformationRepository;
import app.dvr.GetDvrInteractor;
import app.navigation.CommandNavigator;
import app.proto.AuthFlow;
import app.proto.LoginApiHolder;
import app.proto.PasswordApiHolder;
import app.proto.RegisterApiHolder;
import app.proto.SignUpDependencies;
import app.proto.TokenApiHolder;
import app.settings.SettingsManager;
import app.system.ConfigStore;
import app.token.TokenStore;
import app.user.GetUserDeviceIdInteractor;

import com.github.terrakok.cicerone.Cicerone;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import validation.SignUpUserCredentialsValidator;
import validation.ValidateUserCredentialsInteractor;

// Koin definitions of the app's own singletons and factories; the id of each instance selects what
// invoke builds.
public final class ModelDefinition extends Lambda implements Function2 {
    /**
     * Each constant needs a matching case label in invoke. A new id without one falls to default
     * and builds a GetUserDeviceIdInteractor.
     */
    public static final ModelDefinition playbackNavigator = new ModelDefinition(0);
    public static final ModelDefinition cicerone = new ModelDefinition(1);
    public static final ModelDefinition configStore = new ModelDefinition(2);
    public static final ModelDefinition router = new ModelDefinition(3);
    public static final ModelDefinition apkDownloader = new ModelDefinition(4);
    public static final ModelDefinition sharedPreferences = new ModelDefinition(5);
    public static final ModelDefinition settingsManager = new ModelDefinition(6);
    public static final ModelDefinition deviceTypeNavigator = new ModelDefinition(7);
    public static final ModelDefinition credentialsInteractor = new ModelDefinition(8);
    public static final ModelDefinition signUpValidator = new ModelDefinition(9);
    public static final ModelDefinition registerApiHolder = new ModelDefinition(10);
    public static final ModelDefinition tokenApiHolder = new ModelDefinition(11);
    public static final ModelDefinition loginApiHolder = new ModelDefinition(12);
    public static final ModelDefinition passwordApiHolder = new ModelDefinition(13);
    public static final ModelDefinition authHelper = new ModelDefinition(14);
    public static final ModelDefinition authSession = new ModelDefinition(15);
    public static final ModelDefinition streamsInteractor = new ModelDefinition(16);
    public static final ModelDefinition streamLoader = new ModelDefinition(17);
    public static final ModelDefinition tokenStore = new ModelDefinition(18);
    public static final ModelDefinition emptyStub = new ModelDefinition(19);
    public static final ModelDefinition deviceSession = new ModelDefinition(20);
    public static final ModelDefinition streamCache = new ModelDefinition(21);
    public static final ModelDefinition userSettingsUpdater = new ModelDefinition(22);
    public static final ModelDefinition streamProvider = new ModelDefinition(23);
    public static final ModelDefinition cacheStreamFetcher = new ModelDefinition(24);
    public static final ModelDefinition cacheStreamLoader = new ModelDefinition(25);
    public static final ModelDefinition streamRepositoryHolder = new ModelDefinition(26);
    public static final ModelDefinition signUpDependencies = new ModelDefinition(27);
    public static final ModelDefinition getDvrInteractor = new ModelDefinition(28);
    public static final ModelDefinition getUserDeviceIdInteractor = new ModelDefinition(29);

    public final int id;

    public ModelDefinition(int id) {
        // Arity 2 for Koin's scope and parameters holder.
        super(2);
        this.id = id;
    }

    /** The navigator of the activity that BaseActivity passes as the only parameter. */
    static CommandNavigator navigator(Object params) {
        // params must be the ParametersHolder that Koin passes. elementAt takes its first element
        // as a BaseActivity and fails when none is given or the type differs.
        ParametersHolder holder = (ParametersHolder) params;
        return new CommandNavigator((BaseActivity) holder.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class)), 0);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        switch (this.id) {
            case 0:
            case 7:
                // Each lookup returns a new CommandNavigator bound to the activity passed, so each
                // activity gets its own.
                return navigator(params);
            case 1:
                return Cicerone.Companion.create();
            case 2:
                // Created empty. LoadConfigInteractor fills its settings after each load.
                return new ConfigStore();
            case 3:
                // Takes the router of whatever Cicerone the scope holds. Router and cicerone share
                // state only if the scope keeps one Cicerone.
                return ((Cicerone) ComponentDefinition.get(scope, Cicerone.class, null)).getRouter();
            case 4:
                // construct picks the widest public constructor, so adding a parameter to
                // ApkDownloader needs a definition of that type in the scope.
                return ComponentDefinition.construct(scope, ApkDownloader.class);
            case 5:
                // The SharedPreferences handed to any constructor that asks for one by type, such
                // as DeviceHeaderInterceptor in ComponentDefinition and UserSettingsRepository.
                return PreferenceManager.getDefaultSharedPreferences(ComponentDefinition.get(scope, Context.class, null));
            case 6:
                return ComponentDefinition.construct(scope, SettingsManager.class);
            case 8:
                // Built directly because it takes no constructor arguments.
                return new ValidateUserCredentialsInteractor();
            case 9:
                return new SignUpUserCredentialsValidator();
            case 10:
                return ComponentDefinition.construct(scope, RegisterApiHolder.class);
            case 11:
                return ComponentDefinition.construct(scope, TokenApiHolder.class);
            case 12:
                return ComponentDefinition.construct(scope, LoginApiHolder.class);
            case 13:
                return ComponentDefinition.construct(scope, PasswordApiHolder.class);
            case 14:
            case 15:
                return ComponentDefinition.construct(scope, AuthFlow.class);
            case 16:
                return ComponentDefinition.construct(scope, StreamsInteractor.class);
            case 17:
                return ComponentDefinition.construct(scope, StreamLoader.class);
            case 18:
                return ComponentDefinition.construct(scope, TokenStore.class);
            case 19:
                return new EmptyStub();
            case 20:
                // DeviceInformationRepository takes only a Context, resolved from the scope.
                return ComponentDefinition.construct(scope, DeviceInformationRepository.class);
            case 21:
            case 23:
                // One type serves both ids, and each invoke builds its own StreamSource.
                return ComponentDefinition.construct(scope, StreamSource.class);
            case 22:
                return ComponentDefinition.construct(scope, UserSettingsUpdater.class);
            case 24:
                return ComponentDefinition.construct(scope, CacheStreamFetcher.class);
            case 25:
                return ComponentDefinition.construct(scope, CacheStreamLoader.class);
            case 26:
                return ComponentDefinition.construct(scope, StreamRepositoryHolder.class);
            case 27:
                return ComponentDefinition.construct(scope, SignUpDependencies.class);
            case 28:
                return ComponentDefinition.construct(scope, GetDvrInteractor.class);
            default:
                // Reached by id 29 and by any id outside 0 to 28. Built with no arguments, unlike
                // the reflective branches.
                return new GetUserDeviceIdInteractor();
        }
    }
}
