/*
 * Submits an activation code between two activationStateLive posts, then launches
 * AfterActivationCoroutine.
 */
package app.auth2

import timber.log.Timber
import app.state.ProgressEvent
import app.state.ResultLoading

internal suspend fun redeemCodeCoroutine(viewModel: MainViewModel, code: String) {
    val activationState = viewModel.activationStateLive
    activationState.postValue(ProgressEvent(0))
    viewModel.codeInteractor.activationCodeApi.submitCode(code)
    // If submitCode throws, this post and the launch are both skipped.
    activationState.postValue(ResultLoading(Unit))
    Timber.d("", *arrayOf<Any>())
    BaseViewModel.launchInScope(viewModel, AfterActivationCoroutine(viewModel, null).asBlock())
}
