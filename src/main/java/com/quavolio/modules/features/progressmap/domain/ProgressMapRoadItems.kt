package com.quavolio.modules.features.progressmap.domain

import com.quavolio.modules.features.progressmap.domain.dto.ProgressMapRoadItemDomain

/** The last step on the road that is open and not yet done, or null when there is none. */
fun List<ProgressMapRoadItemDomain>.findLastActiveAndNotCompletedStep(): ProgressMapRoadItemDomain.Step? =
    filterIsInstance<ProgressMapRoadItemDomain.Step>().lastOrNull { it.isActive && !it.isCompleted }
