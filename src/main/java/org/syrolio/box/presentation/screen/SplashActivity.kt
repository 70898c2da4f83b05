/*
 * Shows the splash screen: on creation it plays a scale animation on the icon view and launches
 * WaitAndLoadCoroutine in the view model's scope, while onPostCreate subscribes to the view
 * model's state. When showNetworkError runs, any dialog already held in loadingDialog is dismissed
 * and replaced by a retry dialog, so at most one such dialog is tracked at a time.
 */
package org.syrolio.box.presentation.screen

import app.account.BaseActivity
import app.account.SplashObserver
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Bundle
import app.auth2.StartupViewModel
import app.auth2.WaitAndLoadCoroutine
import app.auth2.BaseViewModel
import app.auth2.asBlock
import app.databinding.ItemContentBinding
import app.dialog.DefaultDialogFragment
import app.dialog.FunctionObserver
import kotlin.reflect.KClass
import app.list.ActionClickListener
import org.syrolio.box.R
import app.session.LazyProvider

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ItemContentBinding, StartupViewModel>(R.layout.activity_splash) {

    /**
     * Holds the error dialog currently shown so the next showNetworkError call can dismiss it
     * before showing another; null when none is tracked.
     */
    @JvmField
    var loadingDialog: DefaultDialogFragment? = null

    override fun getViewModelClass(): KClass<StartupViewModel> {
        return StartupViewModel::class
    }

    override fun onPostCreate() {
        viewModel.state.observe(this, FunctionObserver(SplashObserver(this, 0), 7))
    }

    override fun bindViews(binding: ItemContentBinding) {
        binding.iconView.setOnClickListener(ActionClickListener(this, 8, binding))
    }

    override fun showNetworkError() {
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
        val dialog = DefaultDialogFragment(2, getString(R.string.notify_loading_error))
        val retryText = getString(R.string.action_retry)
        dialog.apply {
            confirmText = retryText
            confirmListener = SplashObserver(this@SplashActivity, 1)
            cancelListener = LazyProvider(this@SplashActivity, 11)
            show(supportFragmentManager)
        }
        loadingDialog = dialog
    }

    /**
     * Back press finishes the activity directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val animatorSet = AnimatorInflater.loadAnimator(
            this,
            R.animator.scale
                    ) as AnimatorSet
        // setTarget applies the icon view to every child animation in the set before it starts.
        animatorSet.setTarget(getBinding().iconView)
        animatorSet.start()

        BaseViewModel.launchInScope(viewModel, WaitAndLoadCoroutine(viewModel, null).asBlock())
    }

    companion object {
        const val DEFAULT_STATE = 0x00
    }
}
