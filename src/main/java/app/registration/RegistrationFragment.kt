/*
 * Hosts the registration screen. It inflates a ProgressMotionBinding, hands it the Koin-provided
 * RegistrationViewModel, and sends that view model's state LiveData to an ActionWrapper built
 * around this fragment. It then calls link() on the view model.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ProgressMotionBinding
import app.callbacks.ActionWrapper
import base.BaseFragment
import navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegistrationFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val viewModel: RegistrationViewModel by viewModel()
    val navigator: Navigator by inject()

    protected lateinit var binding: ProgressMotionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ProgressMotionBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even while
        // the fragment instance survives.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ActionWrapper(this))
        // This runs only after the binding and observer are in place.
        viewModel.link()
    }
}
