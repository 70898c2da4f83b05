/*
 * Declares a Koin module that builds the app's object graph. The platform's default trust managers
 * feed an SSL socket factory, and both are used, with a shared certificate pinner and the
 * device-header and logging interceptors, to configure two OkHttp clients that differ only in
 * whether AuthInterceptor is added. A Gson instance with per-type adapters and the no-auth client
 * back a single Retrofit instance. Room supplies the database and its channel DAO, and an activity
 * scope holds the navigator. ViewModel factories get their constructor arguments through Koin's
 * type-based get() lookups, so every requested type must be declared in a loaded module.
 */
package app.di

import androidx.room.Room
import app.api.InfoResponseAdapter
import app.api.StreamsResponseAdapter
import app.api.TypedResponseAdapter
import app.navigation.CommandNavigator
import app.network.NetworkActivationCode
import app.network.NetworkHash
import app.network.NetworkContacts
import app.network.NetworkEpgList
import app.network.NetworkAccountInfo
import app.network.StreamsResponse
import app.network.headers.AuthInterceptor
import app.network.headers.DeviceHeaderInterceptor
import app.auth2.StartupViewModel
import app.auth2.KeyEventViewModel
import viewmodel.EpgListViewModel
import app.account.flow.MainContentViewModel
import app.account.flow.StreamViewModel
import app.auth2.LoginViewModel
import app.epg.EpgViewModel
import app.account.flow.SettingsViewModel
import app.account.flow.AccountViewModel
import app.auth2.ContactsViewModel
import app.auth2.DeviceSetupViewModel
import app.auth2.DvrViewModel
import menuviewmodel.CategoryViewModel
import app.auth2.MainRouterViewModel
import app.auth2.MainViewModel
import app.auth2.RegistrationViewModel
import app.auth2.RouterViewModel
import app.auth2.VerifyCodeViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.syrolio.box.data.room.AppDatabase
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// Koin DI module — all dependency wiring in one place
class AppDefinitions {

    val module = module {

        // === Data ===
        single {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trust store, so the
            // resulting managers trust the same CAs as the system.
            factory.init(null as KeyStore?)
            arrayOf<TrustManager>(*factory.trustManagers)
        }

        single {
            // Reuses the singleton array so the socket factory and each client's X509TrustManager
            // argument come from the same trust managers.
            val trustManagers: Array<TrustManager> = get()
            val sc = SSLContext.getInstance("TLS")
            sc.init(null, trustManagers, SecureRandom())
            sc.socketFactory
        }

        // === OkHttp ===
        single {
            val logger = LoggerAdapter(Timber.Forest)
            HttpLoggingInterceptor(logger)
        }

        single {
            // One pinner instance is shared by both clients.
            CertificatePinner.Builder().build()
        }

        single {
            // Only the unqualified client below adds this interceptor, and Retrofit is built on
            // the NO_AUTH_API client instead.
            AuthInterceptor(get())
        }

        /**
         * OkHttp client with: device headers + logging (no auth interceptor).
         * Used by the no-auth Retrofit instance.
         */
        single(named("NO_AUTH_API")) {
            OkHttpClient().newBuilder().apply {
                // The cast assumes the first trust manager is an X509TrustManager; if it is not,
                // resolving this client throws ClassCastException.
                sslSocketFactory(get(), get<Array<TrustManager>>()[0] as X509TrustManager)
                certificatePinner(get())
                retryOnConnectionFailure(true)
                addInterceptor(DeviceHeaderInterceptor(get(), get()))
                // Application interceptors run in the order they are added, so logging sees the
                // headers set by DeviceHeaderInterceptor.
                addInterceptor(get<HttpLoggingInterceptor>())
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
            }.build()
        }

        /**
         * OkHttp client with: device headers + auth interceptor + logging.
         */
        single {
            // This client has no qualifier, so a plain get<OkHttpClient>() elsewhere resolves to
            // it rather than to the named client.
            OkHttpClient().newBuilder().apply {
                sslSocketFactory(get(), get<Array<TrustManager>>()[0] as X509TrustManager)
                certificatePinner(get())
                retryOnConnectionFailure(true)
                addInterceptor(DeviceHeaderInterceptor(get(), get()))
                // Added before logging, so logged requests include any changes the auth
                // interceptor makes.
                addInterceptor(get<AuthInterceptor>())
                addInterceptor(get<HttpLoggingInterceptor>())
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
            }.build()
        }

        // === Networking ===
        single {
            GsonBuilder().apply {
                // Each response type gets its own adapter instance, and one adapter class is
                // reused with different integer arguments, so a type must stay paired with the
                // argument its adapter expects.
                registerTypeAdapter(StreamsResponse::class.java, StreamsResponseAdapter(0))
                registerTypeAdapter(NetworkHash::class.java, StreamsResponseAdapter(1))
                registerTypeAdapter(NetworkAccountInfo::class.java, InfoResponseAdapter())
                registerTypeAdapter(NetworkActivationCode::class.java, TypedResponseAdapter(0))
                registerTypeAdapter(NetworkContacts::class.java, TypedResponseAdapter(1))
                registerTypeAdapter(NetworkEpgList::class.java, TypedResponseAdapter(2))
            }.create()
        }

        single {
            // Built on the no-auth client, so calls through this Retrofit carry device headers but
            // never pass through AuthInterceptor.
            Retrofit.Builder()
                .client(get<OkHttpClient>(named("NO_AUTH_API")))
                .baseUrl(ComponentDefinition.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
                .build()
        }

        // === Database ===
        single {
            // get() resolves the Android Context, and the file name is fixed, so renaming it would
            // open a separate, empty database.
            Room.databaseBuilder(get(), AppDatabase::class.java, "tevibox").build()
        }

        single {
            // The DAO is taken from the singleton database, so all consumers share one Room
            // instance.
            get<AppDatabase>().channelDao()
        }

        // === Activity scope ===
        scope<androidx.appcompat.app.AppCompatActivity> {
            scoped {
                // scoped creates one navigator per AppCompatActivity scope, and it lives only as
                // long as that scope.
                CommandNavigator(get(), 0)
            }
        }

        // === ViewModels ===
        viewModel {
            // Koin resolves each get() by the declared type of the matching constructor parameter,
            // so the number of get() calls must equal the parameter count.
            MainViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }

        viewModel {
            LoginViewModel(get(), get(), get(), get())
        }

        viewModel {
            KeyEventViewModel()
        }

        viewModel {
            AccountViewModel(get(), get(), get(), get(), get())
        }

        viewModel {
            MainContentViewModel(get(), get(), get(), get())
        }

        viewModel {
            DeviceSetupViewModel(get())
        }

        viewModel {
            ContactsViewModel(get(), get())
        }

        viewModel {
            StartupViewModel(get(), get(), get(), get(), get(), get())
        }

        viewModel {
            DvrViewModel(get(), get())
        }

        viewModel {
            MainRouterViewModel(get(), get())
        }

        viewModel {
            StreamViewModel(
                get(), get(), get(),
                get()
            )
        }

        viewModel {
            RegistrationViewModel(get(), get(), get(), get(), get(), get())
        }

        viewModel {
            CategoryViewModel(get())
        }

        viewModel {
            RouterViewModel(get())
        }

        viewModel {
            VerifyCodeViewModel(get(), get(), get())
        }

        viewModel {
            // A ViewModel with no arguments still goes through the factory, so it is created and
            // retained per ViewModelStoreOwner.
            SettingsViewModel()
        }

        viewModel {
            EpgViewModel()
        }

        viewModel {
            EpgListViewModel(get())
        }
    }
}
