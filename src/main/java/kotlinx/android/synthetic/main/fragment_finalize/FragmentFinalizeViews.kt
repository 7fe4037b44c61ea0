// Stand-in for what the removed kotlin-android-extensions plugin generated for res/layout/fragment_finalize.xml
package kotlinx.android.synthetic.main.fragment_finalize

import androidx.fragment.app.Fragment
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import pl.brarevo.trucker.R

/**
 * Finds the button anew on each access; requireView throws IllegalStateException while the
 * fragment has no view.
 */
val Fragment.finish: CircularProgressButton get() = requireView().findViewById(R.id.finish)!!
