/*
 * Skins tab: answers false to addAdsToAdapter and supplies a SkinsViewModel scoped to this
 * fragment, kept across configuration changes.
 */
package com.quarador.mod.ui.skins;

import androidx.lifecycle.ViewModelProvider;

import com.quarador.mod.ui.BaseModsFragment;
import com.quarador.mod.ui.BaseModsViewModel;

public class SkinsFragment extends BaseModsFragment {
    @Override
    public boolean addAdsToAdapter() {
        return false;
    }

    @Override
    public BaseModsViewModel returnViewModel() {
        return new ViewModelProvider(this).get(SkinsViewModel.class);
    }
}
