/*
 * Covers start-up and navigation under Robolectric, with the local catalogue server running for
 * every test. From the launcher intent, LogoActivity hands off to ConsentActivity on the first
 * start. Accepting the policy starts MainActivity and finishes the consent screen. Later launches
 * go straight to MainActivity, because the acceptance persists within the test. Without a network,
 * the logo shows its error view and starts nothing. The remaining tests walk every bottom
 * navigation item, and check that the info tab loads its image and uses up MainActivity's
 * interstitial.
 */
package com.quarador.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.quarador.mod.ui.guns.GunsFragment;
import com.quarador.mod.ui.info.InfoFragment;
import com.quarador.mod.ui.skins.SkinsFragment;
import com.quarador.mod.ui.space.SpaceFragment;
import com.quarador.mod.ui.weapon.WeaponFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        TestSupport.start();
    }

    private Intent launcherIntent() {
        // The launch intent declared for this package, as the home screen would send it.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    private Intent startFromLauncher() {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class, launcherIntent()).setup().get();
        // Two seconds of looper time lets the logo's delayed hand-off run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Null when the logo started nothing.
        return shadowOf(logo).getNextStartedActivity();
    }

    @Test
    public void launcherOpensConsentOnFirstStartAndMainActivityAfterIt() {
        Intent consent = startFromLauncher();
        assertEquals(ConsentActivity.class.getName(), consent.getComponent().getClassName());

        ConsentActivity consentActivity = Robolectric.buildActivity(ConsentActivity.class, consent).setup().get();
        consentActivity.findViewById(R.id.tv_accept_policy).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(consentActivity).getNextStartedActivity().getComponent().getClassName());
        // The consent screen finishes, so back does not return to it.
        assertTrue(consentActivity.isFinishing());

        // The acceptance was remembered, so a second launch skips consent.
        assertEquals(MainActivity.class.getName(), startFromLauncher().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkLogoShowsErrorAndStartsNothing() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // A null active network means no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class, launcherIntent()).setup().get();
        // Five seconds, well past the usual two, shows that nothing is started later either.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, logo.findViewById(R.id.include_error_conn).getVisibility());
        assertNull(shadowOf(logo).getNextStartedActivity());
    }

    private static Fragment currentTab(MainActivity main) {
        // The current tab is the primary navigation fragment of the nav host's child fragment
        // manager.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void eachBottomNavigationItemShowsItsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three arrays pair up by index; guns, the starting tab, comes last so that every
        // click changes the tab.
        int[] items = {R.id.navigation_skins, R.id.navigation_space, R.id.navigation_weapon,
                R.id.navigation_info, R.id.navigation_guns};
        int[] titles = {R.string.title_skins, R.string.title_space, R.string.title_weapon,
                R.string.title_info, R.string.title_guns};
        Class<?>[] tabs = {SkinsFragment.class, SpaceFragment.class, WeaponFragment.class,
                InfoFragment.class, GunsFragment.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(main.getString(titles[i]), main.getSupportActionBar().getTitle().toString());
            assertEquals(tabs[i], currentTab(main).getClass());
        }
    }

    @Test
    public void infoTabShowsItsImageAndAsksForTheInterstitial() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The interstitial is a private field of MainActivity, so it is read by reflection.
        Field interstitial = MainActivity.class.getDeclaredField("mInterstitialAd");
        interstitial.setAccessible(true);
        // The interstitial is requested while MainActivity starts.
        assertNotNull(interstitial.get(main));

        main.findViewById(R.id.navigation_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = main.findViewById(R.id.img_1);
        // info1.jpg is one solid colour; the placeholder is another.
        TestSupport.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF607D8B);
        // Shown and dismissed, the interstitial is used up.
        assertNull(interstitial.get(main));
    }
}
