/*
 * With no view methods, the state keeps only Moxy's list of attached views.
 */
package com.quavolio.android.clean.presentation.select_material.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class SelectMaterialView$$State extends MvpViewState<SelectMaterialView> implements SelectMaterialView {
}
