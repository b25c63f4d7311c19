package com.quavolio.next.ui.city.presentation

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.otaliastudios.zoom.ZoomEngine
import com.quavolio.android.R
import com.quavolio.android.databinding.CityMapLayoutBinding
import com.quavolio.android.databinding.HouseMapLayoutBinding
import com.quavolio.modules.utils.downloadImage
import com.quavolio.next.core.model.city.CityMapState
import com.quavolio.next.core.model.city.HouseResult
import com.quavolio.next.data.repository.city.mapper.getProgressExercises

/**
 * The zoomable city map: a background with the user's houses and the building site on it. Each
 * street is a row of the map, its houses stand side by side in their order, and the building site
 * follows the last house.
 */
class CityMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CityMapLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val cellWidth = resources.getDimensionPixelSize(R.dimen.house_map_layout_width)
    private val cellHeight = resources.getDimensionPixelSize(R.dimen.house_map_layout_height)
    private var shownState: CityMapState? = null
    private var pendingState: CityMapState? = null

    /** Told the map's zoom and pan each time a gesture on it ends. */
    var onMapStateChanged: ((CityMapState) -> Unit)? = null

    init {
        binding.zoomLayout.engine.addListener(object : ZoomEngine.Listener {
            // The map takes a state given before it was laid out once it has its size.
            override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
                pendingState?.let { pendingState = null; engine.moveTo(it.zoom, it.panX, it.panY, false) }
            }
            override fun onIdle(engine: ZoomEngine) {
                onMapStateChanged?.invoke(CityMapState(engine.zoom, engine.panX, engine.panY))
            }
        })
    }

    /** Moves the map to a restored zoom and pan; the same state again leaves the map where the user put it. */
    fun setMapState(state: CityMapState?) {
        if (state == null || state == shownState) return
        shownState = state
        pendingState = state
        binding.zoomLayout.moveTo(state.zoom, state.panX, state.panY, false)
    }

    /** Puts a cell for each house of the user, with its picture and state, and the building site where its data places them. */
    fun setMapObjects(objects: List<MapObject>) {
        binding.mapLayout.removeAllViews()
        val houses = objects.filterIsInstance<MapObject.House>().map { it.house }
        val streets = houses.map { it.street }.distinct().sorted()
        val placed = mutableMapOf<Int, Int>()
        houses.forEach { house ->
            val row = streets.indexOf(house.street)
            val column = placed.getOrDefault(house.street, 0)
            placed[house.street] = column + 1
            bindHouse(addCell(row, column), house)
        }
        if (objects.any { it is MapObject.BuildingSite }) {
            val row = (streets.size - 1).coerceAtLeast(0)
            val cell = addCell(row, placed[streets.lastOrNull()] ?: 0)
            cell.house.setImageResource(R.drawable.house_map_layout_building_site)
            cell.houseName.setText(R.string.house_map_layout_building_site)
            cell.done.isVisible = false
            cell.lockHouse.isVisible = false
            cell.houseBuildAnimation.isVisible = false
            cell.progressLoader.isVisible = false
            cell.totalProgress.isVisible = false
            cell.statusGroup.isVisible = false
        }
        houses.firstOrNull { !it.backgroundImg.isNullOrEmpty() }?.let { binding.background.downloadImage(it.backgroundImg) }
    }

    private fun addCell(row: Int, column: Int): HouseMapLayoutBinding {
        val cell = HouseMapLayoutBinding.inflate(LayoutInflater.from(context), binding.mapLayout, false)
        binding.mapLayout.addView(cell.root, LayoutParams(cellWidth, cellHeight).apply {
            leftMargin = column * cellWidth
            topMargin = row * cellHeight
        })
        return cell
    }

    private fun bindHouse(cell: HouseMapLayoutBinding, house: HouseResult.House) {
        val isLocked = !house.isBuilt && house.houseSubsType == HouseResult.SubscriptionType.premium
        cell.houseName.text = house.title
        cell.house.setImageResource(
            when {
                house.isBuilding -> R.drawable.house_map_layout_building
                house.isBuilt -> R.drawable.house_map_layout_built
                isLocked -> R.drawable.house_map_layout_locked
                else -> R.drawable.house_map_layout_not_built
            }
        )
        if (!house.img.isNullOrEmpty()) cell.house.downloadImage(house.img)
        cell.done.isVisible = house.isBuilt
        cell.lockHouse.isVisible = isLocked
        cell.houseBuildAnimation.isVisible = house.isBuilding
        val exercises = house.getProgressExercises()
        cell.progressLoader.max = exercises.total
        cell.progressLoader.progress = exercises.progress
        cell.totalProgress.text = context.getString(R.string.house_map_layout_progress, exercises.progress, exercises.total)
        cell.statusGroup.isVisible = house.houseLevels.isNotEmpty()
        cell.statusDecorator.setImageResource(
            if (house.houseSubsType == HouseResult.SubscriptionType.premium) R.drawable.house_map_layout_status_premium
            else R.drawable.house_map_layout_status_free
        )
        cell.statusContainer.removeAllViews()
        house.houseLevels.forEach { level ->
            cell.statusContainer.addView(TextView(context).apply { text = level.level })
        }
    }

    /** What stands on the map: a house of the user, or the site where the next one is built. */
    sealed class MapObject {
        data class House(val house: HouseResult.House) : MapObject()
        object BuildingSite : MapObject()
    }
}
