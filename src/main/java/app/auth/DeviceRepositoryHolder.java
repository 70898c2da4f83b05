package app.auth;

import app.deviceauth.ContextHolder;
import kotlin.jvm.internal.Intrinsics;
import app.token.TokenStore;

public final class DeviceRepositoryHolder {
    public final ContextHolder deviceInformationRepository;
    public final TokenStore tokenStore;

    /**
     * Both arguments are checked before either field is set, so a null leaves no partly built
     * holder.
     */
    public DeviceRepositoryHolder(ContextHolder contextHolder, TokenStore tokenStore) {
        Intrinsics.checkNotNullParameter(contextHolder, "deviceInformationRepository");
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        this.deviceInformationRepository = contextHolder;
        this.tokenStore = tokenStore;
    }
}
