/*
 * Holds the survey screen's immutable UI state: a loading flag, whether continuing is allowed, the
 * cancel reasons to show, and which action the main button performs.
 */
package com.quavolio.modules.features.manage_subscription.presentation.survey

import com.quavolio.modules.features.manage_subscription.data.CancelReason

data class SurveyScreenState(
    val isLoading: Boolean,
    val isContinueButtonEnable: Boolean,
    val cancelReasons: List<CancelReason>,
    val buttonType: ButtonType
) {

    companion object {
        val initial = SurveyScreenState(
            isLoading = false,
            isContinueButtonEnable = false,
            cancelReasons = emptyList(),
            buttonType = ButtonType.CONTINUE
        )
    }

    enum class ButtonType {
        CANCEL, CONTINUE
    }
}
