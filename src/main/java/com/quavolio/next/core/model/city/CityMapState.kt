package com.quavolio.next.core.model.city

/** Where the city map was left: its zoom and pan, restored when the map opens again. */
data class CityMapState(
    val zoom: Float,
    val panX: Float,
    val panY: Float,
)
