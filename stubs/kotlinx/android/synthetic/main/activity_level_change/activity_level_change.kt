// Stand-in for the view accessors the Kotlin Android Extensions compiler plugin generates for
// R.layout.activity_level_change (kotlinx.android.synthetic; the plugin does not exist for this Kotlin
// version). One property per view id LevelChangeActivity.kt uses, on Activity, Fragment and View, each
// looking the view up by its id (a view missing from the layout throws, as the plugin's would on use).

package kotlinx.android.synthetic.main.activity_level_change

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import androidx.appcompat.widget.Toolbar

val Activity.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!
val Fragment.toolbar: Toolbar
    get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
val View.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!
