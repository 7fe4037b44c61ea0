/*
 * A settings screen whose whole view is one ImageButton built in code, with no layout inflated.
 * Its model is a Dismissable whose two methods do nothing.
 */
package settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import app.events2.Dismissable
import app.ui.actions.FragmentClickListener
import base.BaseFragment
import navigation.Navigator
import org.koin.android.ext.android.inject
import pl.brarevo.trucker.R

/** The settings screen; it holds no settings, only its back button. */
class SettingsFragment : BaseFragment() {
    @JvmField val navigator: Lazy<Navigator> = inject()

    override val viewModel: Dismissable = object : Dismissable {
        override fun dismiss() {}
        override fun onCleared() {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageButton(requireContext()).apply {
            contentDescription = getString(R.string.back)
            // The click goes to FragmentClickListener with this fragment; this file does not
            // handle it.
            setOnClickListener(FragmentClickListener(this@SettingsFragment))
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
