package com.quavolio.next.ui.house_catalog.presentation

import androidx.fragment.app.Fragment

/** Catalog of the houses of the city; a training opened from it reports back under [TRAINING_COMPLETE]. */
class HouseCatalogFragment : Fragment() {

    companion object {
        /** Result extra of a training: true when it was completed. */
        const val TRAINING_COMPLETE = "training_complete"
    }
}
