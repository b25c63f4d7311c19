// Stand-in for the view accessors the Kotlin Android Extensions compiler plugin generates for
// R.layout.fmt_level_change (kotlinx.android.synthetic; the plugin does not exist for this Kotlin
// version). One property per view id LevelChangeFragment.kt uses, on Activity, Fragment and View, each
// looking the view up by its id (a view missing from the layout throws, as the plugin's would on use).

package kotlinx.android.synthetic.main.fmt_level_change

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.view.LeoPreLoader
import androidx.recyclerview.widget.RecyclerView

val Activity.recycler_level: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recycler_level)!!
val Fragment.recycler_level: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recycler_level)!!
val View.recycler_level: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recycler_level)!!

val Activity.loading_bar: LeoPreLoader
    get() = findViewById<LeoPreLoader>(R.id.loading_bar)!!
val Fragment.loading_bar: LeoPreLoader
    get() = requireView().findViewById<LeoPreLoader>(R.id.loading_bar)!!
val View.loading_bar: LeoPreLoader
    get() = findViewById<LeoPreLoader>(R.id.loading_bar)!!
