/*
 * Builds the networking, storage and view-model objects that Koin asks for. All of them come from
 * one Function2 class whose id picks a branch in invoke. The HTTP objects depend on each other
 * through the scope: trust managers feed the SSL socket factory, and both, plus the pinner and
 * interceptors, feed the OkHttp clients. A client plus Gson then feed Retrofit. View models are
 * built by construct, which pulls each constructor argument from the scope by type, so their
 * dependencies must be registered there.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import app.account.flow.AccountViewModel;
import app.account.flow.ActivationViewModel;
import app.account.flow.MainContentViewModel;
import app.account.flow.FlowViewModel;
import app.account.flow.SettingsViewModel;
import app.account.flow.StreamViewModel;
import app.auth2.ContactsViewModel;
import app.auth2.DeviceSetupViewModel;
import app.auth2.DvrViewModel;
import app.auth2.MainRouterViewModel;
import app.auth2.MainViewModel;
import app.auth2.StartupViewModel;
import app.auth2.LoginViewModel;
import app.auth2.RegistrationViewModel;
import app.auth2.RouterViewModel;
import app.auth2.VerifyCodeViewModel;

import app.api.InfoResponseAdapter;
import app.api.StreamsResponseAdapter;
import app.api.TypedResponseAdapter;
import app.network.NetworkAccountInfo;
import app.network.NetworkActivationCode;
import app.network.NetworkContacts;
import app.network.NetworkEpgList;
import app.network.NetworkHash;
import app.network.StreamsResponse;
import app.network.headers.AuthInterceptor;
import app.network.headers.DeviceHeaderInterceptor;
import app.token.TokenStore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Constructor;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.syrolio.box.data.room.AppDatabase;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import menuviewmodel.CategoryViewModel;

import timber.log.Timber;

import viewmodel.EpgListViewModel;

// Koin definitions of the HTTP stack, the database and the view models; the id of each instance selects what invoke builds.
public final class ComponentDefinition extends Lambda implements Function2 {
    /** The system property that points the app at its server; the placeholder stays the default. */
    public static final String BASE_URL_PROPERTY = "tevibox.base_url";

    /**
     * Each id must match a case label in invoke. A new constant without its own case falls to
     * default and builds a DvrViewModel.
     */
    public static final ComponentDefinition trustManagers = new ComponentDefinition(0);
    public static final ComponentDefinition sslSocketFactory = new ComponentDefinition(1);
    public static final ComponentDefinition loggingInterceptor = new ComponentDefinition(2);
    public static final ComponentDefinition certificatePinner = new ComponentDefinition(3);
    public static final ComponentDefinition headerInterceptor = new ComponentDefinition(4);
    public static final ComponentDefinition noAuthApiClient = new ComponentDefinition(5);
    public static final ComponentDefinition authApiClient = new ComponentDefinition(6);
    public static final ComponentDefinition gson = new ComponentDefinition(7);
    public static final ComponentDefinition noAuthRetrofit = new ComponentDefinition(8);
    public static final ComponentDefinition appDatabase = new ComponentDefinition(9);
    public static final ComponentDefinition channelDao = new ComponentDefinition(10);
    public static final ComponentDefinition splashNavigator = new ComponentDefinition(11);
    public static final ComponentDefinition mainViewModel = new ComponentDefinition(12);
    public static final ComponentDefinition startupViewModel = new ComponentDefinition(13);
    public static final ComponentDefinition registrationViewModel = new ComponentDefinition(14);
    public static final ComponentDefinition loginViewModel = new ComponentDefinition(15);
    public static final ComponentDefinition routerViewModel = new ComponentDefinition(16);
    public static final ComponentDefinition verifyCodeViewModel = new ComponentDefinition(17);
    public static final ComponentDefinition activationViewModel = new ComponentDefinition(18);
    public static final ComponentDefinition streamViewModel = new ComponentDefinition(19);
    public static final ComponentDefinition epgListViewModel = new ComponentDefinition(20);
    public static final ComponentDefinition settingsViewModel = new ComponentDefinition(21);
    public static final ComponentDefinition flowViewModel = new ComponentDefinition(22);
    public static final ComponentDefinition categoryViewModel = new ComponentDefinition(23);
    public static final ComponentDefinition accountViewModel = new ComponentDefinition(24);
    public static final ComponentDefinition mainContentViewModel = new ComponentDefinition(25);
    public static final ComponentDefinition deviceSetupViewModel = new ComponentDefinition(26);
    public static final ComponentDefinition contactsViewModel = new ComponentDefinition(27);
    public static final ComponentDefinition mainRouterViewModel = new ComponentDefinition(28);
    public static final ComponentDefinition dvrViewModel = new ComponentDefinition(29);

    public final int id;

    public ComponentDefinition(int id) {
        // Arity 2, because Koin calls invoke with the scope and the parameters holder.
        super(2);
        this.id = id;
    }

    public static String baseUrl() {
        // Retrofit rejects a base URL without a trailing slash, so a value set through the
        // property needs one too.
        return System.getProperty(BASE_URL_PROPERTY, "https://api.example/");
    }

    static <T> T get(Scope scope, Class<T> type, String qualifier) {
        // Looks the type up by its Kotlin class. A non-null qualifier becomes a StringQualifier,
        // which lets retrofit ask for the client registered under a name.
        return scope.get(Reflection.getOrCreateKotlinClass(type), qualifier == null ? null : new StringQualifier(qualifier), null);
    }

    /** Builds type with its public constructor, each parameter resolved by its type from scope. */
    static Object construct(Scope scope, Class<?> type) {
        Constructor<?> chosen = null;
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            // Kotlin emits an extra constructor ending in DefaultConstructorMarker for default
            // arguments. It is skipped because the scope cannot supply that marker.
            boolean synthetic = parameters.length > 0 && parameters[parameters.length - 1] == DefaultConstructorMarker.class;
            // Among the remaining constructors the one with most parameters wins, and on a tie the
            // first seen stays. Example: constructors (), (A) and (A, B) pick (A, B).
            if (!synthetic && (chosen == null || parameters.length > chosen.getParameterCount())) {
                chosen = constructor;
            }
        }
        // chosen is null when the type has no public constructor besides the synthetic one, and
        // this call then throws NullPointerException.
        Class<?>[] parameters = chosen.getParameterTypes();
        Object[] arguments = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            // Each argument is resolved without a qualifier by its declared type, so it gets the
            // unqualified definition of that type or Koin fails the lookup.
            arguments[i] = get(scope, parameters[i], null);
        }
        try {
            return chosen.newInstance(arguments);
        } catch (ReflectiveOperationException e) {
            // An exception thrown by the constructor arrives wrapped in InvocationTargetException,
            // a ReflectiveOperationException, so it is rethrown here with the type name.
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /** Both clients: device headers, then auth when given, then logging, which so sees all headers. */
    static OkHttpClient client(Scope scope, okhttp3.Interceptor auth) {
        // The X509TrustManager is the first entry of the same TrustManager array the SSL socket
        // factory was initialised with, so OkHttp's checks match the socket's. A first entry of
        // another type fails the cast.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .sslSocketFactory(get(scope, SSLSocketFactory.class, null), (X509TrustManager) get(scope, TrustManager[].class, null)[0])
                .certificatePinner(get(scope, CertificatePinner.class, null))
                .retryOnConnectionFailure(true)
                .addInterceptor(get(scope, DeviceHeaderInterceptor.class, null));
        // auth is null for the client of case 5 and an AuthInterceptor for case 6.
        if (auth != null) {
            builder.addInterceptor(auth);
        }
        // Timeouts are set for connect and read only. Write keeps OkHttp's default.
        return builder.addInterceptor(get(scope, HttpLoggingInterceptor.class, null))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    static Retrofit retrofit(Scope scope, String clientQualifier) {
        // Only case 8 calls this, with the NO_AUTH_API qualifier, so its Retrofit uses whichever
        // OkHttpClient is registered under that name.
        return new Retrofit.Builder()
                .client(get(scope, OkHttpClient.class, clientQualifier))
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create(get(scope, Gson.class, null)))
                .build();
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        try {
            switch (this.id) {
                case 0: {
                    // A null KeyStore loads the platform's trusted CAs.
                    TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    factory.init((KeyStore) null);
                    // Returns the whole array. Case 1 and client both fetch TrustManager[] from
                    // the scope, and client uses its first entry.
                    return factory.getTrustManagers();
                }
                case 1: {
                    SSLContext context = SSLContext.getInstance("TLS");
                    // Null key managers mean no client certificate is offered. The trust managers
                    // come from case 0 through the scope.
                    context.init(null, get(scope, TrustManager[].class, null), new SecureRandom());
                    return context.getSocketFactory();
                }
                case 2:
                    // Hands log lines to Timber at debug level. The interceptor's level is left at
                    // OkHttp's default here.
                    return new HttpLoggingInterceptor(new LoggerAdapter(Timber.Forest));
                case 3:
                    // Built with no pins, so it places no check of its own on any host.
                    return new CertificatePinner.Builder().build();
                case 4:
                    return new DeviceHeaderInterceptor(get(scope, Context.class, null), get(scope, SharedPreferences.class, null));
                case 5:
                    return client(scope, null);
                case 6:
                    // The authorised client adds an AuthInterceptor over the TokenStore from the
                    // scope, placed between the device headers and the logger.
                    return client(scope, new AuthInterceptor(get(scope, TokenStore.class, null)));
                case 7:
                    // One Gson for every response: these types come through the app's adapters.
                    return new GsonBuilder()
                            .registerTypeAdapter(StreamsResponse.class, new StreamsResponseAdapter(0))
                            .registerTypeAdapter(NetworkHash.class, new StreamsResponseAdapter(1))
                            .registerTypeAdapter(NetworkAccountInfo.class, new InfoResponseAdapter())
                            .registerTypeAdapter(NetworkActivationCode.class, new TypedResponseAdapter(0))
                            .registerTypeAdapter(NetworkContacts.class, new TypedResponseAdapter(1))
                            .registerTypeAdapter(NetworkEpgList.class, new TypedResponseAdapter(2))
                            .create();
                case 8:
                    return retrofit(scope, "NO_AUTH_API");
                case 9:
                    // Names the database file. Room opens that file on first access, not at build.
                    return Room.databaseBuilder(get(scope, Context.class, null), AppDatabase.class, "tevibox").build();
                case 10:
                    // Returns the DAO of the AppDatabase from case 9, so channel rows go through
                    // that one database.
                    return get(scope, AppDatabase.class, null).channelDao();
                case 11:
                    // Delegates to ModelDefinition, which reads the activity from params. No other
                    // id here uses params.
                    return ModelDefinition.navigator(params);
                case 12:
                    // Cases 12 to 29 build view models reflectively, so adding a constructor
                    // parameter to any of them needs a matching definition in the scope.
                    return construct(scope, MainViewModel.class);
                case 13:
                    return construct(scope, StartupViewModel.class);
                case 14:
                    return construct(scope, RegistrationViewModel.class);
                case 15:
                    return construct(scope, LoginViewModel.class);
                case 16:
                    return construct(scope, RouterViewModel.class);
                case 17:
                    return construct(scope, VerifyCodeViewModel.class);
                case 18:
                    return construct(scope, ActivationViewModel.class);
                case 19:
                    return construct(scope, StreamViewModel.class);
                case 20:
                    return construct(scope, EpgListViewModel.class);
                case 21:
                    return construct(scope, SettingsViewModel.class);
                case 22:
                    return construct(scope, FlowViewModel.class);
                case 23:
                    return construct(scope, CategoryViewModel.class);
                case 24:
                    return construct(scope, AccountViewModel.class);
                case 25:
                    return construct(scope, MainContentViewModel.class);
                case 26:
                    return construct(scope, DeviceSetupViewModel.class);
                case 27:
                    return construct(scope, ContactsViewModel.class);
                case 28:
                    return construct(scope, MainRouterViewModel.class);
                default:
                    // Reached by id 29 and by any id outside 0 to 28.
                    return construct(scope, DvrViewModel.class);
            }
        } catch (java.security.GeneralSecurityException e) {
            // Algorithm and key store errors are checked exceptions that Function2.invoke cannot
            // declare, so they surface as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
