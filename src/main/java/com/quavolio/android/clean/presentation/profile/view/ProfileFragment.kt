/*
 * Profile screen view for an MVP presenter that is injected at construction, attached and asked to
 * load on every onResume, and detached in onDestroyView. The presenter pushes state back through
 * the ProfileView methods, which fill in texts, the progress bars, premium visibility and the
 * avatar. The avatar flow runs through a permission check, ChangeAvatarDialog, startImagePicker
 * and onActivityResult to the presenter. When the presenter asks for cropping through
 * onCropRequested, CropActivity is launched, and its OK result ends in onAvatarCropped. Name
 * editing opens ChangeNameDialog with this fragment as its listener.
 */
package com.quavolio.android.clean.presentation.profile.view

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.arellomobile.mvp.MvpAppCompatFragment
import com.quavolio.android.R
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.images.ImageResultGetter
import com.quavolio.android.clean.presentation.interests.view.InterestsActivity
import com.quavolio.android.clean.presentation.profile.presenter.ProfilePresenter
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestActivity
import com.quavolio.android.content.util.Pluralizer
import com.quavolio.android.neo.ui.image.ImageLoader
import com.quavolio.android.utils.TextUtils2
import javax.inject.Inject
import kotlinx.android.synthetic.main.fmt_profile_redesign.*

class ProfileFragment : MvpAppCompatFragment(), ProfileView, ChangeNameDialog.NameChangeListener, ChangeAvatarDialog.AvatarChangeListener {

    @Inject lateinit var profilePresenter: ProfilePresenter
    // Exposes the same injected instance read-only.
    val presenter: ProfilePresenter get() = profilePresenter

    init {
        // Injection runs in the constructor, so profilePresenter is set before any lifecycle
        // callback uses it; release in onDestroy is its counterpart.
        ComponentManager.getInstance().component().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ComponentManager.getInstance().release()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fmt_profile_redesign, container, false)
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on each return to the screen, for example back from PaymentActivity.
        // Listeners are reassigned each time, each setOnClickListener replacing the previous one,
        // and the profile is reloaded.
        setupClickListeners()
        profilePresenter.attachView(this)
        profilePresenter.loadProfile()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any non-OK result, including a cancelled crop, is dropped without telling the presenter.
        if (resultCode != AppCompatActivity.RESULT_OK) {
            return
        }

        // Checked before the null-data branch because CropActivity finishes OK without a data
        // intent; otherwise its result would land in onImageResultEmpty.
        if (requestCode == CropActivity.getRequestCode()) {
            profilePresenter.onAvatarCropped()
            return
        }

