/*
 * Gives the base view model space.json as this tab's catalogue.
 */
package com.quarador.mod.ui.space;

import com.quarador.mod.ui.BaseModsViewModel;

public class SpaceViewModel extends BaseModsViewModel {
    @Override
    protected String getCatalogue() {
        return "space.json";
    }
}
