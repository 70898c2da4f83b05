/*
 * Supplies the objects of a Koin module through one class: each constant below is an instance
 * fixed to one id, and invoke takes the requesting scope and the definition's parameters and
 * branches on that id. Ids 0 to 2 deal with the qualified Retrofit instances, 3 to 6 with
 * navigation, and every other id hands a class to ComponentDefinition.construct. Only the
 * navigator ids read the parameters; all others draw their inputs from the scope.
 */
package app.di;

import app.api.AuthApiService;
import app.api.UnAuthApiService;
import app.account.flow.GetCurrentUserInteractor;
import app.auth.ApiServiceHolder;
import app.auth.AuthRepositoryHolder;
import app.auth.AuthServiceHolder;
import app.auth.DeviceRepositoryHolder;
import app.auth.GetFavoriteStreamListInteractor;
import app.auth.SessionCleaner;
import app.auth.StreamSource;
import app.device.LoadConfigInteractor;
import app.deviceauth.ActivationCodeRepository;
import app.deviceauth.ChannelDataSource;
import app.deviceauth.DeviceInformationRepository;
import app.deviceauth.StreamRepository;
import app.deviceauth.UnAuthRepository;
import app.deviceauth.UserSettingsRepository;
import app.proto.AuthFlow;
import app.proto.LoginDependencies;
import app.proto.SessionDependencies;

import com.github.terrakok.cicerone.Cicerone;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

// Koin definitions of the API services, the activity navigators and the repositories; the id of each instance selects what invoke builds.
public final class ServiceDefinition extends Lambda implements Function2 {
    /**
     * Each constant is one shared instance with nothing but its id; its name is only a label, and
     * what it returns is set by the case for its id in invoke, so renumbering an id changes what
     * that definition builds.
     */
    public static final ServiceDefinition authRetrofitService = new ServiceDefinition(0);
    public static final ServiceDefinition unAuthApiService = new ServiceDefinition(1);
    public static final ServiceDefinition authApiService = new ServiceDefinition(2);
    public static final ServiceDefinition loginNavigator = new ServiceDefinition(3);
    public static final ServiceDefinition mainNavigator = new ServiceDefinition(4);
    public static final ServiceDefinition settingsNavigator = new ServiceDefinition(5);
    public static final ServiceDefinition navigatorHolder = new ServiceDefinition(6);
    public static final ServiceDefinition getCurrentUserInteractor = new ServiceDefinition(7);
    public static final ServiceDefinition activationCodeRepository = new ServiceDefinition(8);
    public static final ServiceDefinition unAuthRepository = new ServiceDefinition(9);
    public static final ServiceDefinition contextHolder = new ServiceDefinition(10);
    public static final ServiceDefinition streamFilter = new ServiceDefinition(11);
    public static final ServiceDefinition streamRepository = new ServiceDefinition(12);
    public static final ServiceDefinition authRepositoryHolder = new ServiceDefinition(13);
    public static final ServiceDefinition deviceRepositoryHolder = new ServiceDefinition(14);
    public static final ServiceDefinition streamSource = new ServiceDefinition(15);
    public static final ServiceDefinition channelDataSource = new ServiceDefinition(16);
    public static final ServiceDefinition channelRepository = new ServiceDefinition(17);
    public static final ServiceDefinition authServiceHolder = new ServiceDefinition(18);
    public static final ServiceDefinition sessionDependencies = new ServiceDefinition(19);
    public static final ServiceDefinition loginDependencies = new ServiceDefinition(20);
    public static final ServiceDefinition authStep = new ServiceDefinition(21);
    public static final ServiceDefinition authFlow = new ServiceDefinition(22);
    public static final ServiceDefinition authManager = new ServiceDefinition(23);
    public static final ServiceDefinition sessionCleaner = new ServiceDefinition(24);
    public static final ServiceDefinition apiServiceHolder = new ServiceDefinition(25);
    public static final ServiceDefinition loadConfigInteractor = new ServiceDefinition(26);
    public static final ServiceDefinition getFavoriteStreamListInteractor = new ServiceDefinition(27);
    public static final ServiceDefinition userSettingsRepository = new ServiceDefinition(28);
    public static final ServiceDefinition deviceInfoProvider = new ServiceDefinition(29);

