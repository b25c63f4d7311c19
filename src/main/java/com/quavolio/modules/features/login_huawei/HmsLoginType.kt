package com.quavolio.modules.features.login_huawei

import com.quavolio.modules.core.third_party.ResolutionInfo

/**
 * Which Huawei login screen to open.
 */
sealed class HmsLoginType {
    class SHOW_RESOLUTION_FOR_CURRENT_ERROR(val resolutionInfo: ResolutionInfo) : HmsLoginType()
}
