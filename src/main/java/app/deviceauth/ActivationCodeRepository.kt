package app.deviceauth

import app.api.AuthApiService

/** Holds the API that takes a subscription card code (AccountViewModel.activationCodeRepository). */
class ActivationCodeRepository(val activationCodeApi: AuthApiService)
