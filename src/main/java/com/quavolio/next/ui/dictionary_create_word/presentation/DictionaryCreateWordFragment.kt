/*
 * Runs a full-screen bottom sheet for adding a custom dictionary word. Each edit of the word,
 * translation, context fields and picture goes to DictionaryCreateWordViewModel, and the view is
 * redrawn from its UiState, its UiEvents and three extra flows. The word passed in the arguments
 * is used twice: it builds the DI component in onAttach, before the view model exists, and it
 * prefills the word field on first creation only. Picking a picture goes through a launcher
 * registered in init and an edit dialog that answers through a child fragment result. On success
 * the sheet sets a flag for the previous screen and pops itself.
 */
package com.quavolio.next.ui.dictionary_create_word.presentation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentDictionaryRedactWordBinding
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory
import com.quavolio.modules.core.global_constants.CropActivityConst
import com.quavolio.modules.features.edit_picture_dialog.BottomSheetEditPictureDialogFragment as EditPictureDialogFragment
import com.quavolio.modules.features.image_picker.ImagePickerActivity
import com.quavolio.modules.utils.downloadImage
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.next.common.presentation.BaseFullScreenBottomSheetDialogFragment
import com.quavolio.next.common.ui.view.handleWindowInsets
import com.quavolio.next.core.model.dictionary.CustomWord
import com.quavolio.next.core.utils.asActionErrorMessageRes
import com.quavolio.next.core.utils.showWarningSnackbar
import com.quavolio.next.ui.dictionary_create_word.di.DictionaryCreateWordComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

