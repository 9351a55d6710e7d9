/*
 * Gives the base view model weapon.json as this tab's catalogue.
 */
package com.quarador.mod.ui.weapon;

import com.quarador.mod.ui.BaseModsViewModel;

public class WeaponViewModel extends BaseModsViewModel {
    @Override
    protected String getCatalogue() {
        return "weapon.json";
    }
}
