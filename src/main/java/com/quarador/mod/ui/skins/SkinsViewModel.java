/*
 * Points BaseModsViewModel at the skins.json catalogue below base_url.
 */
package com.quarador.mod.ui.skins;

import com.quarador.mod.ui.BaseModsViewModel;

public class SkinsViewModel extends BaseModsViewModel {
    @Override
    protected String getCatalogue() {
        return "skins.json";
    }
}
