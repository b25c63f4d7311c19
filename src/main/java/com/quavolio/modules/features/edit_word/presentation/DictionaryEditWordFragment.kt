/*
 * Shows a screen for editing a dictionary word: the word and its translation are read-only, while
 * the user edits a context sentence and its translation, attaches or removes a picture, and saves.
 * Clicks and text changes go to DictionaryEditWordViewModel. Each UIState redraws the whole screen
 * in handleState, and one-off Actions are handled in handleEvent. A picture is picked either
 * directly through an activity-result launcher, or through a bottom-sheet dialog whose choice
 * returns as a child fragment result. A successful save finishes the host activity with RESULT_OK
 * and the word id.
 */
package com.quavolio.modules.features.edit_word.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentDictionaryEditWordBinding
import com.quavolio.modules.base.fragment.BaseMVVMFragment
import com.quavolio.modules.core.global_constants.CropActivityConst
import com.quavolio.modules.features.edit_picture_dialog.BottomSheetEditPictureDialogFragment
import com.quavolio.modules.features.edit_word.di.DictionaryEditWordComponent
import com.quavolio.modules.features.image_picker.ImagePickerActivity
import com.quavolio.modules.utils.ImageLoader
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.modules.utils.showPopup
import javax.inject.Inject

class DictionaryEditWordFragment :
    BaseMVVMFragment<DictionaryEditWordViewModel.UIState, DictionaryEditWordViewModel.Action>(R.layout.fragment_dictionary_edit_word) {
    /**
     * Set in onAttach. It must be injected before viewModel is first read, because the viewModels
     * delegate uses this factory when it first creates the ViewModel.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    override val viewModel: DictionaryEditWordViewModel by viewModels { factory }
    private val binding: FragmentDictionaryEditWordBinding by viewBindingFragment(FragmentDictionaryEditWordBinding::bind)

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. A null uri from the picker is ignored, so cancelling
     * leaves the current picture as it is.
     */
    private val imagePickerLauncher = registerForActivityResult(ImagePickerActivity.SelectImage()) { uri ->
        uri?.let { viewModel.updateSelectedPictureState(it, fromGallery = true) }
    }

    /**
     * Falls back to 1L when the argument is absent. This matches the default of newInstance.
     */
    private val wordSetIdArg get() = arguments?.getLong(KEY_TARGET_WORD_SET_ID, 1L) ?: 1L
    /**
     * Falls back to -1 when no word id was passed.
     */
    private val wordIdArg get() = arguments?.getLong(KEY_ADDED_WORD_ID, -1) ?: -1L

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach. It builds a new component from the app component on every
        // attach and fills the lateinit factory.
        DictionaryEditWordComponent.create(ComponentManager.getInstance().appComponent).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation. After a configuration change the retained ViewModel already
        // holds its state, so the load and the analytics event are not repeated.
        if (savedInstanceState == null) {
            logAnalyticsEvent("word_edit_screen_showed")
            viewModel.onViewCreated(wordIdArg, wordSetIdArg)
        }
    }

    override fun initView() {
        with(binding) {
            // Word and translation are display-only here, and their text comes from UIState.
            wordInputLayout.wordInput.isEnabled = false
            wordInputLayout.translateInput.isEnabled = false

            toolbar.setNavigationOnClickListener {
                // Leaves without setting a result, unlike finish(wordId).
                activity?.finish()
            }

            buttonSave.setOnClickListener { viewModel.onSaveWord() }
            contextSelectorLayout.container.setOnClickListener { viewModel.onShowWordContextClicked() }
            contextInputLayout.contextDelete.setOnClickListener { viewModel.onDeleteWordContextClicked() }

            addWordPictureLayout.pictureContainer.setOnClickListener { startImageChooser() }
            addWordPictureLayout.editPicture.setOnClickListener { showEditPictureDialog() }

            // Fires after every edit, including the setText calls made in bindWordContext, so the
            // ViewModel receives each value the field holds. A null Editable is passed on as null.
            contextInputLayout.contextInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onContextInputStateChanged(s?.toString())
                }
            })

            contextInputLayout.contextTranslateInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onContextTranslateInputStateChanged(s?.toString())
                }
            })
        }

        // Registers the listener for results from the edit-picture bottom sheet, which is shown
        // with childFragmentManager.
        setEditPictureResultListener()
    }

    /**
     * The context input and the context selector are mutually exclusive. Hiding the input also
     * clears focus from both of its fields.
     */
    private fun showWordContextView(isShow: Boolean) {
        if (isShow) {
            binding.contextInputLayout.container.isVisible = true
            binding.contextSelectorLayout.container.isVisible = false
        } else {
            binding.contextInputLayout.container.isVisible = false
            binding.contextSelectorLayout.container.isVisible = true
            binding.contextInputLayout.contextInput.clearFocus()
            binding.contextInputLayout.contextTranslateInput.clearFocus()
        }
    }

    private fun showEditPictureDialog() {
        with(BottomSheetEditPictureDialogFragment.newInstance()) {
            show(childFragmentManager, "BottomSheetEditPictureDialogFragment")
        }
    }

    private fun setEditPictureResultListener() {
        // Scoped to this fragment as lifecycle owner, so the listener is removed when the fragment
        // is destroyed. The request and bundle keys must match the ones the dialog uses to send
        // its result.
        childFragmentManager.setFragmentResultListener(
            "EDIT_PICTURE_RESULT_REQUEST_KEY",
            this
        ) { _, bundle ->
            when (bundle.getSerializable("EDIT_PICTURE_RESULT")) {
                // Replacing the picture runs the same chooser as tapping the empty picture
                // container.
                BottomSheetEditPictureDialogFragment.Companion.EditPictureResult.EDIT -> {
                    startImageChooser()
                }

                BottomSheetEditPictureDialogFragment.Companion.EditPictureResult.DELETE -> {
                    // No uri is given here, so the picture state is updated without a new image.
                    viewModel.updateSelectedPictureState(fromGallery = false)
                }

                else -> {
                }
            }
        }
    }

    private fun startImageChooser() {
        imagePickerLauncher.launch(
            ImagePickerActivity.SelectImage.InputData(
                imageMode = CropActivityConst.ImageMode.DICTIONARY,
                source = ImagePickerActivity.ImageSource.GALLERY
            )
        )
    }

    /**
     * Every field is rewritten on each state. Setting the context texts fires the TextWatchers,
     * which report the same values back to the ViewModel.
     */
    override fun handleState(state: DictionaryEditWordViewModel.UIState) {
        with(binding) {
            wordInputLayout.wordInput.setText(state.value)
            wordInputLayout.translateInput.setText(state.translate)
            loader.isVisible = state.isLoading

            showWordContextView(state.isShowWordContextView)
            bindWordContext(state.wordContext)
            bindWordContextTranslate(state.wordContextTranslate)

            showPicture(state.picture)
        }
    }

    override fun handleEvent(event: DictionaryEditWordViewModel.Action) {
        when (event) {
            is DictionaryEditWordViewModel.Action.ShowErrorDialog -> {
                // Shows the string resource carried by the action as a popup.
                showPopup(this, getString(event.messageRes))
            }

            is DictionaryEditWordViewModel.Action.WordAddedSuccessfully -> {
                finish(event.wordId)
            }
        }
    }

    /**
     * Puts the saved word id under WORD_EDIT_RESULT_KEY so the caller can read it from the result
     * Intent. Then it finishes the host activity.
     */
    private fun finish(wordId: Long) {
        val resultActivity = requireActivity()
        val data = Intent()
        data.putExtra(WORD_EDIT_RESULT_KEY, wordId)
        resultActivity.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    private fun bindWordContext(wordUserContext: String?) {
        with(binding) {
            contextInputLayout.contextInput.apply {
                setText(wordUserContext)
                // Moves the cursor to the end after the text is replaced. For null input, setText
                // leaves the field empty, so the selection is 0.
                setSelection(text.length)
            }
        }
    }

    private fun bindWordContextTranslate(wordUserContextTranslate: String?) {
        with(binding) {
            contextInputLayout.contextTranslateInput.apply {
                setText(wordUserContextTranslate)
                setSelection(text.length)
            }
        }
    }

    private fun showPicture(picture: String?) {
        with(binding.addWordPictureLayout) {
            // The progress indicator stays visible until one of the listener callbacks runs.
            showAddPictureProgress(isLoading = true)
            ImageLoader.downloadImageWithTransformation(
                picture,
                pictureContainer,
                object : ImageLoader.OnImageLoadedListener {
                    override fun onSuccess() {
                        // The load can finish after the fragment has been detached. Touching
                        // binding then would fail, so updates happen only while the fragment is
                        // added.
                        if (isAdded) {
                            showAddPictureProgress(isLoading = false)
                            showEditPicture(isShow = true)
                        }
                    }

                    // After a failed or empty load, the edit button is hidden and the container
                    // becomes tappable again, so the user can pick a picture.
                    override fun onError() {
                        if (isAdded) {
                            showAddPictureProgress(isLoading = false)
                            showEditPicture(isShow = false)
                        }
                    }
                },
                getTransformation()
            )
        }
    }

    private fun showAddPictureProgress(isLoading: Boolean) {
        with(binding.addWordPictureLayout) {
            // The title and the progress indicator swap visibility, so only one of them shows at a
            // time.
            groupTitle.isVisible = !isLoading
            progress.isVisible = isLoading
        }
    }

    /**
     * Only one of the two views accepts taps. With a picture, the edit button opens the dialog.
     * Without one, the container opens the chooser directly.
     */
    private fun showEditPicture(isShow: Boolean) {
        with(binding.addWordPictureLayout) {
            editPicture.isVisible = isShow
            editPicture.isClickable = isShow
            editPicture.isFocusable = isShow
            pictureContainer.isClickable = !isShow
            pictureContainer.isFocusable = !isShow
        }
    }

    /**
     * Crops the image to the view's bounds, then rounds its corners by a dimension resource, so
     * the corners are rounded on the cropped result.
     */
    private fun getTransformation(): MultiTransformation<Bitmap> {
        return MultiTransformation(
            CenterCrop(),
            RoundedCorners(resources.getDimensionPixelSize(R.dimen.bg_layout_add_word_picture_corners_radius))
        )
    }

    private fun logAnalyticsEvent(action: String) {
        // Skipped when the fragment has no context.
        context?.let {
            StatisticsUtils.logEvent(it, action)
        }
    }

    companion object {
        private const val KEY_ADDED_WORD_ID = "KEY_ADDED_WORD_ID"
        private const val KEY_TARGET_WORD_SET_ID = "KEY_TARGET_WORD_SET_ID"
        const val WORD_EDIT_RESULT_KEY = "RESULT_KEY_WORD_EDIT"

        /**
         * Packs the ids into arguments, which the wordIdArg and wordSetIdArg getters read back.
         * Arguments survive recreation, unlike constructor parameters.
         */
        fun newInstance(wordId: Long, wordSetId: Long = 1L): DictionaryEditWordFragment {
            return DictionaryEditWordFragment().apply {
                arguments = bundleOf(
                    KEY_ADDED_WORD_ID to wordId,
                    KEY_TARGET_WORD_SET_ID to wordSetId
                )
            }
        }
    }
}
