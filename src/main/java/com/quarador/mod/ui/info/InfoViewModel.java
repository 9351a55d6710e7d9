package com.quarador.mod.ui.info;

import androidx.lifecycle.ViewModel;

/**
 * The info tab's view model; the tab shows a fixed image and keeps no state.
 */
public class InfoViewModel extends ViewModel {
}