    /**
     * Fixed at construction and read on every invoke call; nothing else differs between instances.
     */
    public final int id;

    public ServiceDefinition(int id) {
        // Arity 2 matches Function2: the scope and the parameters.
        super(2);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        // The first argument must be a Koin Scope; anything else fails here with a
        // ClassCastException before the id is looked at.
        Scope scope = (Scope) obj;
        switch (this.id) {
            // Id 0 passes the "AUTH_API" qualifier to ComponentDefinition.retrofit, the same name
            // under which id 2 then looks up its Retrofit.
            case 0:
                return ComponentDefinition.retrofit(scope, "AUTH_API");
            // Ids 1 and 2 fetch the Retrofit registered under their qualifier and let
            // Retrofit.create generate the interface implementation: "NO_AUTH_API" serves
            // UnAuthApiService, "AUTH_API" serves AuthApiService.
            case 1:
                return ComponentDefinition.get(scope, Retrofit.class, "NO_AUTH_API").create(UnAuthApiService.class);
            case 2:
                return ComponentDefinition.get(scope, Retrofit.class, "AUTH_API").create(AuthApiService.class);
            // The three navigator ids share one path and differ only in the parameters passed
            // where they are requested; the scope is not used.
            case 3:
            case 4:
            case 5:
                return ModelDefinition.navigator(params);
            // Id 6 needs a Cicerone registered without a qualifier and returns that instance's
            // NavigatorHolder.
            case 6:
                return ((Cicerone) ComponentDefinition.get(scope, Cicerone.class, null)).getNavigatorHolder();
            // From here on each id only names a class for ComponentDefinition.construct, and some
            // classes repeat: ids 11 and 12 both pass StreamRepository, 16 and 17
            // ChannelDataSource, 22 and 23 AuthFlow, 9 and 21 UnAuthRepository.
            case 7:
                return ComponentDefinition.construct(scope, GetCurrentUserInteractor.class);
            case 8:
                return ComponentDefinition.construct(scope, ActivationCodeRepository.class);
            case 9:
                return ComponentDefinition.construct(scope, UnAuthRepository.class);
            case 10:
                return ComponentDefinition.construct(scope, DeviceInformationRepository.class);
            case 11:
                return ComponentDefinition.construct(scope, StreamRepository.class);
            case 12:
                return ComponentDefinition.construct(scope, StreamRepository.class);
            case 13:
                return ComponentDefinition.construct(scope, AuthRepositoryHolder.class);
            case 14:
                return ComponentDefinition.construct(scope, DeviceRepositoryHolder.class);
            case 15:
                return ComponentDefinition.construct(scope, StreamSource.class);
            case 16:
                return ComponentDefinition.construct(scope, ChannelDataSource.class);
            case 17:
                return ComponentDefinition.construct(scope, ChannelDataSource.class);
            case 18:
                return ComponentDefinition.construct(scope, AuthServiceHolder.class);
            case 19:
                return ComponentDefinition.construct(scope, SessionDependencies.class);
            case 20:
                return ComponentDefinition.construct(scope, LoginDependencies.class);
            case 21:
                return ComponentDefinition.construct(scope, UnAuthRepository.class);
            case 22:
                return ComponentDefinition.construct(scope, AuthFlow.class);
            case 23:
                return ComponentDefinition.construct(scope, AuthFlow.class);
            case 24:
                return ComponentDefinition.construct(scope, SessionCleaner.class);
            case 25:
                return ComponentDefinition.construct(scope, ApiServiceHolder.class);
            case 26:
                return ComponentDefinition.construct(scope, LoadConfigInteractor.class);
            case 27:
                return ComponentDefinition.construct(scope, GetFavoriteStreamListInteractor.class);
            case 28:
                return ComponentDefinition.construct(scope, UserSettingsRepository.class);
            // Reached by id 29 and by any id outside 0 to 28; like id 10, it constructs
            // DeviceInformationRepository.
            default:
                return ComponentDefinition.construct(scope, DeviceInformationRepository.class);
        }
    }
}
