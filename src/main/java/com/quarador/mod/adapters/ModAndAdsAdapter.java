/*
 * Turns a list of AdsItem into two row kinds, choosing the kind from each item's runtime class.
 * For any non-empty list the count is fixed at Integer.MAX_VALUE, so scrolling never reaches an
 * end. setItems swaps the backing list and redraws every row; a tap on a mod row passes that mod
 * to the listener given at construction.
 */
package com.quarador.mod.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.quarador.mod.R;
import com.quarador.mod.databinding.ItemAdsBinding;
import com.quarador.mod.databinding.ItemModBinding;
import com.quarador.mod.model.AdsItem;
import com.quarador.mod.model.MineCraftLazyMod;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows mods in item_mod and ad slots in item_ads. The items repeat round and round: position p
 * shows item p % size, and an empty list shows nothing.
 */
public class ModAndAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_MOD = 0;
    private static final int TYPE_ADS = 1;

    public interface OnModClickListener {
        void onModClick(MineCraftLazyMod mod);
    }

    private final OnModClickListener listener;
    private List<AdsItem> items = new ArrayList<>();

    public ModAndAdsAdapter(OnModClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the adapter's own list, not a copy; changes made through it show only after setItems
     * or a notify call.
     */
    public List<AdsItem> getItems() {
        return items;
    }

    public void setItems(List<AdsItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private AdsItem getItem(int position) {
        // Example: with 7 items, position 15 shows item 1 because 15 % 7 is 1; size is never zero
        // here, since an empty list reports no positions.
        return items.get(position % items.size());
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        // Only MineCraftLazyMod gives TYPE_MOD; a plain AdsItem or any other subclass becomes an
        // ad row.
        return getItem(position) instanceof MineCraftLazyMod ? TYPE_MOD : TYPE_ADS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_MOD) {
            return new ModHolder(ItemModBinding.inflate(inflater, parent, false));
        }
        return new AdsHolder(ItemAdsBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class picks the branch; it matches the item because its view type came from
        // the same position.
        if (holder instanceof ModHolder) {
            MineCraftLazyMod mod = (MineCraftLazyMod) getItem(position);
            ItemModBinding binding = ((ModHolder) holder).binding;
            binding.title.setText(mod.getName());
            Glide.with(binding.img)
                    .load(mod.getImage())
                    .placeholder(R.drawable.ic_placeholder_image)
                    .into(binding.img);
            // The listener is set again on every bind, so a recycled row reports the mod it now
            // shows.
            binding.clContainer.setOnClickListener(view -> listener.onModClick(mod));
        } else {
            ItemAdsBinding binding = ((AdsHolder) holder).binding;
            // A new native-ad request starts on every bind, so an ad row scrolled back into view
            // loads a fresh ad.
            new AdLoader.Builder(binding.getRoot().getContext(),
                    binding.getRoot().getContext().getString(R.string.native_banner_ads_key))
                    .forNativeAd(nativeAd -> binding.adsNative.setNativeAd(nativeAd))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    static class ModHolder extends RecyclerView.ViewHolder {
        final ItemModBinding binding;

        ModHolder(ItemModBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class AdsHolder extends RecyclerView.ViewHolder {
        final ItemAdsBinding binding;

        AdsHolder(ItemAdsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
