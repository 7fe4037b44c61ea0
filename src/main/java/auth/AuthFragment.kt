/*
 * Shows the authentication form: it inflates the form binding, gives it the view model as form
 * data and passes the view model's state updates to ActionWrapper with this fragment. Each render
 * method puts one field into an error state and shows its message.
 */
package auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.motion.widget.MotionLayout
import app.binding.FormBaseBinding
import app.callbacks.ActionWrapper
import base.BaseFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.brarevo.trucker.R

class AuthFragment : BaseFragment() {

    companion object {
        const val initialIndex = 0
    }

    /**
     * The lazy does no locking, so it must only be read from the main thread, as the lifecycle
     * callbacks here do.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AuthViewModel>()
    }

    lateinit var binding: FormBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FormBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class dismisses the view model here, before the binding receives it.
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")

        binding.formData = viewModel

        viewModel.stateLiveData.observe(viewLifecycleOwner, ActionWrapper(this))
    }

    fun renderPhoneError(@StringRes error: Int) {
        Timber.d("renderPhoneError: ${requireContext().getString(error)}")
        // A non-null error switches the field into its error style, while the visible message goes
        // into the separate phoneError text instead.
        requireView().findViewById<TextInputLayout>(R.id.phone).error = " "
        requireView().findViewById<TextView>(R.id.phoneError).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.phoneError).text = requireContext().getString(error)
        requireView().findViewById<TextInputEditText>(R.id.phoneInput).clearFocus()
        // Progress 0 returns the motion layout to its start state, and the next and back buttons
        // are then disabled.
        requireView().findViewById<MotionLayout>(R.id.layoutPhone).progress = 0.0f
        requireView().findViewById<Button>(R.id.nextCode).isEnabled = false
        requireView().findViewById<FloatingActionButton>(R.id.back).isEnabled = false
    }

    fun renderCodeError(@StringRes error: Int) {
        Timber.d("renderCodeError: ${requireContext().getString(error)}")
        requireView().findViewById<TextInputLayout>(R.id.code).error = " "
        requireView().findViewById<TextView>(R.id.codeError).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.codeError).text = requireContext().getString(error)
        // Moves the layout to its end state and enables back, leaving nextCode as it was, unlike
        // the phone error.
        requireView().findViewById<MotionLayout>(R.id.layoutPhone).transitionToEnd()
        requireView().findViewById<FloatingActionButton>(R.id.back).isEnabled = true
    }

}
