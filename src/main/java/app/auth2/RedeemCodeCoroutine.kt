package app.auth2

import timber.log.Timber
import app.state.ProgressEvent
import app.state.SuccessEvent

internal suspend fun redeemCodeCoroutine(viewModel: HomeViewModel, code: String) {
    val activationState = viewModel.activationState
    activationState.postValue(ProgressEvent(0))
    // If activate throws, the success event and the follow-up launch are skipped.
    viewModel.codeInteractor.activate(code)
    activationState.postValue(SuccessEvent(Unit))
    Timber.d("", *arrayOf<Any>())
    viewModel.launchInScope(AfterActivationCoroutine(viewModel, null))
}
