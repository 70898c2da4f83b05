package app.di;

import app.api.AuthApiService;
import app.api.UnAuthApiService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

// Koin definitions of the API services; the id of each instance selects what invoke builds.
public final class ServiceDefinition extends Lambda implements Function2 {
    public static final ServiceDefinition authRetrofitService = new ServiceDefinition(0);
    public static final ServiceDefinition unAuthApiService = new ServiceDefinition(1);
    public static final ServiceDefinition authApiService = new ServiceDefinition(2);

    public final int id;

    public ServiceDefinition(int id) {
        super(2);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        switch (this.id) {
            case 0:
                return ComponentDefinition.retrofit(scope, "AUTH_API");
            case 1:
                return ComponentDefinition.get(scope, Retrofit.class, "NO_AUTH_API").create(UnAuthApiService.class);
            default:
                return ComponentDefinition.get(scope, Retrofit.class, "AUTH_API").create(AuthApiService.class);
        }
    }
}
