package com.quavolio.next.ui.study.presentation.not_enough_word

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.quavolio.android.R
import com.quavolio.android.databinding.DialogNotEnoughWordToRepeatBinding

/**
 * Shown instead of the repetition training when the user has too few words to repeat: submit opens
 * the word search, where words are added; cancel closes it.
 */
class NotEnoughWordToRepeatDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogNotEnoughWordToRepeatBinding.inflate(inflater, container, false).apply {
            submitButton.setOnClickListener { findNavController().navigate(R.id.search_flow_nav_graph) }
            cancelButton.setOnClickListener { dismiss() }
        }.root
}
