/*
 * An activity that binds its layout to a WelcomeViewModel and acts on the model's events: privacy
 * and terms open their URL string resources in a custom tab, and acceptance starts StartActivity.
 */
package pl.brarevo.trucker.views.policy

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.WelcomeBinding
import browser.UrlOpener
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brarevo.trucker.R
import pl.brarevo.trucker.start.StartActivity
import welcome.WelcomeEvents
import welcome.WelcomeViewModel

/** The privacy policy and terms screen; accepting them goes on as the app's start does. */
class PolicyActivity : AppCompatActivity() {

    private val viewModel: WelcomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: WelcomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_policy)
        binding.setViewModel(viewModel)
        viewModel.events.observe(this) { event ->
            when (event) {
                is WelcomeEvents.OpenPrivacy -> UrlOpener.openInCustomTab(getString(R.string.privacy_url), this)
                is WelcomeEvents.OpenTerms -> UrlOpener.openInCustomTab(getString(R.string.terms_url), this)
                is WelcomeEvents.AcceptPolicy -> {
                    startActivity(Intent(this, StartActivity::class.java))
                    // finish removes this screen, so pressing back from StartActivity does not
                    // return to the policy.
                    finish()
                }
            }
        }
    }
}
