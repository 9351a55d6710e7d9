/*
 * Guns tab: answers true to addAdsToAdapter and supplies a GunsViewModel scoped to this fragment,
 * kept across configuration changes.
 */
package com.quarador.mod.ui.guns;

import androidx.lifecycle.ViewModelProvider;

import com.quarador.mod.ui.BaseModsFragment;
import com.quarador.mod.ui.BaseModsViewModel;

public class GunsFragment extends BaseModsFragment {
    @Override
    public boolean addAdsToAdapter() {
        return true;
    }

    @Override
    public BaseModsViewModel returnViewModel() {
        return new ViewModelProvider(this).get(GunsViewModel.class);
    }
}
