// Stand-in for the view accessors the Kotlin Android Extensions compiler plugin generates for
// R.layout.fmt_profile_redesign (kotlinx.android.synthetic; the plugin does not exist for this Kotlin
// version). One property per view id ProfileFragment.kt uses, on Activity, Fragment and View, each
// looking the view up by its id (a view missing from the layout throws, as the plugin's would on use).

package kotlinx.android.synthetic.main.fmt_profile_redesign

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.widget.RichTextView
import com.quavolio.android.view.LeoPreLoader
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Each access searches the view tree again; the plugin's Activity and Fragment accessors keep
 * found views in a per-instance cache, so repeated access costs more here.
 */
val Activity.textview_hungry_level: TextView
    get() = findViewById<TextView>(R.id.textview_hungry_level)!!
/**
 * requireView() throws IllegalStateException while the fragment has no view (before onCreateView
 * returns or after onDestroyView); the plugin's Fragment accessor uses getView() and gives null
 * then.
 */
val Fragment.textview_hungry_level: TextView
    get() = requireView().findViewById<TextView>(R.id.textview_hungry_level)!!
val View.textview_hungry_level: TextView
    get() = findViewById<TextView>(R.id.textview_hungry_level)!!

val Activity.exp_bar: ProgressBar
    get() = findViewById<ProgressBar>(R.id.exp_bar)!!
val Fragment.exp_bar: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.exp_bar)!!
val View.exp_bar: ProgressBar
    get() = findViewById<ProgressBar>(R.id.exp_bar)!!

val Activity.exp_bar_right_text: TextView
    get() = findViewById<TextView>(R.id.exp_bar_right_text)!!
val Fragment.exp_bar_right_text: TextView
    get() = requireView().findViewById<TextView>(R.id.exp_bar_right_text)!!
val View.exp_bar_right_text: TextView
    get() = findViewById<TextView>(R.id.exp_bar_right_text)!!

val Activity.satiety_bar: ProgressBar
    get() = findViewById<ProgressBar>(R.id.satiety_bar)!!
val Fragment.satiety_bar: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.satiety_bar)!!
val View.satiety_bar: ProgressBar
    get() = findViewById<ProgressBar>(R.id.satiety_bar)!!

val Activity.textview_label_basic: TextView
    get() = findViewById<TextView>(R.id.textview_label_basic)!!
val Fragment.textview_label_basic: TextView
    get() = requireView().findViewById<TextView>(R.id.textview_label_basic)!!
val View.textview_label_basic: TextView
    get() = findViewById<TextView>(R.id.textview_label_basic)!!

val Activity.image_premium_offer: ImageView
    get() = findViewById<ImageView>(R.id.image_premium_offer)!!
val Fragment.image_premium_offer: ImageView
    get() = requireView().findViewById<ImageView>(R.id.image_premium_offer)!!
val View.image_premium_offer: ImageView
    get() = findViewById<ImageView>(R.id.image_premium_offer)!!

val Activity.button_payment: Button
    get() = findViewById<Button>(R.id.button_payment)!!
val Fragment.button_payment: Button
    get() = requireView().findViewById<Button>(R.id.button_payment)!!
val View.button_payment: Button
    get() = findViewById<Button>(R.id.button_payment)!!

val Activity.textview_profile_name: TextView
    get() = findViewById<TextView>(R.id.textview_profile_name)!!
val Fragment.textview_profile_name: TextView
    get() = requireView().findViewById<TextView>(R.id.textview_profile_name)!!
val View.textview_profile_name: TextView
    get() = findViewById<TextView>(R.id.textview_profile_name)!!

val Activity.textview_profile_status: TextView
    get() = findViewById<TextView>(R.id.textview_profile_status)!!
val Fragment.textview_profile_status: TextView
    get() = requireView().findViewById<TextView>(R.id.textview_profile_status)!!
val View.textview_profile_status: TextView
    get() = findViewById<TextView>(R.id.textview_profile_status)!!

val Activity.textview_ico_level: TextView
    get() = findViewById<TextView>(R.id.textview_ico_level)!!
val Fragment.textview_ico_level: TextView
    get() = requireView().findViewById<TextView>(R.id.textview_ico_level)!!
val View.textview_ico_level: TextView
    get() = findViewById<TextView>(R.id.textview_ico_level)!!

val Activity.textview_words_know: RichTextView
    get() = findViewById<RichTextView>(R.id.textview_words_know)!!
val Fragment.textview_words_know: RichTextView
    get() = requireView().findViewById<RichTextView>(R.id.textview_words_know)!!
val View.textview_words_know: RichTextView
    get() = findViewById<RichTextView>(R.id.textview_words_know)!!

val Activity.textview_meatballs_count: RichTextView
    get() = findViewById<RichTextView>(R.id.textview_meatballs_count)!!
val Fragment.textview_meatballs_count: RichTextView
    get() = requireView().findViewById<RichTextView>(R.id.textview_meatballs_count)!!
val View.textview_meatballs_count: RichTextView
    get() = findViewById<RichTextView>(R.id.textview_meatballs_count)!!

val Activity.textview_level_description: TextView
    get() = findViewById<TextView>(R.id.textview_level_description)!!
val Fragment.textview_level_description: TextView
    get() = requireView().findViewById<TextView>(R.id.textview_level_description)!!
val View.textview_level_description: TextView
    get() = findViewById<TextView>(R.id.textview_level_description)!!

val Activity.image_avator: ImageView
    get() = findViewById<ImageView>(R.id.image_avator)!!
val Fragment.image_avator: ImageView
    get() = requireView().findViewById<ImageView>(R.id.image_avator)!!
val View.image_avator: ImageView
    get() = findViewById<ImageView>(R.id.image_avator)!!

val Activity.textview_change_interests: RichTextView
    get() = findViewById<RichTextView>(R.id.textview_change_interests)!!
val Fragment.textview_change_interests: RichTextView
    get() = requireView().findViewById<RichTextView>(R.id.textview_change_interests)!!
val View.textview_change_interests: RichTextView
    get() = findViewById<RichTextView>(R.id.textview_change_interests)!!

val Activity.button_start_lang_level_test: Button
    get() = findViewById<Button>(R.id.button_start_lang_level_test)!!
val Fragment.button_start_lang_level_test: Button
    get() = requireView().findViewById<Button>(R.id.button_start_lang_level_test)!!
val View.button_start_lang_level_test: Button
    get() = findViewById<Button>(R.id.button_start_lang_level_test)!!

val Activity.image_profile_name_edit: ImageView
    get() = findViewById<ImageView>(R.id.image_profile_name_edit)!!
val Fragment.image_profile_name_edit: ImageView
    get() = requireView().findViewById<ImageView>(R.id.image_profile_name_edit)!!
val View.image_profile_name_edit: ImageView
    get() = findViewById<ImageView>(R.id.image_profile_name_edit)!!

val Activity.progress_bar: LeoPreLoader
    get() = findViewById<LeoPreLoader>(R.id.progress_bar)!!
val Fragment.progress_bar: LeoPreLoader
    get() = requireView().findViewById<LeoPreLoader>(R.id.progress_bar)!!
val View.progress_bar: LeoPreLoader
    get() = findViewById<LeoPreLoader>(R.id.progress_bar)!!
