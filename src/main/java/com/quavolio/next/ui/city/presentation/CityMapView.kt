package com.quavolio.next.ui.city.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quavolio.android.databinding.CityMapLayoutBinding
import com.quavolio.android.databinding.HouseMapLayoutBinding
import com.quavolio.next.core.model.city.HouseResult

/** The zoomable city map: a background with the user's houses and the building site on it. */
class CityMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CityMapLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** Puts a cell with its name on the map for each house of the user. */
    fun setMapObjects(objects: List<MapObject>) {
        binding.mapLayout.removeAllViews()
        objects.filterIsInstance<MapObject.House>().forEach {
            HouseMapLayoutBinding.inflate(LayoutInflater.from(context), binding.mapLayout, true)
                .houseName.text = it.house.title
        }
    }

    /** What stands on the map: a house of the user, or the site where the next one is built. */
    sealed class MapObject {
        data class House(val house: HouseResult.House) : MapObject()
        object BuildingSite : MapObject()
    }
}
