/*
 * Hosts the tab navigation and the ads of the main screen. onCreate wires one navigation
 * controller to both the toolbar and the bottom view, then starts the banner and a single
 * interstitial load. The two abstract views of NetworkActivity come from this binding, so a tab
 * calling loadPage toggles this activity's progress and error views. The interstitial lives in a
 * field that is set when a load finishes and cleared once it is dismissed.
 */
package com.quarador.mod;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quarador.mod.databinding.ActivityMainBinding;

/**
 * The five tabs under a toolbar that shows the current tab's title, with a banner ad. The progress
 * shows until a tab loads its page.
 */
public class MainActivity extends NetworkActivity {
    private ActivityMainBinding binding;
    /**
     * Null until a load succeeds and again after the shown ad is dismissed; loadInterstitialAd
     * runs only from onCreate, so after one dismissal showInterstitialAd does nothing.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // All five tabs are top-level destinations, so the toolbar shows no up arrow.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_guns, R.id.navigation_skins, R.id.navigation_space,
                R.id.navigation_weapon, R.id.navigation_info).build();
        // The id must name the layout's navigation host, or this lookup throws; the same
        // controller then drives both the toolbar title and the bottom-view selection.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);

        binding.adBanner.loadAd(new AdRequest.Builder().build());
        loadInterstitialAd();
    }

    @Override
    protected View getErrorView() {
        return binding.includeErrorConn.getRoot();
    }

    @Override
    protected View getProgressView() {
        return binding.progress;
    }

    private void loadInterstitialAd() {
        InterstitialAd.load(this, getString(R.string.interstitial_ads_key), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The ad is shown once.
                                mInterstitialAd = null;
                            }
                        });
                    }
                });
    }

    /**
     * Shows the interstitial when one is loaded; InfoFragment asks for it.
     */
    public void showInterstitialAd() {
        // The null check turns a call made before the load finishes, or after dismissal, into a
        // silent no-op.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }
}
