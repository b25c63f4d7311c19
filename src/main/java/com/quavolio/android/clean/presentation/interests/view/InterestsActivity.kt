/*
 * Shows all interests in a two-column grid and leaves every decision to the presenter: each
 * showInterests brings the full list with the picked ids, and the adapter redraws all of it. Back
 * does not finish the activity itself but asks the presenter to save; the activity ends only
 * through close or by opening the welcome test. A tap on the error view loads the interests again.
 */
package com.quavolio.android.clean.presentation.interests.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.impl.InterestsInteractor
import com.quavolio.android.clean.models.InterestGroupModel
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.interests.presenter.InterestsPresenter
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestActivity
import com.quavolio.android.databinding.FragmentInterestsBinding
import com.quavolio.android.databinding.InterestsCategoryItemBinding

/** Picks the user's interests; tapping one checks or unchecks it, leaving saves the pick. */
class InterestsActivity : DefaultOrientationMvpAppCompatActivity(), InterestsView {

    @InjectPresenter
    lateinit var presenter: InterestsPresenter

    @ProvidePresenter
    fun providePresenter(): InterestsPresenter {
        // The flag comes from the intent extra and is false when the extra is missing.
        val app = ComponentManager.getInstance().appComponent
        return InterestsPresenter(
            InterestsInteractor(app.interestRepository(), app.welcomeChatLevelRepository(),
                app.appPreferencesRepository(), app.provideConfigRepository(), app.welcomeTestItemsRepository()),
            intent.getBooleanExtra(EXTRA_LOAD_LAST_STATE, false))
    }

    private lateinit var binding: FragmentInterestsBinding
    /**
     * The lambda reads presenter only when a tap comes, not when the adapter is built.
     */
    private val adapter = InterestsAdapter { presenter.onInterestClick(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentInterestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.levelList.layoutManager = GridLayoutManager(this, SPAN_COUNT)
        binding.levelList.adapter = adapter
        binding.errorView.setOnClickListener { presenter.loadInterests() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = presenter.onSaveAndClose()

    override fun showInterests(interests: List<InterestGroupModel.Interest>, selectedIds: Set<Int>) {
        // The error view is hidden only here, because showError shows it but leaves the grid's
        // visibility as it was.
        binding.errorView.visibility = View.GONE
        binding.levelList.visibility = View.VISIBLE
        adapter.setItems(interests, selectedIds)
    }

    override fun showError(error: Throwable) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.bindError(error)
    }

    override fun openWelcomeTest() {
        startActivity(WelcomeTestActivity.createStartIntent(this))
        // Finishing takes this screen off the stack, so leaving the welcome test does not lead
        // back to it.
        finish()
    }

    override fun close() = finish()

    private class InterestsAdapter(
        private val onClick: (InterestGroupModel.Interest) -> Unit
    ) : RecyclerView.Adapter<InterestsAdapter.Holder>() {

        private var items: List<InterestGroupModel.Interest> = emptyList()
        private var selectedIds: Set<Int> = emptySet()

        class Holder(val binding: InterestsCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

        fun setItems(items: List<InterestGroupModel.Interest>, selectedIds: Set<Int>) {
            this.items = items
            // Both are kept as given, and the presenter sends a fresh copy of the set each time.
            this.selectedIds = selectedIds
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(InterestsCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val interest = items[position]
            // Selection is read from the id set, not stored in the interest.
            val selected = interest.id in selectedIds
            holder.binding.text.text = interest.name
            holder.binding.layout.isSelected = selected
            // INVISIBLE rather than GONE keeps the mark's space, so the name does not shift when
            // it is toggled.
            holder.binding.image.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            holder.binding.root.setOnClickListener { onClick(interest) }
        }
    }

    companion object {
        private const val EXTRA_LOAD_LAST_STATE = "load_last_state"
        private const val SPAN_COUNT = 2

        /** [loadLastState]: the interests picked before are shown checked (from settings and profile). */
        @JvmStatic
        fun createIntent(context: Context?, loadLastState: Boolean): Intent =
            Intent(context, InterestsActivity::class.java).putExtra(EXTRA_LOAD_LAST_STATE, loadLastState)
    }
}
