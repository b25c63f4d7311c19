/*
 * Describes one training screen by type, mechanic, entity index and type, timer and asset links;
 * every field is nullable with a null default, so any subset can be built.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Screen(
	val id: Int? = null,
	val screenType: ScreenType? = null,
	val mechanic: MechanicType? = null,
	val entityIndex: Int? = null,
	val entityType: EntityType? = null,
	val timer: Int? = null,
	val animationLink: String? = null,
	val imageLink: String? = null,
) : Parcelable, Serializable
