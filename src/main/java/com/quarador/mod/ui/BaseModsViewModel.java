/*
 * Loads one catalogue per subclass off the main thread and publishes it through two LiveData
 * fields. respMods resolves the subclass path against base_url, runs fetch on a single-thread
 * executor, and posts either the mods and false, or only true. buildList is a separate pure helper
 * that interleaves ad slots into a mod list.
 */
package com.quarador.mod.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quarador.mod.App;
import com.quarador.mod.R;
import com.quarador.mod.model.AdsItem;
import com.quarador.mod.model.MineCraftLazyMod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches a tab's catalogue from the server at base_url: a JSON array of mods with name, image, mod
 * and addon, whose addresses may be relative to the catalogue's.
 */
public abstract class BaseModsViewModel extends ViewModel {
    /** A native-ad item follows every ADS_STEP mods. */
    private static final int ADS_STEP = 3;

    private final MutableLiveData<List<MineCraftLazyMod>> mods = new MutableLiveData<>();
    private final MutableLiveData<Boolean> errorConnection = new MutableLiveData<>();
    /**
     * One thread per view model, so repeated respMods calls run one after another in call order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * The catalogue's path below base_url.
     */
    protected abstract String getCatalogue();

    public LiveData<List<MineCraftLazyMod>> getMods() {
        return mods;
    }

    /**
     * True when the last fetch failed, false when it succeeded.
     */
    public LiveData<Boolean> getErrorConnection() {
        return errorConnection;
    }

    public void respMods() {
        String baseUrl = App.getContext().getString(R.string.base_url);
        executor.execute(() -> {
            try {
                // Resolution keeps the base only up to its last slash: a base path ending in
                // /data/ plus guns.json gives /data/guns.json, but one ending in /data gives
                // /guns.json.
                mods.postValue(fetch(new URL(new URL(baseUrl), getCatalogue())));
                // Mods are posted before the flag, so observers can see the new list while
                // errorConnection still holds its old value; on failure mods keeps its last value.
                errorConnection.postValue(false);
            } catch (IOException | JSONException e) {
                errorConnection.postValue(true);
            }
        });
    }

    private static List<MineCraftLazyMod> fetch(URL url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        String body;
        // getInputStream throws for an error status.
        try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // body; an empty body becomes "", which JSONArray rejects with a JSONException.
            body = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } finally {
            connection.disconnect();
        }
        JSONArray array = new JSONArray(body);
        List<MineCraftLazyMod> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject mod = array.getJSONObject(i);
            // Each address resolves against the catalogue's URL, so img/a.png in a catalogue under
            // /mods/ becomes /mods/img/a.png; a missing key throws and fails the whole fetch.
            list.add(new MineCraftLazyMod(mod.getString("name"),
                    new URL(url, mod.getString("image")).toString(),
                    new URL(url, mod.getString("mod")).toString(),
                    new URL(url, mod.getString("addon")).toString()));
        }
        return list;
    }

    /**
     * The mods in order, with an ad item after every ADS_STEP mods when addAds is true.
     */
    public List<AdsItem> buildList(List<MineCraftLazyMod> mods, boolean addAds) {
        List<AdsItem> items = new ArrayList<>();
        for (int i = 0; i < mods.size(); i++) {
            items.add(mods.get(i));
            // Example with ADS_STEP 3 and 7 mods: ads follow indices 2 and 5, giving m0 m1 m2 ad
            // m3 m4 m5 ad m6; 2 mods get no ad.
            if (addAds && (i + 1) % ADS_STEP == 0) {
                items.add(new AdsItem());
            }
        }
        return items;
    }
}
