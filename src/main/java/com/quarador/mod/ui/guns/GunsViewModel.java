/*
 * Points BaseModsViewModel at the guns.json catalogue below base_url.
 */
package com.quarador.mod.ui.guns;

import com.quarador.mod.ui.BaseModsViewModel;

public class GunsViewModel extends BaseModsViewModel {
    @Override
    protected String getCatalogue() {
        return "guns.json";
    }
}
