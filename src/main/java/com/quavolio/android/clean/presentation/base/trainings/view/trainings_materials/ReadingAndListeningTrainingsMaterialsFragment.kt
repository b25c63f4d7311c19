/*
 * Lists the material sets of one reading or listening training type, which is kept in the fragment
 * arguments. The presenter is built from that type's repository plus app-wide preferences and
 * login. It drives the screen through loading, materials and error calls. A row tap or the close
 * button goes back to the presenter, which answers with closeMaterials to open the training
 * preview. The binding exists only between onCreateView and onDestroyView, so updates through it
 * are skipped outside that window.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.trainings_materials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.impl.TrainingsMaterialsInteractor
import com.quavolio.android.clean.models.MaterialLevel
import com.quavolio.android.clean.models.TrainingSetListModel
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.presenter.trainings_materials.TrainingsMaterialsPresenter
import com.quavolio.android.clean.presentation.base.trainings.trainingRepository
import com.quavolio.android.clean.presentation.base.trainings.view.BaseTrainingFragment
import com.quavolio.android.clean.presentation.base.trainings.view.IReadingAndListeningTrainingsNavigationView.TrainingPreviewNavigationState
import com.quavolio.android.databinding.FragmentReadingAndListeningTrainingsListBinding

/** The material sets of a training; choosing one returns to the training's preview. */
class ReadingAndListeningTrainingsMaterialsFragment : BaseTrainingFragment(), TrainingsMaterialsView {

    companion object {
        private const val TRAINING_TYPE = "TRAINING_TYPE"

        /**
         * The type is stored in arguments so it survives re-creation of the fragment; the
         * trainingType getter reads it back.
         */
        fun newInstance(trainingType: ReadingOrListeningTrainingType) = ReadingAndListeningTrainingsMaterialsFragment().apply {
            arguments = Bundle().apply { putSerializable(TRAINING_TYPE, trainingType) }
        }
    }

    @InjectPresenter
    lateinit var presenter: TrainingsMaterialsPresenter

    /**
     * Read on every access; it fails when arguments are missing or hold no type under this key.
     */
    private val trainingType: ReadingOrListeningTrainingType
        get() = requireArguments().getSerializable(TRAINING_TYPE) as ReadingOrListeningTrainingType

    @ProvidePresenter
    fun providePresenter(): TrainingsMaterialsPresenter {
        val app = ComponentManager.getInstance().appComponent
        return TrainingsMaterialsPresenter(
            TrainingsMaterialsInteractor(trainingType.trainingRepository(), app.appPreferencesRepository(), app.loginManager()))
    }

    /**
     * Null outside the view's lifetime, which is why each view method reaches it with binding?.
     */
    private var binding: FragmentReadingAndListeningTrainingsListBinding? = null

    /**
     * Created with the fragment, so the adapter and its items outlive a view re-creation and are
     * attached to the new list in onCreateView.
     */
    private val adapter = MaterialsAdapter { presenter.onMaterialClick(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReadingAndListeningTrainingsListBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.root.setBackgroundResource(trainingType.getLightThemeIdRes())
        binding.recyclerMaterials.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerMaterials.adapter = adapter
        binding.imageClose.setOnClickListener { presenter.onCloseClick() }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Back is always consumed and handled like the close button, leaving navigation to the
     * presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.onCloseClick()
        return true
    }

    override fun showLoading(isLoading: Boolean) {
        binding?.progressLoader?.isVisible = isLoading
    }

    override fun showMaterials(materials: List<TrainingSetListModel>, level: MaterialLevel) {
        binding?.textLevel?.setText(level.titleRes)
        // Items are set even with no binding, so a list delivered while the view is gone is shown
        // once the adapter is attached again.
        adapter.items = materials
    }

    override fun showError() {
        // The error message replaces the title text, and the list is emptied.
        binding?.textTitle?.setText(R.string.screen_load_error)
        adapter.items = emptyList()
    }

    override fun closeMaterials() {
        // Does nothing when no navigation view is provided.
        provideTrainingNavigationView()?.showTrainingPreview(TrainingPreviewNavigationState.IN_TRAINING_PROCESS)
    }

    /** A set's name with how many of its texts are trained. */
    private class MaterialsAdapter(
        private val onClick: (TrainingSetListModel) -> Unit
    ) : RecyclerView.Adapter<MaterialsAdapter.Holder>() {

        var items: List<TrainingSetListModel> = emptyList()
            set(value) {
                field = value
                // Each new list redraws every row; no diffing is done.
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        /**
         * The cast relies on simple_list_item_1 having a TextView as its root.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The trained count is the number of true values in textsTrained over its size. With 5
            // texts of which 2 are trained, the string gets 2 and 5 and follows the name after two
            // spaces.
            val material = items[position]
            holder.text.text = holder.text.context.getString(R.string.training_start_trained_count,
                material.textsTrained.values.count { it }, material.textsTrained.size).let { "${material.name}  $it" }
            // Set on every bind so a recycled row reports the material it now shows.
            holder.text.setOnClickListener { onClick(material) }
        }

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
    }
}
