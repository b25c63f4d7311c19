/*
 * Shows the chat as a WebView, with a loader and a Compose word sheet stacked over it in one
 * FrameLayout. The page calls back through ChatPageInterface, which parses its JSON and hands
 * words and paywall requests to LeoChatViewModel on the main thread. The view model drives the
 * fragment through two flows. uiEvent carries one-off commands such as loading a URL, playing a
 * sound or opening the paywall or training, and state carries loading and sheet content. The sheet
 * also reads learnWordsState and draws whichever value came last. View references are dropped in
 * onDestroyView.
 */
package com.quavolio.modules.features.leo_chat.presentation

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.R
import com.quavolio.android.view.LeoPreLoader
import com.google.gson.Gson
import com.quavolio.modules.features.brainstorm.presentation.BrainstormTrainingActivity
import com.quavolio.modules.features.leo_chat.data.dto.LeoChatWordDto
import com.quavolio.modules.features.leo_chat.data.mappers.toWordsItem
import com.quavolio.modules.features.leo_chat.di.LeoChatComponent
import com.quavolio.modules.utils.extensions.LEO_JS_INTERFACE_NAME
import com.quavolio.next.ui.paywall.presentation.PaywallActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * The Leo chat tab of the dashboard: the chat's web page, driven by [LeoChatViewModel], under its
 * loader and the sheet of the words added from the chat.
 */
class LeoChatFragment : Fragment() {

    private val viewModel: LeoChatViewModel by viewModels {
        // Runs when the delegate is first read in a fragment instance, so each instance builds a
        // new component; createSavedStateHandle needs the CreationExtras the delegate supplies, so
        // it is called inside the initializer.
        val factory = LeoChatComponent.create().viewModelFactory()
        viewModelFactory { initializer { factory.create(createSavedStateHandle()) } }
    }

    /** "Learn words" empties the sheet in the base view model's state (all else changes the view model's own): drawn on its event. */
    private val learnWordsState = MutableSharedFlow<LeoChatScreenState>(extraBufferCapacity = 1)
    private var webView: WebView? = null
    private var loader: LeoPreLoader? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(requireContext()).apply {
            // JavaScript and DOM storage are turned on for the chat page; the JavaScript interface
            // needs the first.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Ends the loading that handleEvent starts for LoadUrl.
                    viewModel.setLoadingState(false)
                }
            }
        }
        // Registered before any loadUrl, so the first page already finds ChatPageInterface under
        // LEO_JS_INTERFACE_NAME.
        view.addJavascriptInterface(ChatPageInterface(), LEO_JS_INTERFACE_NAME)
        webView = view
        val sheet = ComposeView(requireContext()).apply {
            setContent {
                // remember keeps one merged flow across recompositions; it starts from the view
                // model's current state and then shows whichever flow emitted last.
                val state by remember { merge(viewModel.state, learnWordsState) }.collectAsState(viewModel.state.value)
                ChatOverlay(state)
            }
        }
        loader = LeoPreLoader(requireContext())
        // Child order is drawing order: the page at the bottom, the centred loader above it, the
        // sheet on top.
        return FrameLayout(requireContext()).apply {
            addView(view)
            addView(loader, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
            addView(sheet)
        }
    }

    /** What the chat page calls, as [com.quavolio.modules.features.leo_chat.domain.LeoChatWebAppInterfaceListener] names it. */
    private inner class ChatPageInterface {
        /** [wordsJson]: a JSON array of the words the chat added, as the chat's server sends them. */
        @JavascriptInterface
        fun handleAddedWords(wordsJson: String) {
            // Gson throws on malformed JSON before anything is posted; toWordsItem turns null
            // texts into empty strings.
            val words = Gson().fromJson(wordsJson, Array<LeoChatWordDto>::class.java).map { it.toWordsItem() }
            // JavaScript interface calls arrive on a WebView background thread, so the work is
            // posted to the fragment's view; once that view is gone, view is null and the call is
            // dropped.
            view?.post { viewModel.handleAddedWords(words) }
        }

        @JavascriptInterface
        fun handleRedirectToPaywall() {
            // Same hop to the main thread as handleAddedWords.
            view?.post { viewModel.handleRedirectToPaywall() }
        }
    }

    @Composable
    private fun ChatOverlay(state: LeoChatScreenState) {
        val sheet = state.dictionaryBottomSheetState
        Box(modifier = Modifier.fillMaxSize()) {
            // When open, the sheet lists the words with learn and close buttons. When closed, it
            // shows a button with the word count, only while there are words; otherwise nothing is
            // drawn.
            if (sheet.isVisible) {
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color.White).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    sheet.words.forEach { word ->
                        SwipeableWordItem(word = word, onDeleteClick = viewModel::deleteWord, onSoundClick = { viewModel.onPlaySound(null) })
                    }
                    Row {
                        Button(onClick = viewModel::onLearnWordsButtonClick) { Text(stringResource(R.string.study_dashboard_learn_words_button_text)) }
                        TextButton(onClick = { viewModel.setVisibilityForDictionaryBottomSheet(false) }) { Text(stringResource(R.string.close)) }
                    }
                }
            } else if (sheet.words.isNotEmpty()) {
                Button(
                    onClick = { viewModel.setVisibilityForDictionaryBottomSheet(true) },
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)
                ) { Text("${stringResource(R.string.dictionary)} ${sheet.words.size}") }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle stops collecting below STARTED and starts again on return, so events
        // and loader updates are handled only while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvent.collect(::handleEvent)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the loading flag is used here; the sheet collects state separately in
                // Compose.
                viewModel.state.collect { loader?.isVisible = it.isLoading }
            }
        }
        // Both collectors are launched first, but they begin collecting only once the view reaches
        // STARTED.
        viewModel.onWebViewInitialized()
    }

    override fun onDestroyView() {
        // Destroys the WebView and drops the view references so none outlives the view; super runs
        // last.
        webView?.destroy()
        webView = null
        loader = null
        super.onDestroyView()
    }

    private fun handleEvent(event: LeoChatScreenEvent) {
        when (event) {
            is LeoChatScreenEvent.LoadUrl -> {
                // Set before loadUrl so the loader shows until onPageFinished clears it.
                viewModel.setLoadingState(true)
                webView?.loadUrl(event.url)
            }
            LeoChatScreenEvent.ReloadPage -> webView?.reload()
            is LeoChatScreenEvent.PlaySound -> MediaPlayer().apply {
                setDataSource(event.file.path)
                setOnCompletionListener { it.release() }
                prepare()
                start()
            }
            LeoChatScreenEvent.ShowSoundNotAvailable ->
                Toast.makeText(requireContext(), R.string.next_snackbar_sound_not_available_text, Toast.LENGTH_SHORT).show()
            LeoChatScreenEvent.ShowSoundVolumeDown ->
                Toast.makeText(requireContext(), R.string.next_snackbar_sound_volume_down_text, Toast.LENGTH_SHORT).show()
            LeoChatScreenEvent.ShowPaywall ->
                startActivity(PaywallActivity.createStartIntent(requireContext(), "leo_chat"))
            LeoChatScreenEvent.LearnWords -> {
                // Pushes the base view model's uiState into the sheet's merged flow before
                // training opens; the one-slot buffer lets tryEmit succeed without suspending
                // while the sheet collects.
                learnWordsState.tryEmit(viewModel.uiState.value)
                startActivity(BrainstormTrainingActivity.newIntent(requireContext(), false))
            }
        }
    }

    companion object {
        fun newInstance(): LeoChatFragment = LeoChatFragment()
    }
}
