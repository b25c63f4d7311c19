package com.quavolio.modules.features.wordset.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.android.databinding.FmtGlossaryMySetListBinding
import com.quavolio.modules.features.wordset.presentation.presenter.WordsetUsersSetListPresenter
import com.quavolio.modules.features.wordset.presentation.view.view_interface.WordsetUsersSetListView

/** The user's own word sets, opened from the dictionary ("my sets"). */
class GlossaryUserSetListViewFragment : MvpAppCompatFragment(), WordsetUsersSetListView {

    @InjectPresenter
    internal lateinit var presenter: WordsetUsersSetListPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_glossary_my_set_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FmtGlossaryMySetListBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.goToDictionaryButton.setOnClickListener { activity?.onBackPressed() }
    }
}
