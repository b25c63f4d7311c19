/*
 * Lets the user add a word to a word set, with a translation, an optional usage example and an
 * optional picture. Every click, and changes to the word and context inputs, go to a view model
 * shared with the host activity. Non-empty translate input is forwarded too. handleState then
 * redraws all views from each UIState, and handleEvent reacts to one-off Actions by opening
 * dialogs or finishing the activity. Injection in onAttach must happen before the view model is
 * first read, because its factory is injected. Pictures arrive either from the image picker
 * launcher or from the edit-picture bottom sheet's fragment result.
 */
package com.quavolio.modules.features.wordset.presentation.addword

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentDictionaryAddWordBinding
import com.quavolio.android.databinding.ItemTranslateChipGroupBinding
import com.quavolio.commonui.adapter.BaseListAdapter
import com.quavolio.modules.base.fragment.BaseMVVMFragment
import com.quavolio.modules.core.global_constants.CropActivityConst
import com.quavolio.modules.features.edit_picture_dialog.BottomSheetEditPictureDialogFragment
import com.quavolio.modules.features.edit_picture_dialog.BottomSheetEditPictureDialogFragment.Companion.EditPictureResult
import com.quavolio.modules.features.image_picker.ImagePickerActivity
import com.quavolio.modules.features.wordset.di.addword.DaggerDictionaryAddWordComponent
import com.quavolio.modules.features.wordset.di.addword.DictionaryAddWordModule
import com.quavolio.modules.features.wordset.presentation.addword.models.UserWordSet
import com.quavolio.modules.features.wordset.presentation.dto.WordsTranslateValue
import com.quavolio.modules.features.wordset.presentation.view.dialog.EmptyMeatballsDialog
import com.quavolio.modules.utils.getTextFromClipboard
import com.quavolio.modules.utils.isStartFromExternalApp
import com.quavolio.modules.utils.ImageLoader
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.showPopup
import javax.inject.Inject

class DictionaryAddWordFragment : BaseMVVMFragment<UIState, Action>(R.layout.fragment_dictionary_add_word) {

    /**
     * Scoped to the host activity, so it outlives this fragment's view. The lazy delegate reads
     * the lateinit factory on first access, so touching it before inject(this) in onAttach throws.
     */
    override val viewModel by activityViewModels<DictionaryAddWordViewModel> { factory }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val binding by viewBindingFragmentWithCallbacks<FragmentDictionaryAddWordBinding>(
        viewBinder = { FragmentDictionaryAddWordBinding.bind(it.requireView()) },
        callback = emptyVbCallback()
    )

    /**
     * Created lazily on first use in initView. A tap on a chip hands that variant to the view
     * model as the selected translation.
     */
    private val translateAdapter: TranslateVariantsAdapter by lazy {
        TranslateVariantsAdapter { translateWord ->
            viewModel.onTranslateSelected(translateWord)
        }
    }

    /**
     * Registered as a field initializer, which Android requires to happen before the fragment is
     * created. A null result, such as a cancelled pick, is ignored. A picked image is passed with
     * true, while deleting from the bottom sheet passes null with false.
     */
    private val imagePickerLauncher = registerForActivityResult(ImagePickerActivity.SelectImage()) { data ->
        data?.let { viewModel.updateSelectedPictureState(data, true) }
    }

    private val wordArg: String?
        get() = arguments?.getString(PARAM_WORD)

    /**
     * Falls back to 1 in two cases: when the key is absent and when there are no arguments at all.
     * For example, newInstance(screenType = "x") stores 1 explicitly, and a bare fragment also
     * reads 1.
     */
    private val wordSetIdArg: Long
        get() = arguments?.getLong(PARAM_WORD_SET_ID, 1) ?: 1

