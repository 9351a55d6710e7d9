/*
 * Space tab of the mod list: gives the base fragment a fragment-scoped SpaceViewModel and asks for
 * ads mixed in among the mods.
 */
package com.quarador.mod.ui.space;

import androidx.lifecycle.ViewModelProvider;

import com.quarador.mod.ui.BaseModsFragment;
import com.quarador.mod.ui.BaseModsViewModel;

public class SpaceFragment extends BaseModsFragment {
    @Override
    public boolean addAdsToAdapter() {
        return true;
    }

    @Override
    public BaseModsViewModel returnViewModel() {
        return new ViewModelProvider(this).get(SpaceViewModel.class);
    }
}
