/*
 * Shows a scrolling list of mods mixed with ad items, and puts an interstitial ad between tapping
 * a mod and opening its detail screen. Subclasses supply the view model and decide whether ads are
 * mixed in; onCreateView starts the ad load and the mod request, wires the adapter and observes
 * the results. A tap stores the mod in a field, then showInterstitialAd either shows the loaded
 * ad, whose dismiss or show-failure callback opens the detail screen, or opens that screen at
 * once. The mod field is shared between the click and goToModActivity, so it must be set before
 * the ad is shown.
 */
package com.quarador.mod.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quarador.mod.ModInfoActivity;
import com.quarador.mod.NetworkActivity;
import com.quarador.mod.R;
import com.quarador.mod.adapters.ModAndAdsAdapter;
import com.quarador.mod.controller.ErrorController;
import com.quarador.mod.databinding.FragmentBaseModsBinding;
import com.quarador.mod.model.AdsItem;
import com.quarador.mod.model.MineCraftLazyMod;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public abstract class BaseModsFragment extends Fragment {


    private FragmentBaseModsBinding binding;
    private InterstitialAd mInterstitialAd;
    private AdRequest adRequest;
    private MineCraftLazyMod mod;


    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The interstitial is only requested here, once per view creation.
        adRequest = new AdRequest.Builder().build();
        loadInterstitialAd(adRequest);
        BaseModsViewModel viewModel = returnViewModel();
        // The request starts before the observers below are attached; LiveData delivers any value
        // set in the meantime once they are.
        viewModel.respMods();

        binding = FragmentBaseModsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // The click callback records which mod was tapped, so goToModActivity, whether run
        // directly or from the ad callbacks, sends that one.
        ModAndAdsAdapter adapter = new ModAndAdsAdapter(mod -> {
            this.mod = mod;
            showInterstitialAd();
        });

        AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(adapter);
        alphaInAnimationAdapter.setDuration(300);
        alphaInAnimationAdapter.setInterpolator(new OvershootInterpolator());
        alphaInAnimationAdapter.setFirstOnly(false);
        // Alpha and scale animations are stacked by wrapping the mod adapter twice; setFirstOnly
        // false replays the fade each time an item is bound, not just on its first appearance.
        binding.modsRecView.setAdapter(new ScaleInAnimationAdapter(alphaInAnimationAdapter));

        binding.modsRecView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the first visible position is a nonzero multiple of the item count, the
                // list jumps back to the top; with 8 items, reaching position 8 or 16 resets to 0,
                // while position 0 and an empty list are left alone.
                int position = ((LinearLayoutManager) binding.modsRecView.getLayoutManager()).findFirstVisibleItemPosition();
                if (adapter.getItems().size() > 0 && position != 0 && (position % adapter.getItems().size() == 0)) {
                    recyclerView.getLayoutManager().scrollToPosition(0);
                }
            }
        });


        viewModel
                .getErrorConnection()
                .observe(getViewLifecycleOwner(), error -> ((NetworkActivity) requireActivity()).loadPage(!error));
        viewModel
                .getMods()
                .observe(getViewLifecycleOwner(),
                        mineCraftLazyMods -> {
                            // Null or empty results clear the list; otherwise the view model
                            // merges the mods with ad items when the subclass asks for ads.
                            if (mineCraftLazyMods != null && !mineCraftLazyMods.isEmpty()) {
                                List<AdsItem> tmpList = viewModel.buildList(mineCraftLazyMods, addAdsToAdapter());
                                adapter.setItems(tmpList);
                            } else {
                                adapter.setItems(new ArrayList<>());
                            }
                        });

        return root;
    }

    abstract public boolean addAdsToAdapter();

    private void loadInterstitialAd(AdRequest adRequest) {

        InterstitialAd.load(
                requireContext(),
                this.getString(R.string.interstitial_ads_key), adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The ad cannot be shown twice, so the reference is cleared; later
                                // taps go straight to the mod screen.
                                mInterstitialAd = null;
                                goToModActivity();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Even when the ad fails to show, the mod screen still opens, so
                                // the tap is not lost.
                                ErrorController.showFalseToast("Ad failed to show fullscreen content.");
                                mInterstitialAd = null;
                                goToModActivity();
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdImpression() {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        ErrorController.showFalseToast(loadAdError.toString());
                        // Without an ad, showInterstitialAd() opens the mod page directly on click.
                        mInterstitialAd = null;
                    }
                });
    }

    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(requireActivity());
        } else {
            goToModActivity();
        }
    }

    abstract public BaseModsViewModel returnViewModel();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void goToModActivity() {
        // The intent carries the last tapped mod under the key "mod".
        Intent i = new Intent(getContext(), ModInfoActivity.class);
        i.putExtra("mod", mod);
        requireContext().startActivity(i);
    }
}