        // All other OK results are treated as image picker returns, and the request code tells the
        // presenter which picker replied.
        when (data) {
            null -> profilePresenter.onImageResultEmpty(requestCode)
            else -> profilePresenter.onImagePicked(data, requestCode)
        }
    }

    override fun showHungerLevel(progress: Int) {
        textview_hungry_level.text = getString(R.string.satiety_percentage, progress)
    }

    override fun setExpProgress(progress: Int) {
        exp_bar.progress = progress
    }

    override fun showXpPoints(points: Int) {
        val pattern = getString(R.string.xp_points)
        val plural = Pluralizer.getPlural(resources, R.plurals.home_xp_points_count, points)
        // The pattern receives the number and then the plural word chosen for that same number,
        // e.g. points = 5 fills both slots for 5.
        val formatted = String.format(pattern, points, plural)

        exp_bar_right_text.text = formatted
    }


    override fun showAvatar(url: String) {
        loadAvatar(url)
    }

    override fun setSatietyProgress(max: Int, progress: Int) {
        satiety_bar.max = max
        satiety_bar.progress = progress
    }

    override fun setPremiumState(premium: Boolean) {
        // INVISIBLE keeps the basic label's space in the layout, while the offer image and payment
        // button use GONE and collapse.
        if (premium) {
            textview_label_basic.visibility = View.INVISIBLE
            image_premium_offer.visibility = View.VISIBLE
            button_payment.visibility = View.GONE
        } else {
            textview_label_basic.visibility = View.VISIBLE
            image_premium_offer.visibility = View.GONE
            button_payment.visibility = View.VISIBLE
        }
    }

    override fun showFullName(fullName: String) {
        textview_profile_name.text = fullName
    }

    override fun showXpTitle(xpTitle: String) {
        textview_profile_status.text = xpTitle
    }

    override fun showXpLevel(xpLevel: String) {
        textview_ico_level.text = xpLevel
    }

    override fun showWordsKnown(wordsKnown: String) {
        textview_words_know.text = wordsKnown
    }

    override fun showMeatballsCount(count: String) {
        textview_meatballs_count.text = count
    }

    override fun showLevelDescription(levelRes: Int, name: String?) {
        // With a name, the pattern is filled with the formatted name and the level text; with
        // null, only the level text is shown.
        name?.let {
            textview_level_description.text = resources.getString(R.string.profile_level_description_pattern
                    , TextUtils2.format(name)
                    , resources.getString(levelRes))
        } ?: run {
            textview_level_description.text = resources.getString(levelRes)
        }
    }

    override fun reloadProfile() {
        profilePresenter.reloadProfile()
    }

    override fun showName(resultName: String) {
        // Writes to the same view as showFullName.
        textview_profile_name.text = resultName
    }

    override fun showAvatarFromUrl(url: String) {
       loadAvatar(url)
    }

    override fun onCropRequested(origin: Uri, result: Uri) {
        CropActivity.launch(origin, result, this)
    }

    private fun loadAvatar(url: String) {
        ImageLoader.load(
                url,
                R.drawable.ic_default_avatar,
                image_avator,
                context
        )
    }

    fun setupClickListeners() {
        textview_change_interests.setOnClickListener {
            startActivity(
                    InterestsActivity.createIntent(activity, true)
            )
        }

        button_payment.setOnClickListener {
            startActivity(Intent(context, PaymentActivity::class.java))
        }

        button_start_lang_level_test.setOnClickListener {
            profilePresenter.openLanguageLevelTest()
        }

        setupNameEditListeners()
        setupAvatarListener()
    }

    private fun setupNameEditListeners() {
        image_profile_name_edit.setOnClickListener {
            showChangeNameDialog()
        }

        textview_profile_name.setOnClickListener {
            showChangeNameDialog()
        }
    }

    private fun setupAvatarListener() {
        image_avator.setOnClickListener {
            requestAvatarChange()
        }
    }

    private fun showChangeNameDialog() {
        // The !! throws if the fragment is not attached when the name is tapped.
        val fm = fragmentManager!!
        val dialog = ChangeNameDialog()
        dialog.setListener(this)
        dialog.show(fm, "tag_change_name")
    }

    /** The read permission for pictures: from Android 13 on, the system grants READ_MEDIA_IMAGES in its place. */
    private val readPicturesPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) READ_MEDIA_IMAGES else READ_EXTERNAL_STORAGE

    fun requestAvatarChange() {
        // When the permission is missing, only the request is made; no dialog opens from this
        // call, so the avatar tap has to be repeated after the grant.
        if (ContextCompat.checkSelfPermission(activity!!, readPicturesPermission)
                != PackageManager.PERMISSION_GRANTED) {

            // Both branches request the permission; no rationale is shown
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!,
                            readPicturesPermission)) {
                requestStoragePermission()
            } else {
                requestStoragePermission()
            }
        } else {
            val dialog = ChangeAvatarDialog()
            // This uses the child fragment manager, whereas the name dialog goes on the parent
            // fragmentManager.
            dialog.show(childFragmentManager, "tag_change_avatar")
        }
    }

    private fun requestStoragePermission() {
        // Requesting through the activity routes the grant result to the activity's
        // onRequestPermissionsResult, not to this fragment.
        ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(readPicturesPermission),
                REQUEST_CODE_READ_EXTERNAL
        )
    }

    override fun startImagePicker(request: ImageResultGetter.ImageRequest) {
        // createIntent runs first because startIntent and resultCode are read right after it.
        request.createIntent(context!!)
        startActivityForResult(request.startIntent, request.resultCode)
        // The presenter learns the source only after the picker intent has been started.
        profilePresenter.onImageRequested(request.source)
    }

    override fun hideProgress() {
        progress_bar.visibility = View.GONE
    }

    override fun showProgress() {
        progress_bar.visibility = View.VISIBLE
    }

    override fun openPremiumWelcomeTest() {
        startActivity(WelcomeTestActivity.createIntent(requireContext(), WelcomeTestActivity.Type.PREMIUM_SUGGESTION))
    }

    override fun openWelcomeTest() {
        startActivity(WelcomeTestActivity.createIntent(requireContext()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is the counterpart of attachView in onResume; the view methods touch synthetic
        // views, which exist only between onCreateView and here.
        profilePresenter.detachView()
    }

    companion object {
        /**
         * Request code for the picture read permission, kept distinct from CropActivity's 9005.
         */
        private const val REQUEST_CODE_READ_EXTERNAL = 9006
    }

}
