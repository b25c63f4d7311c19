/*
 * Navigation target for word training of the given TrainingTypeEnum kind.
 */
package com.quavolio.modules.features.deeplinks.data.domain

import com.quavolio.modules.features.wordset.domain.dto.TrainingTypeEnum

class WordTrainingNavigateType(val trainingType: TrainingTypeEnum) : NavigateDeepLinkType()
