/*
 * Training request body with set and text ids and a resetProgress flag; it extends
 * BaseRequestWithUserId.
 */
package com.quavolio.android.clean.data.network.request

import com.quavolio.modules.core.api.BaseRequestWithUserId

data class TrainingRequestBody(
        val training : Int,
        val setId : Long,
        val textId : Long,
        val resetProgress : Boolean) : BaseRequestWithUserId()
