/*
 * Ties a Dismissable view model to the fragment lifecycle: it dismisses the model when the view is
 * created, calls onCleared on every pause and reports the fragment to the ListenerProvider
 * callback on each start.
 */
package base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.events2.Dismissable
import app.navigation.ListenerProvider
import org.koin.android.ext.android.get

abstract class BaseFragment : Fragment(), Nested {

    private val eventBus by lazy(LazyThreadSafetyMode.NONE) {
        get<ListenerProvider>()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onCleared()
    }

    override fun onStart() {
        super.onStart()
        eventBus.callback.onFragmentReady(this)
    }

    /**
     * This override calls no super, so a subclass must call super to get the dismiss.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.dismiss()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    abstract val viewModel: Dismissable

    fun getNavigationHost(): BackHandler {
        // Throws if the fragment is detached or its activity does not implement BackHandler.
        return activity as BackHandler
    }
}
