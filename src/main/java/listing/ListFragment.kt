/*
 * A fragment whose whole view is a single ImageButton described by the back string, with its
 * clicks handed to a FragmentClickListener built on this fragment. Its view model is an anonymous
 * Dismissable whose methods do nothing.
 */
package listing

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

/** The list screen; it lists nothing, and holds only its back button. */
class ListFragment : BaseFragment() {
    /**
     * inject returns a Lazy, so Koin looks up the Navigator only when value is first read.
     */
    @JvmField val navigator: Lazy<Navigator> = inject()

    override val viewModel: Dismissable = object : Dismissable {
        override fun dismiss() {}
        override fun onCleared() {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageButton(requireContext()).apply {
            contentDescription = getString(R.string.back)
            setOnClickListener(FragmentClickListener(this@ListFragment))
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
