/*
 * Marker view for the Leo guide; it declares no methods.
 */
package com.quavolio.modules.features.leo_guide.presentation.view

import com.arellomobile.mvp.MvpView

interface LeoGuideBottomSheetDialogView : MvpView
