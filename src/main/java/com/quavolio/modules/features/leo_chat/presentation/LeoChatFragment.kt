package com.quavolio.modules.features.leo_chat.presentation

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.R
import com.quavolio.modules.features.leo_chat.di.LeoChatComponent
import com.quavolio.next.ui.paywall.presentation.PaywallActivity
import kotlinx.coroutines.launch

/** The Leo chat tab of the dashboard: the chat's web page, driven by [LeoChatViewModel]. */
class LeoChatFragment : Fragment() {

    private val viewModel: LeoChatViewModel by viewModels {
        val factory = LeoChatComponent.create().viewModelFactory()
        viewModelFactory { initializer { factory.create(createSavedStateHandle()) } }
    }

    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    viewModel.setLoadingState(false)
                }
            }
        }
        webView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvent.collect(::handleEvent)
            }
        }
        viewModel.onWebViewInitialized()
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    private fun handleEvent(event: LeoChatScreenEvent) {
        when (event) {
            is LeoChatScreenEvent.LoadUrl -> {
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
            LeoChatScreenEvent.LearnWords -> Unit
        }
    }

    companion object {
        fun newInstance(): LeoChatFragment = LeoChatFragment()
    }
}