    /**
     * An empty string when the key is absent. The value is given to the DI component and is sent
     * with both analytics events and the word-set dialog.
     */
    private val analyticsScreenType: String
        get() = arguments?.getString("WORD_ADD_SCREEN_TYPE_KEY") ?: ""


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The screen type is read from the arguments here, so the arguments must already be set.
        // newInstance sets them before the fragment is attached.
        DaggerDictionaryAddWordComponent.builder()
            .screenType(analyticsScreenType)
            .dictionaryAddWordModule(DictionaryAddWordModule())
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation, so a configuration change neither logs the show event again
        // nor overwrites text the user already typed.
        if (savedInstanceState == null) {
            sendScreenShowedEvent()
            // bindWord returns Unit, which is non-null, so the clipboard path runs only when no
            // word argument was passed.
            wordArg?.let { bindWord(it) } ?: handleAddingFromClipboard()
        }
        // The set is read again when the process was recreated and the view model is a new one.
        if (savedInstanceState == null || viewModel.getState().selectedWordSet == null) {
            viewModel.getSelectedWordSet(wordSetIdArg)
        }
    }

    private fun handleAddingFromClipboard() {
        val context = requireActivity()
        // The clipboard is consulted only when the activity was opened from another app. The read
        // is posted so it runs on a later main-thread pass, after the word input has requested
        // focus.
        if (context.isStartFromExternalApp()) {
            with(binding.wordInputLayout.wordInput) {
                requestFocus()
                post { bindWord(requireActivity().getTextFromClipboard()) }
            }
        }
    }

    override fun initView() {
        with(binding) {
            translateVariantsList.adapter = translateAdapter
            // Chips wrap into as many rows as needed, laid out left to right and top-aligned.
            translateVariantsList.layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }

            wordSetSelectorLayout.root.setOnClickListener {
                viewModel.onWordSetSelectClicked()
            }
            wordInputLayout.wordInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every edit, including clearing the field, is forwarded.
                    viewModel.onWordInputStateChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            wordInputLayout.translateInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // An empty text is not forwarded, so clearing the field leaves the view model
                    // holding the last non-empty translation.
                    s?.takeIf { s.isNotEmpty() }?.let {
                        viewModel.onTranslateInputStateChanged(s.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            toolbar.setNavigationOnClickListener { requireActivity().finishAfterTransition() }
            buttonSave.setOnClickListener { viewModel.onAddWord() }
            contextSelectorLayout.container.setOnClickListener {
                sendAddExampleButtonTappedEvent()
                viewModel.onAddWordContextClicked()
            }
            contextInputLayout.contextDelete.setOnClickListener { viewModel.onDeleteWordContextClicked() }
            contextInputLayout.contextInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onContextInputStateChanged(s?.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            contextInputLayout.contextTranslateInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onContextTranslateInputStateChanged(s?.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            addWordPictureLayout.pictureContainer.setOnClickListener {
                startImageChooser()
            }
            addWordPictureLayout.editPicture.setOnClickListener {
                showEditPictureDialog()
            }
            // Registered with this fragment as lifecycle owner, so results are delivered only
            // while it is at least started.
            setEditPictureListener()
        }
    }

    @Suppress("LongMethod")
    override fun handleState(state: UIState) {
        // All views are set from the state on every call, so the method must stay idempotent.
        binding.buttonSave.isEnabled = state.isSaveEnabled
        binding.wordInputLayout.translateInput.isEnabled = !state.isTranslateSearching
        binding.wordInputLayout.wordSearchingProgress.isInvisible = !state.isTranslateSearching

        val inputEditText = binding.wordInputLayout.wordInput.text
        val isEnabledWordContext = !state.isTranslateSearching && !inputEditText.isNullOrEmpty()
        isEnabledWordContext(isEnabledWordContext)

        showWordContextView(state.selectedTranslateValue, state.isShowWordContextView)
        // The picture block appears only after a translation has been chosen or typed.
        binding.addWordPictureLayout.root.isVisible = state.selectedTranslateValue != null
        binding.loader.isVisible = state.isLoading

        state.selectedWordSet?.let { bindSelectedWordSet(it) }
        // A translation typed by the user is left as it is in the input
        if (state.selectedTranslateValue?.newUserAddedTranslate == false) {
            // Writing the chosen variant through setText fires the translate TextWatcher from
            // initView, so the view model receives the value back.
            bindTranslate(state.selectedTranslateValue.translateValue)
        } else if (state.selectedTranslateValue?.newUserAddedTranslate == null) {
            bindTranslate(null)
        }
        // Selected variants and those with null or empty text are not shown. For example, from [a
        // (selected), b, ""] only b becomes a chip.
        bindTranslateVariants(state.translateValues)
        bindWordContext(state.wordContext)
        bindWordContextTranslate(state.wordContextTranslate)
        showPicture(state.selectedPicture)
    }

    private fun isEnabledWordContext(isEnabled: Boolean) {
        with(binding) {
            contextSelectorLayout.container.isEnabled = isEnabled
            addWordPictureLayout.editPicture.isEnabled = isEnabled
            addWordPictureLayout.pictureContainer.isEnabled = isEnabled
            contextInputLayout.contextInput.isEnabled = isEnabled
            contextInputLayout.contextTranslateInput.isEnabled = isEnabled
            wordInputLayout.translateInput.isEnabled = isEnabled
        }
    }

    /**
     * A bundled drawable takes precedence. Only when imgRes is null is the image loaded from
     * imageUrl through ImageLoader, with ic_no_photo supplied.
     */
    private fun bindSelectedWordSet(wordSet: UserWordSet) {
        binding.wordSetSelectorLayout.wordSetNameText.text = wordSet.name
        val imgRes = wordSet.imgRes
        if (imgRes != null) {
            binding.wordSetSelectorLayout.wordSetImageView.setImageResource(imgRes)
        } else {
            ImageLoader.downloadImageIfAvailable(
                wordSet.imageUrl,
                binding.wordSetSelectorLayout.wordSetImageView,
                R.drawable.ic_no_photo
            )
        }
    }

    override fun handleEvent(event: Action) {
        when (event) {
            Action.ShowNoMeatballsErrorDialog -> showNoMeatballsErrorDialog()
            is Action.ShowErrorDialog -> showPopup(this, getString(event.messageRes))
            is Action.WordAddedSuccessfully -> finish(event.wordId)
            is Action.ShowWordSetSelectionScreen -> {
                // Shown in the child fragment manager with the current set id, so the dialog can
                // mark the current set.
                WordSetListDialogFragment.newInstance(
                    wordSetId = event.currentWordSet.id,
                    screenType = this@DictionaryAddWordFragment.analyticsScreenType
                ).show(childFragmentManager, "WordSetListDialogFragment")
            }
        }
    }

    /**
     * The caller reads the new id from the "RESULT_KEY_ADDED_WORD_ID" extra when the result is
     * RESULT_OK.
     */
    private fun finish(wordId: Long) {
        with(requireActivity()) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("RESULT_KEY_ADDED_WORD_ID", wordId)
            })
            finishAfterTransition()
        }
    }

    /**
     * A null value clears the field. The cursor is moved to the end so further typing appends.
     */
    private fun bindTranslate(translateValue: String?) {
        with(binding.wordInputLayout.translateInput) {
            setText(translateValue.orEmpty())
            text?.let { setSelection(it.length) }
        }
    }

    private fun bindWordContext(wordUserContext: String?) {
        with(binding.contextInputLayout.contextInput) {
            setText(wordUserContext.orEmpty())
            text?.let { setSelection(it.length) }
        }
    }

    private fun bindWordContextTranslate(wordUserContextTranslate: String?) {
        with(binding.contextInputLayout.contextTranslateInput) {
            setText(wordUserContextTranslate.orEmpty())
            text?.let { setSelection(it.length) }
        }
    }

    private fun bindWord(wordValue: String?) {
        binding.wordInputLayout.wordInput.run {
            setText(wordValue.orEmpty())
            setSelection(text.length)
        }
    }

    /**
     * submitList lets the list adapter diff against the chips already shown.
     */
    private fun bindTranslateVariants(values: List<WordsTranslateValue>) {
        translateAdapter.submitList(
            values.filter { !it.isSelected && !it.translateValue.isNullOrEmpty() }
        )
    }

    private fun showNoMeatballsErrorDialog() {
        EmptyMeatballsDialog.newInstance(EmptyMeatballsDialog.SourceType.DICTIONARY)
            .show(childFragmentManager, EmptyMeatballsDialog::class.java.name)
    }

    /**
     * Called on every state, so each state restarts the load and shows the progress until a
     * callback arrives. The isAdded checks skip view updates when the load finishes after the
     * fragment has left its activity.
     */
    private fun showPicture(picture: String?) {
        showAddPictureProgress(true)
        ImageLoader.downloadImageWithTransformation(
            picture,
            binding.addWordPictureLayout.pictureContainer,
            object : ImageLoader.OnImageLoadedListener {
                override fun onSuccess() {
                    if (!isAdded) return
                    showAddPictureProgress(false)
                    showEditPicture(true)
                }

                override fun onError() {
                    if (!isAdded) return
                    showAddPictureProgress(false)
                    showEditPicture(false)
                }
            },
            getTransformation()
        )
    }

    private fun showAddPictureProgress(isShow: Boolean) {
        with(binding.addWordPictureLayout) {
            groupTitle.isVisible = !isShow
            progress.isVisible = isShow
        }
    }

    /**
     * Exactly one of the two views accepts taps. With a picture shown, the edit button opens the
     * bottom sheet. Without one, the container launches the picker.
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

    private fun showEditPictureDialog() {
        BottomSheetEditPictureDialogFragment.newInstance()
            .show(childFragmentManager, "BottomSheetEditPictureDialogFragment")
    }

    private fun setEditPictureListener() {
        // Listens on the child fragment manager because the bottom sheet is shown there. Results
        // not matching EDIT or DELETE fall through the when and are ignored.
        childFragmentManager.setFragmentResultListener(
            "EDIT_PICTURE_RESULT_REQUEST_KEY",
            this
        ) { _, bundle ->
            val result = bundle.getSerializable("EDIT_PICTURE_RESULT")
            when (result) {
                EditPictureResult.EDIT -> startImageChooser()
                EditPictureResult.DELETE -> viewModel.updateSelectedPictureState(null, false)
            }
        }
    }

    private fun startImageChooser() {
        imagePickerLauncher.launch(
            ImagePickerActivity.SelectImage.InputData(
                CropActivityConst.ImageMode.DICTIONARY,
                ImagePickerActivity.ImageSource.GALLERY
            )
        )
    }

    /**
     * With no translation, both the example selector and the example inputs are hidden. Otherwise
     * exactly one of them is visible. Focus is cleared on every state so the example inputs do not
     * keep the cursor after a redraw.
     */
    private fun showWordContextView(translateValue: WordsTranslateValue?, isShow: Boolean) {
        if (translateValue == null) {
            binding.contextSelectorLayout.container.isVisible = false
            binding.contextInputLayout.container.isVisible = false
        } else {
            binding.contextInputLayout.container.isVisible = isShow
            binding.contextSelectorLayout.container.isVisible = !isShow
            binding.contextInputLayout.contextInput.clearFocus()
            binding.contextInputLayout.contextTranslateInput.clearFocus()
        }
    }

    /**
     * The image is cropped to fill the view first, and then the corners of the cropped bitmap are
     * rounded. With the order reversed, the rounding would be cut off by the crop.
     */
    private fun getTransformation(): MultiTransformation<Bitmap> {
        return MultiTransformation(
            CenterCrop(),
            RoundedCorners(resources.getDimensionPixelSize(R.dimen.bg_layout_add_word_picture_corners_radius))
        )
    }

    private fun sendAddExampleButtonTappedEvent() {
        StatisticsUtils.logEvent(
            context,
            "word_add_screen_addexample_button_tapped",
            "screen",
            analyticsScreenType
        )
    }

    private fun sendScreenShowedEvent() {
        StatisticsUtils.logEvent(
            context,
            "word_add_screen_showed",
            "screen",
            analyticsScreenType
        )
    }

    companion object {
        private const val PARAM_WORD = "WORD"
        private const val PARAM_WORD_SET_ID = "WORD_SET_ID"

        /**
         * With the defaults, no word is passed, so the clipboard path may run, and the set id is
         * 1.
         */
        fun newInstance(
            word: String? = null,
            wordSetId: Long = 1,
            screenType: String
        ) = DictionaryAddWordFragment().apply {
            arguments = bundleOf(
                PARAM_WORD to word,
                PARAM_WORD_SET_ID to wordSetId,
                "WORD_ADD_SCREEN_TYPE_KEY" to screenType
            )
        }
    }

    /**
     * Binds each variant's text to a chip. With the default null listener, tapping a chip does
     * nothing.
     */
    class TranslateVariantsAdapter(
        private val listener: ((WordsTranslateValue) -> Unit)? = null
    ) : BaseListAdapter<WordsTranslateValue>(
        R.layout.item_translate_chip_group,
        { item, holder, _ ->
            ItemTranslateChipGroupBinding.bind(holder.itemView).translateChip.run {
                text = item.translateValue
                setOnClickListener { listener?.invoke(item) }
            }
        }
    )
}
