// Stand-in for the view accessors the Kotlin Android Extensions compiler plugin generates for
// R.layout.activity_phraze_puzzle (kotlinx.android.synthetic; the plugin does not exist for this Kotlin
// version). One property per view id PhrazePuzzleActivity.kt uses, on Activity, Fragment and View, each
// looking the view up by its id (a view missing from the layout throws, as the plugin's would on use).

package kotlinx.android.synthetic.main.activity_phraze_puzzle

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar

val Activity.progressTraining: ProgressBar
    get() = findViewById<ProgressBar>(R.id.progressTraining)!!
val Fragment.progressTraining: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.progressTraining)!!
val View.progressTraining: ProgressBar
    get() = findViewById<ProgressBar>(R.id.progressTraining)!!

val Activity.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!
val Fragment.toolbar: Toolbar
    get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
val View.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!
