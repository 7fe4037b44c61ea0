/*
 * A fragment that binds its layout to a ScreenViewModel and, when the model posts a ScreenEvent,
 * clears the event and goes back through the navigation host.
 */
package salary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FabScrollBinding
import base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.ScreenEvents
import screen.ScreenViewModel

/** The salary screen, opened from its dashboard tile; its button goes back. */
class SalaryFragment : BaseFragment() {

    override val viewModel: ScreenViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        val binding = FabScrollBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.screenEvents.observe(viewLifecycleOwner) { event ->
            if (event is ScreenEvents.ScreenEvent) {
                // Posting null leaves null rather than the ScreenEvent as the last value posted;
                // null fails the is check, so it never triggers a second back.
                viewModel.screenEvents.post(null)
                getNavigationHost().handleBack()
            }
        }
    }
}