class DictionaryCreateWordFragment :
    BaseFullScreenBottomSheetDialogFragment<UiState, UiEvent>(R.layout.fragment_dictionary_redact_word) {

    companion object {
        /**
         * Argument key for the starting word, read both in onAttach and in onViewCreated.
         */
        const val WORD_VALUE_PARAM_KEY = "WORD_VALUE_PARAM_KEY"

        /**
         * Key set to true in the previous back stack entry's savedStateHandle once the word is
         * added.
         */
        const val WORD_CREATE_RESULT_FLAG = "WORD_CREATE_RESULT_FLAG"
    }

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The factory is only injected in onAttach, so the lazy view model must not be accessed before
     * then.
     */
    override val viewModel: DictionaryCreateWordViewModel by viewModels { factory }

    private val binding: FragmentDictionaryRedactWordBinding by viewBindingFragment()

    /**
     * Assigned in init because activity result launchers must be registered before the fragment is
     * created.
     */
    private var imagePickerLauncher: ActivityResultLauncher<ImagePickerActivity.SelectImage.InputData>

    override fun getTheme(): Int = R.style.Next_BottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection follows super.onAttach, and the word may be null when no argument was given.
        DictionaryCreateWordComponent.create(arguments?.getString(WORD_VALUE_PARAM_KEY))
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation, so text restored after a configuration change is not overwritten
        // by the argument.
        if (savedInstanceState == null) {
            binding.wordInputLayout.wordInput.setText(arguments?.getString(WORD_VALUE_PARAM_KEY) ?: "")
        }
    }

    override fun initView() {
        with(binding) {
            initToolbar()
            initWordInput()
            initContextButton()
            initContextInput()
            initImageContainer()
            // Bottom padding equals the navigation bar height, which keeps the save button above
            // that bar.
            handleWindowInsets { _, navBarHeight ->
                binding.root.updatePadding(bottom = navBarHeight)
            }
        }
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            setTitle(R.string.next_dictionary_add_word_title_text)
            setNavigationOnClickListener { findNavController().popBackStack() }
        }
        binding.buttonSave.setOnClickListener { viewModel.onAddWord() }
        // Stays disabled until handleState applies isAddWordEnabled.
        binding.buttonSave.isEnabled = false
    }

    private fun initWordInput() {
        with(binding.wordInputLayout) {
            wordInput.doAfterTextChanged(viewModel::onWordStateChanged)

            // Only afterTextChanged forwards the text; the other two callbacks are left empty.
            translateInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onWordTranslateStateChanged(s)
                }
            })
        }
    }

    private fun initContextButton() {
        with(binding.contextSelectorLayout) {
            // Hidden at start; handleState sets the real visibility of this layout and the other
            // two.
            root.isVisible = false
            root.setOnClickListener { viewModel.onAddWordContext() }
        }
    }

    private fun initContextInput() {
        with(binding.contextInputLayout) {
            root.isVisible = false
            contextInput.doAfterTextChanged(viewModel::onContextStateChanged)
            contextTranslateInput.doAfterTextChanged(viewModel::onContextTranslateStateChanged)
            contextDelete.setOnClickListener { viewModel.onDeleteWordContext() }
        }
    }

    private fun initImageContainer() {
        with(binding.addWordPictureLayout) {
            root.isVisible = false
            editPicture.isVisible = false
            editPicture.setOnClickListener { showEditWordImageDialog() }
            pictureContainer.setOnClickListener { startImageChooser() }
        }
        // Registered with this fragment as lifecycle owner, so results arrive only while it is at
        // least STARTED.
        setEditWordImageListener()
    }

    override fun initObserves() {
        super.initObserves()

        // Each flow needs its own coroutine because collect suspends for good; collection stops
        // below STARTED and restarts when the fragment is started again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.word.collect { word -> bindWord(word) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.imageUri.collect { uri -> bindImage(uri) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.imageLoadFailed.collect { handleLoadImageError() }
            }
        }
    }

    override fun handleState(state: UiState) {
        with(binding) {
            contextSelectorLayout.root.isVisible = state.isContextButtonVisible
            contextInputLayout.root.isVisible = state.isContextInputVisible
            // The defaults are null, so whenever the context button is shown both context fields
            // are reset to empty text.
            if (state.isContextButtonVisible) {
                bindContextInput()
            }
            buttonSave.isEnabled = state.isAddWordEnabled
            addWordPictureLayout.root.isVisible = state.isImageContainerVisible
            // isInvisible keeps the progress view's space in the layout, so the input row does not
            // shift while a translation loads.
            wordInputLayout.wordSearchingProgress.isInvisible = !state.isTranslateLoading
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ActionFailed -> {
                val message = event.err.asActionErrorMessageRes()
                requireView().showWarningSnackbar(message)
            }
            UiEvent.WordAddedSuccessfully -> {
                // If there is no previous entry, no flag is set, but the sheet still pops.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(WORD_CREATE_RESULT_FLAG, true)
                findNavController().popBackStack()
            }
        }
    }

    private fun bindContextInput(
        context: String? = null,
        contextTr: String? = null
    ) {
        with(binding.contextInputLayout) {
            contextInput.setText(context)
            contextTranslateInput.setText(contextTr)
        }
    }

    private fun bindImage(uri: Uri?) {
        if (uri == null) {
            // No picture, or a deleted one: the shown picture is cleared as a load would clear it.
            binding.addWordPictureLayout.pictureContainer.setImageDrawable(null)
            handleLoadImageError()
            return
        }
        // The loader is hidden again by whichever download callback fires.
        showImageLoader(true)
        binding.addWordPictureLayout.pictureContainer.downloadImage(
            uri.toString(),
            ::handleLoadImageSuccess,
            ::handleLoadImageError
        )
    }

    /**
     * Returns the Job so callers can wait for it; the UI change runs only while the fragment is
     * resumed.
     */
    private fun showImageLoader(isLoading: Boolean) = lifecycleScope.launchWhenResumed {
        with(binding.addWordPictureLayout) {
            progress.isVisible = isLoading
            groupTitle.isGone = isLoading
            editPicture.isGone = isLoading
            editPicture.isClickable = !isLoading
            pictureContainer.isClickable = !isLoading
        }
    }

    private fun handleLoadImageError() {
        lifecycleScope.launchWhenResumed {
            // join makes the hide run after the loader job, which sets editPicture back to shown;
            // without it the edit button could be made visible again after a failed load.
            showImageLoader(false).join()
            binding.addWordPictureLayout.editPicture.isVisible = false
        }
    }

    private fun handleLoadImageSuccess() {
        // After a successful load the edit button is shown again and taps are re-enabled.
        showImageLoader(false)
    }

    private fun bindWord(word: CustomWord) {
        with(binding) {
            wordInputLayout.wordInput.setText(wordValue(word))
            // Moves the cursor to the end of the new text; the value is computed again from the
            // same word.
            wordInputLayout.wordInput.setSelection(wordValue(word).length)
            wordInputLayout.translateInput.setText(translateValue(word))
            bindContextInput(word.context, word.contextTranslate)
        }
    }

    private fun showEditWordImageDialog() {
        EditPictureDialogFragment
            .newInstance()
            .show(
                childFragmentManager,
                "EditPictureDialogFragment"
            )
    }

    private fun setEditWordImageListener() {
        // Bundles whose EDIT_PICTURE_RESULT is neither EDIT nor DELETE, or is missing, match no
        // branch and are ignored.
        childFragmentManager.setFragmentResultListener(
            "EDIT_PICTURE_RESULT_REQUEST_KEY",
            this
        ) { _, bundle ->
            when (bundle.getSerializable("EDIT_PICTURE_RESULT")) {
                // Opens the chooser the same way a tap on the picture container does.
                EditPictureDialogFragment.Companion.EditPictureResult.EDIT -> {
                    startImageChooser()
                }
                EditPictureDialogFragment.Companion.EditPictureResult.DELETE -> {
                    // The view model handles removal; bindImage clears the picture whenever
                    // imageUri emits null.
                    viewModel.onImageDelete()
                }
            }
        }
    }

    private fun startImageChooser() {
        // Always opens the gallery with the DICTIONARY crop mode.
        imagePickerLauncher.launch(
            ImagePickerActivity.SelectImage.InputData(
                CropActivityConst.ImageMode.DICTIONARY,
                ImagePickerActivity.ImageSource.GALLERY,
            )
        )
    }

    // Reversed words keep the user's input in the translate field
    private fun wordValue(word: CustomWord) =
        if (word.isReversed) word.translate else word.word

    /**
     * Mirror of wordValue: with isReversed true, word "gato" and translate "cat", the word field
     * shows "cat" and this field shows "gato".
     */
    private fun translateValue(word: CustomWord) =
        if (word.isReversed) word.word else word.translate

    init {
        // A null image path is ignored, so the current picture stays unchanged.
        imagePickerLauncher = registerForActivityResult(ImagePickerActivity.SelectImage()) { imagePath ->
            if (imagePath != null) {
                viewModel.onImageSelected(imagePath)
            }
        }
    }
}
