/*
 * Opening screen that asks the session presenter whether the user is logged in and hands the
 * outcome to handlers. The observeLoggedIn Single is subscribed on the presenter's io scheduler
 * and observed on its main scheduler. The resulting subscription goes into the presenter's
 * disposables.
 */
package pl.brarevo.trucker.start

import android.os.Bundle
import base.BaseActivity
import app.callbacks.ActionWrapper
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.internal.operators.single.SingleSubscribeOn
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Objects
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.session.AuthResultHandler
import app.session.ErrorRecovery
import app.session.SessionPresenter

class StartActivity : BaseActivity() {

    /**
     * Resolved from Koin on first access, with no qualifier or parameters. NONE mode skips
     * locking, so the first access must not race between threads.
     */
    private val viewModel: SessionPresenter by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = SessionPresenter::class, qualifier = null, parameters = null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Effects are observed with this activity as lifecycle owner, so ActionWrapper's
        // registration is bound to it.
        viewModel.effects.observe(this, ActionWrapper(this))
        val presenter = viewModel
        val single = presenter.authorization.observeLoggedIn()
        val schedulers = presenter.schedulers
        // Work runs on the first scheduler, results are delivered on the second one
        val ioScheduler = schedulers.io()
        // Throws NullPointerException if no io scheduler is supplied, before anything is
        // subscribed.
        Objects.requireNonNull(ioScheduler, "scheduler is null")
        val subscribed = SingleSubscribeOn(single, ioScheduler)
        val mainScheduler = schedulers.main()
        Objects.requireNonNull(mainScheduler, "scheduler is null")
        // subscribeBy takes the error handler first and the success handler second. ErrorRecovery
        // therefore receives failures, and AuthResultHandler receives the login result.
        SingleObserveOn(subscribed, mainScheduler)
            .subscribeBy(ErrorRecovery(presenter), AuthResultHandler(presenter))
            .addTo(presenter.disposables)
    }

    /**
     * Gives BaseActivity the same lazily created presenter.
     */
    override fun getPresenter() = this.viewModel

    companion object {
        const val INITIAL_STATE = 0
    }
}
