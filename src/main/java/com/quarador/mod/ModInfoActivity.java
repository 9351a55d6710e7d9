/*
 * Builds the detail screen from a MineCraftLazyMod passed as a Serializable extra: its name titles
 * the toolbar, Glide loads its image, and two ad requests fill the native and banner slots. Each
 * download button opens a WantToInstallDialog with the mod's name and one of its two addresses.
 * The progress and error views for NetworkActivity.loadPage come from the included layouts.
 */
package com.quarador.mod;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.quarador.mod.databinding.ActivityModDownloadBinding;
import com.quarador.mod.model.MineCraftLazyMod;

/**
 * The page of the mod passed under "mod": its image, a native ad and the buttons that download the
 * mod file or the addon file.
 */
public class ModInfoActivity extends NetworkActivity {
    private ActivityModDownloadBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra must be present: without it mod is null and the mod.getName() call below
        // throws.
        MineCraftLazyMod mod = (MineCraftLazyMod) getIntent().getSerializableExtra("mod");

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(mod.getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Glide.with(binding.img1)
                .load(mod.getImage())
                .placeholder(R.drawable.ic_placeholder_image)
                .into(binding.img1);
        // The template is filled only from the success callback; no failure listener is set, so a
        // failed load leaves it empty.
        new AdLoader.Builder(this, getString(R.string.native_banner_ads_key))
                .forNativeAd(nativeAd -> binding.native1.setNativeAd(nativeAd))
                .build()
                .loadAd(new AdRequest.Builder().build());
        binding.adBanner.loadAd(new AdRequest.Builder().build());

        // Both files are saved under the mod's name.
        binding.downloadMod.setOnClickListener(view ->
                new WantToInstallDialog(this, mod.getName(), mod.getMod()).show());
        binding.downloadAddon.setOnClickListener(view ->
                new WantToInstallDialog(this, mod.getName(), mod.getAddon()).show());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up just finishes, returning to whichever screen started this one.
        finish();
        return true;
    }

    @Override
    protected View getErrorView() {
        return binding.includeErrorConn.getRoot();
    }

    @Override
    protected View getProgressView() {
        return binding.includeProgressCircular.getRoot();
    }
}
