/*
 * Bundles a DeviceInformationRepository with a TokenStore. Both are null-checked in the
 * constructor and never reassigned.
 */
package app.auth;

import app.deviceauth.DeviceInformationRepository;
import kotlin.jvm.internal.Intrinsics;
import app.token.TokenStore;

public final class DeviceRepositoryHolder {
    public final DeviceInformationRepository deviceInformationRepository;
    /**
     * DeviceInfoSaveAction writes its deviceInformation into this store.
     */
    public final TokenStore tokenStore;

    public DeviceRepositoryHolder(DeviceInformationRepository deviceInformationRepository, TokenStore tokenStore) {
        Intrinsics.checkNotNullParameter(deviceInformationRepository, "deviceInformationRepository");
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        this.deviceInformationRepository = deviceInformationRepository;
        this.tokenStore = tokenStore;
    }
}
