/*
 * Starts the local catalogue server, then drives the app screen by screen the way a user would.
 * Each loop pass builds the activity that the previous one started, lets two seconds of looper
 * time pass, and takes the next started intent. The walk ends in one of two ways: at MainActivity,
 * or at a screen that starts nothing. Once at MainActivity, it digs the mod adapter out of its
 * animation wrappers. It then prints each loaded item, after either the items arrive or the error
 * view shows.
 */
package com.quarador.mod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.quarador.mod.adapters.ModAndAdsAdapter;
import com.quarador.mod.model.AdsItem;
import com.quarador.mod.model.MineCraftLazyMod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;

/**
 * The app's start here, hosted by Robolectric (the README's start command): starts LogoActivity from
 * the launcher intent with the catalogue stand-in running, follows the started activities to
 * MainActivity, accepting the privacy policy on the way, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        TestSupport.start();
        Intent intent = App.getContext().getPackageManager()
                .getLaunchIntentForPackage(App.getContext().getPackageName());
        // setup() takes the activity through create, start and resume, so its views exist and its
        // start-up work is queued.
        Activity activity = Robolectric.buildActivity(LogoActivity.class, intent).setup().get();
        while (!(activity instanceof MainActivity)) {
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            if (activity instanceof ConsentActivity) {
                System.out.println("  tap: " + activity.getString(R.string.privacy_policy_description));
                // Accepting is what makes ConsentActivity start the next screen; without the click
                // the loop would stop here.
                activity.findViewById(R.id.tv_accept_policy).performClick();
            }
            // Two seconds of looper time covers the logo's delayed hand-off, the same wait
            // StartTest uses.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // getNextStartedActivity consumes the intent, so each pass sees only what the current
            // screen started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Nothing started, as when there is no network: print whether the error view is up and
            // end without failing.
            if (next == null) {
                System.out.println("  stays here; error view shown: "
                        + activity.findViewById(R.id.include_error_conn).isShown());
                return;
            }
            // The started intent names its class only as a string, so the class is loaded by name
            // to build the next activity.
            Class<? extends Activity> nextClass =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(nextClass, next).setup().get();
        }
        MainActivity main = (MainActivity) activity;
        RecyclerView list = main.findViewById(R.id.mods_rec_view);
        // The list's adapter is an animation adapter that wraps a second one, which in turn wraps
        // the ModAndAdsAdapter.
        AnimationAdapter scale = (AnimationAdapter) list.getAdapter();
        ModAndAdsAdapter adapter =
                (ModAndAdsAdapter) ((AnimationAdapter) scale.getWrappedAdapter()).getWrappedAdapter();
        // Loading runs in the background, so the looper is run until there are items or the fetch
        // has failed.
        TestSupport.idleUntil(() -> !adapter.getItems().isEmpty()
                || main.findViewById(R.id.include_error_conn).isShown());
        System.out.println("Screen: MainActivity, toolbar: " + main.getSupportActionBar().getTitle());
        for (AdsItem item : adapter.getItems()) {
            // Items that are not mods are the native-ad slots the view model puts between mods.
            System.out.println("  " + (item instanceof MineCraftLazyMod
                    ? ((MineCraftLazyMod) item).getName() + "  " + ((MineCraftLazyMod) item).getMod()
                    : "[native ad]"));
        }
    }
}
