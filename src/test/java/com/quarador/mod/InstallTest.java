/*
 * Exercises ModInfoActivity's download dialogs under Robolectric. The helpers share the page
 * field, so openPage must run before openDialog, install or closeDialogAndGetPrompt. Each helper
 * runs the main looper after acting, because the dialog, the interstitial and the download polling
 * all work through posted tasks. Downloads are watched through ShadowDownloadManager, where a test
 * sets a request's status and sizes by hand. The tests check that each status closes or updates
 * the dialog. Last, it checks the rating prompt, which is driven by the show_tomorrow and
 * first_start keys in the app's shared preferences.
 */
package com.quarador.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarador.mod.controller.DateController;
import com.quarador.mod.model.MineCraftLazyMod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InstallTest {
    /**
     * Prefix for the mod's image and file links; the download manager here only records requests,
     * so the files are never fetched.
     */
    private static final String BASE = "http://localhost/";
    private ModInfoActivity page;

    /**
     * addon may be null, giving a mod without an addon link; the page receives the mod through the
     * serializable "mod" extra.
     */
    private void openPage(String addon) {
        MineCraftLazyMod mod = new MineCraftLazyMod("Laser Rifle", BASE + "img/guns.png",
                BASE + "files/guns_1.mcpack", addon);
        Intent intent = new Intent(App.getContext(), ModInfoActivity.class).putExtra("mod", mod);
        page = Robolectric.buildActivity(ModInfoActivity.class, intent).setup().get();
        // Runs the work that the page posted while it was being set up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the dialog that the given page button opens.
     */
    private Dialog openDialog(int button) {
        page.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's window attaches and its interstitial loads.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's window session never reports a window visible, as the window manager does;
        // without it the dialog's animations wait.
        dialog.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private ShadowDownloadManager downloads() {
        return shadowOf(page.getSystemService(DownloadManager.class));
    }

    /** Presses install; the interstitial shows and closes, the download starts. */
    private ShadowDownloadManager.ShadowRequest install(Dialog dialog) {
        // Requests are numbered from zero in order, so the new one lands at index before; with one
        // earlier request it is at index 1.
        int before = downloads().getRequestCount();
        dialog.findViewById(R.id.install).performClick();
        // The info panel hides 300 ms after the ad shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // One tap of install must add exactly one download request.
        assertEquals(before + 1, downloads().getRequestCount());
        return shadowOf(downloads().getRequest(before));
    }

    /**
     * Checks that each button downloads its own link into Downloads under a file named after the
     * mod, and that a failed download closes the dialog.
     */
    @Test
    public void modPageButtonsDownloadTheModAndTheAddonIntoDownloads() throws Exception {
        openPage(BASE + "files/guns_1.mcaddon");
        assertEquals("Laser Rifle", page.getSupportActionBar().getTitle().toString());
        assertNotNull(((ImageView) page.findViewById(R.id.img_1)).getDrawable());

        String[] urls = {BASE + "files/guns_1.mcpack", BASE + "files/guns_1.mcaddon"};
        int[] buttons = {R.id.download_mod, R.id.download_addon};
        // Each pass opens a fresh dialog because the last one closed on failure; the second pass's
        // request is at index 1.
        for (int i = 0; i < buttons.length; i++) {
            Dialog dialog = openDialog(buttons[i]);
            assertSame(page, dialog.getOwnerActivity());
            assertEquals("Laser Rifle", ((TextView) dialog.findViewById(R.id.tv_mod_name)).getText().toString());
            ShadowDownloadManager.ShadowRequest request = install(dialog);
            assertEquals(urls[i], request.getUri().toString());
            assertTrue(request.getDestination().getPath()
                    .endsWith(Environment.DIRECTORY_DOWNLOADS + "/Laser Rifle"));

            // A failed download closes the dialog.
            request.setStatus(DownloadManager.STATUS_FAILED);
            // The dialog learns of the status only when it polls, so the looper is run until the
            // close happens.
            TestSupport.idleUntil(() -> !dialog.isShowing());
        }
    }

    @Test
    public void runningDownloadWithKnownSizeShowsProgress() throws Exception {
        // Page with no addon; only the mod button is used.
        openPage(null);
        Dialog dialog = openDialog(R.id.download_mod);
        View progress = dialog.findViewById(R.id.progress_container);
        // Progress stays hidden until a download reports its size.
        assertEquals(View.GONE, progress.getVisibility());
        ShadowDownloadManager.ShadowRequest request = install(dialog);
        // A total size of 1000 with 10 bytes received makes the size known, which is what the
        // progress view needs.
        request.setTotalSize(1000);
        request.setBytesSoFar(10);
        request.setStatus(DownloadManager.STATUS_RUNNING);
        // While running, every poll posts showProgress and the looper never idles: run single tasks.
        long deadline = System.currentTimeMillis() + 10_000;
        while (progress.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The info panel gives way to the progress view.
        assertEquals(View.GONE, dialog.findViewById(R.id.info_container).getVisibility());

        // Success shows the check animation and the saved message.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        TestSupport.idleUntil(() -> dialog.findViewById(R.id.lottie_check).getVisibility() == View.VISIBLE);
        assertEquals(page.getString(R.string.saved_to_download),
                ((TextView) dialog.findViewById(R.id.tv_progress_mess)).getText().toString());
        // The check animation ends, then the dialog closes 2 s later.
        TestSupport.idleUntil(() -> !dialog.isShowing());
    }

    @Test
    public void downloadRemovedFromTheNotificationClosesTheDialog() throws Exception {
        openPage(null);
        Dialog dialog = openDialog(R.id.download_mod);
        // The newest request's id is taken to be the request count minus one.
        install(dialog);
        // Cancelling in the notification removes the download, so its query finds no row.
        page.getSystemService(DownloadManager.class).remove(downloads().getRequestCount() - 1);
        TestSupport.idleUntil(() -> !dialog.isShowing());
    }

    @Test
    public void missingUrlShowsToastAndClosesWithoutDownload() {
        openPage(null);
        Dialog dialog = openDialog(R.id.download_addon);
        dialog.findViewById(R.id.install).performClick();
        assertEquals("url is null", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(0, downloads().getRequestCount());
    }

    /**
     * Closes a fresh mod dialog and returns the rating prompt if one opened, else null. When
     * nothing new opened, the latest dialog is still the closed one, so the result is null.
     */
    private Dialog closeDialogAndGetPrompt() {
        Dialog dialog = openDialog(R.id.download_mod);
        dialog.findViewById(R.id.close_btn).performClick();
        assertFalse(dialog.isShowing());
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != dialog && latest.isShowing() ? latest : null;
    }

    @Test
    public void closingAsksForRatingUntilRatedThenOnceMoreAfterADay() {
        openPage(null);
        SharedPreferences prefs = App.getSharedPreferences();
        // Not rated yet: every close asks and stores tomorrow.
        Dialog prompt = closeDialogAndGetPrompt();
        assertNotNull(prompt);
        // show_tomorrow must be later than DateController.getThisDate(), the current time as that
        // class gives it.
        assertTrue(prefs.getLong("show_tomorrow", 0) > DateController.getThisDate());
        prompt.findViewById(R.id.ratingButton).performClick();
        assertEquals(page.getString(R.string.thank_you_for_rating), ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getBoolean("first_start", false));

        // Rated, and the day has not passed: no prompt.
        assertNull(closeDialogAndGetPrompt());

        // Rated, and the day has passed: one more prompt, then show_tomorrow is 0 and none again.
        prefs.edit().putLong("show_tomorrow", DateController.getThisDate() - 1000).apply();
        assertNotNull(closeDialogAndGetPrompt());
        assertEquals(0, prefs.getLong("show_tomorrow", -1));
        assertNull(closeDialogAndGetPrompt());
    }
}
