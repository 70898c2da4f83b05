package app.di;

import android.content.Context;
import android.content.SharedPreferences;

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

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

// Koin definitions of the HTTP stack; the id of each instance selects what invoke builds.
public final class ComponentDefinition extends Lambda implements Function2 {
    /** The system property that points the app at its server; the placeholder stays the default. */
    public static final String BASE_URL_PROPERTY = "tevibox.base_url";

    public static final ComponentDefinition trustManagers = new ComponentDefinition(0);
    public static final ComponentDefinition sslSocketFactory = new ComponentDefinition(1);
    public static final ComponentDefinition loggingClient = new ComponentDefinition(2);
    public static final ComponentDefinition clientConfig = new ComponentDefinition(3);
    public static final ComponentDefinition headerInterceptor = new ComponentDefinition(4);
    public static final ComponentDefinition noAuthApiClient = new ComponentDefinition(5);
    public static final ComponentDefinition authApiClient = new ComponentDefinition(6);
    public static final ComponentDefinition proxyConfig = new ComponentDefinition(7);
    public static final ComponentDefinition noAuthRetrofitService = new ComponentDefinition(8);

    public final int id;

    public ComponentDefinition(int id) {
        super(2);
        this.id = id;
    }

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "https://api.example/");
    }

    static <T> T get(Scope scope, Class<T> type, String qualifier) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), qualifier == null ? null : new StringQualifier(qualifier), null);
    }

    /** Both clients: device headers, then auth when given, then logging, which so sees all headers. */
    static OkHttpClient client(Scope scope, okhttp3.Interceptor auth) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .sslSocketFactory(get(scope, SSLSocketFactory.class, null), (X509TrustManager) get(scope, TrustManager[].class, null)[0])
                .certificatePinner(get(scope, CertificatePinner.class, null))
                .retryOnConnectionFailure(true)
                .addInterceptor(get(scope, DeviceHeaderInterceptor.class, null));
        if (auth != null) {
            builder.addInterceptor(auth);
        }
        return builder.addInterceptor(get(scope, HttpLoggingInterceptor.class, null))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    static Retrofit retrofit(Scope scope, String clientQualifier) {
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
                    return factory.getTrustManagers();
                }
                case 1: {
                    SSLContext context = SSLContext.getInstance("TLS");
                    context.init(null, get(scope, TrustManager[].class, null), new SecureRandom());
                    return context.getSocketFactory();
                }
                case 2:
                    return new HttpLoggingInterceptor(new LoggerAdapter(Timber.Forest));
                case 3:
                    return new CertificatePinner.Builder().build();
                case 4:
                    return new DeviceHeaderInterceptor(get(scope, Context.class, null), get(scope, SharedPreferences.class, null));
                case 5:
                    return client(scope, null);
                case 6:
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
                default:
                    return retrofit(scope, "NO_AUTH_API");
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
