// Stand-in for the view accessors the Kotlin Android Extensions compiler plugin generates for
// R.layout.ac_crop_activity (kotlinx.android.synthetic; the plugin does not exist for this Kotlin
// version). One property per view id CropActivity.kt uses, on Activity, Fragment and View, each
// looking the view up by its id (a view missing from the layout throws, as the plugin's would on use).

package kotlinx.android.synthetic.main.ac_crop_activity

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import androidx.appcompat.widget.Toolbar
import com.theartofdev.edmodo.cropper.CropImageView

val Activity.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!
val Fragment.toolbar: Toolbar
    get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
val View.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!

val Activity.imageview_cropper: CropImageView
    get() = findViewById<CropImageView>(R.id.imageview_cropper)!!
val Fragment.imageview_cropper: CropImageView
    get() = requireView().findViewById<CropImageView>(R.id.imageview_cropper)!!
val View.imageview_cropper: CropImageView
    get() = findViewById<CropImageView>(R.id.imageview_cropper)!!
