/*
 * Covers the mod lists that MainActivity's tabs show, each loaded from the local catalogue server
 * that @Before starts. Tests build MainActivity, dig the ModAndAdsAdapter out of the
 * RecyclerView's two animation wrappers, and wait for its items. They check the order of mods and
 * ads, the error view when the server is down, and a click opening the mod page. Two tests need no
 * activity: GunsViewModel.buildList, which puts an ad after every third mod when asked to, and the
 * adapter, which repeats its items past their count.
 */
package com.quarador.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarador.mod.adapters.ModAndAdsAdapter;
import com.quarador.mod.model.AdsItem;
import com.quarador.mod.model.MineCraftLazyMod;
import com.quarador.mod.ui.guns.GunsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;

@RunWith(RobolectricTestRunner.class)
public class ModListTest {
    /**
     * Set by each test before list() or adapter() is used.
     */
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        TestSupport.start();
    }

    private RecyclerView list() {
        return main.findViewById(R.id.mods_rec_view);
    }

    private ModAndAdsAdapter adapter() {
        // The outer animation adapter wraps a second one, which wraps the mod adapter.
        AnimationAdapter scale = (AnimationAdapter) list().getAdapter();
        return (ModAndAdsAdapter) ((AnimationAdapter) scale.getWrappedAdapter()).getWrappedAdapter();
    }

    /**
     * Fetching is in the background, so this waits until the adapter holds at least one item.
     */
    private List<AdsItem> loadedItems() throws InterruptedException {
        TestSupport.idleUntil(() -> !adapter().getItems().isEmpty());
        return adapter().getItems();
    }

    /**
     * Joins item names with semicolons, writing "ad" for each non-mod slot; an empty list gives
     * "".
     */
    private static String names(List<AdsItem> items) {
        StringBuilder names = new StringBuilder();
        for (AdsItem item : items) {
            names.append(item instanceof MineCraftLazyMod ? ((MineCraftLazyMod) item).getName() : "ad").append(';');
        }
        return names.toString();
    }

    @Test
    public void gunsTabShowsTheCatalogueWithAdsBetweenMods() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<AdsItem> items = loadedItems();
        // Four mods come back, with the ad after the third, as buildList(mods, true) arranges.
        assertEquals("Laser Rifle;Pocket Cannon;Crossbow Pack;ad;Rail Gun;", names(items));
        MineCraftLazyMod first = (MineCraftLazyMod) items.get(0);
        // The mod link is base_url followed by files/guns_1.mcpack.
        assertEquals(main.getString(R.string.base_url) + "files/guns_1.mcpack", first.getMod());
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.include_error_conn).getVisibility());
        // Idling lays out the rows, so getChildAt(0) has a view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Laser Rifle", ((TextView) list().getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tabWithoutAdsShowsModsOnly() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        loadedItems();
        main.findViewById(R.id.navigation_skins).performClick();
        // Waits for the skins items to replace the guns ones; adapter() is looked up again because
        // the new tab has its own list.
        TestSupport.idleUntil(() -> names(adapter().getItems()).startsWith("Knight Skin"));
        // The skins tab adds no ads.
        assertEquals("Knight Skin;Robot Skin;Pirate Skin;Ninja Skin;", names(adapter().getItems()));
    }

    @Test
    public void failedFetchShowsTheErrorView() throws Exception {
        // Stopping the server first makes the tab's fetch fail.
        TestSupport.stop();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View error = main.findViewById(R.id.include_error_conn);
        TestSupport.idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
        assertTrue(adapter().getItems().isEmpty());
    }

    @Test
    public void clickOnModOpensItsPage() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        loadedItems();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the first row starts ModInfoActivity with the mod as the serializable "mod"
        // extra.
        list().getChildAt(0).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ModInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Laser Rifle", ((MineCraftLazyMod) page.getSerializableExtra("mod")).getName());
    }

    /**
     * Mods named m0, m1 and so on, with null image, mod and addon links.
     */
    private static List<MineCraftLazyMod> mods(int count) {
        List<MineCraftLazyMod> mods = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            mods.add(new MineCraftLazyMod("m" + i, null, null, null));
        }
        return mods;
    }

    @Test
    public void buildListPutsAnAdAfterEveryThirdMod() {
        GunsViewModel viewModel = new GunsViewModel();
        assertEquals("", names(viewModel.buildList(Collections.emptyList(), true)));
        assertEquals("m0;m1;", names(viewModel.buildList(mods(2), true)));
        assertEquals("m0;m1;m2;ad;", names(viewModel.buildList(mods(3), true)));
        assertEquals("m0;m1;m2;ad;m3;m4;m5;ad;m6;", names(viewModel.buildList(mods(7), true)));
        assertEquals("m0;m1;m2;m3;", names(viewModel.buildList(mods(4), false)));
    }

    @Test
    public void adapterRepeatsItsItemsAndIsEmptyWithoutThem() {
        // With no items, the count is 0.
        ModAndAdsAdapter adapter = new ModAndAdsAdapter(mod -> { });
        assertEquals(0, adapter.getItemCount());
        // Three mods and one ad: four items.
        adapter.setItems(new ArrayList<>(new GunsViewModel().buildList(mods(3), true)));
        assertTrue(adapter.getItemCount() > 4);
        // Positions wrap by the item count, so 4 repeats 0 (a mod) and 7 repeats 3 (the ad).
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(4));
        assertEquals(adapter.getItemViewType(3), adapter.getItemViewType(7));
        assertFalse(adapter.getItemViewType(3) == adapter.getItemViewType(4));
    }
}
