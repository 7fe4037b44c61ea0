// Stand-in for what the removed kotlin-android-extensions plugin generated for res/layout/fragment_vehicles.xml
package kotlinx.android.synthetic.main.fragment_vehicles

import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pl.brarevo.trucker.R

/**
 * Each property runs findViewById on every read without caching. requireView throws
 * IllegalStateException when the fragment has no view, and the !! throws NullPointerException when
 * the layout lacks the id.
 */
val Fragment.swipeToRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeToRefresh)!!
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)!!
val Fragment.searchView: SearchView get() = requireView().findViewById(R.id.searchView)!!
val Fragment.textEmpty: TextView get() = requireView().findViewById(R.id.textEmpty)!!
/**
 * Typed as a plain View, so callers get only the methods of View.
 */
val Fragment.deleteView: View get() = requireView().findViewById(R.id.deleteView)!!
val Fragment.registrationNumber: TextView get() = requireView().findViewById(R.id.registrationNumber)!!
