/*
 * Moxy view state for ILeoGuideView. It holds no commands, so it replays nothing.
 */
package com.quavolio.modules.features.leo_guide.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class ILeoGuideView$$State extends MvpViewState<ILeoGuideView> implements ILeoGuideView {
}
