package app.proto;

import api.UnAuthApiService;
import runtime.ParameterChecks;

/**
 * Wraps one API service; construction fails on a null service.
 */
public final class RegisterApiHolder {

    public final UnAuthApiService unAuthApiService;

    public RegisterApiHolder(UnAuthApiService unAuthApiService) {
        ParameterChecks.notNull(unAuthApiService, "unAuthApiService");
        this.unAuthApiService = unAuthApiService;
    }

}
