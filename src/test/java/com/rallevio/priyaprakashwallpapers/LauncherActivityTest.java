/*
 * Robolectric tests that drive LauncherActivity through its toolbar menu, grid cells, the opened
 * pager's buttons and the About rows. They then check views, toasts, started intents, the system
 * wallpaper and how many times the ad was shown. Each test resets DatabaseManager first, so the
 * activity seeds the bundled wallpapers again. Menu actions and some clicks leave work on the main
 * looper, so the helpers idle it before asserting. Wallpapers are told apart by their centre
 * pixel.
 */
package com.rallevio.priyaprakashwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.rallevio.priyaprakashwallpapers.activity.LauncherActivity;
import com.rallevio.priyaprakashwallpapers.dao.manager.DatabaseManager;
import com.rallevio.priyaprakashwallpapers.fragment.ListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * The colours expected at the centre of the sunset, forest and ocean wallpapers, in the order
     * the grid shows them.
     */
    static final int SUNSET = 0xFFE8772E;
    static final int FOREST = 0xFF2E7D32;
    static final int OCEAN = 0xFF1565C0;

    private LauncherActivity activity;

    @Before
    public void start() throws ReflectiveOperationException {
        // Without this, the manager left in the static field by a previous test would be reused.
        DatabaseManagerTest.resetDatabaseManager();
        // setup creates, starts, resumes and shows the activity, so the seeded home list is
        // already laid out.
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private void menu(int itemId) {
        // performIdentifierAction runs the toolbar's menu click listener; fragment commits are
        // asynchronous, so idling lets the new screen take effect.
        activity.getToolbar().getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.advanced_grid);
    }

    static int colour(Bitmap bitmap) {
        // The centre pixel is enough to tell the three wallpapers apart.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static int colour(View imageView) {
        // Expects an ImageView holding a BitmapDrawable, which is what setImageResource gives for
        // a bitmap resource.
        return colour(((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap());
    }

    @Test
    public void startShowsHomeGridOfTheBundledWallpapersAndTheMenuSwitchesLists() {
        assertEquals(3, grid().getChildCount());
        assertEquals(SUNSET, colour(grid().getChildAt(0)));
        assertEquals(FOREST, colour(grid().getChildAt(1)));
        assertEquals(OCEAN, colour(grid().getChildAt(2)));
        assertEquals(View.VISIBLE, activity.getToolbar().getVisibility());

        // A second activity over the same database must not seed again, so the count stays 3
        // rather than 6.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(3, DatabaseManager.getInstance(activity).loadAll().size());

        menu(R.id.action_favorite);
        // No wallpaper is a favourite yet, so the favourites list shows its empty background.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_background).getVisibility());
        menu(R.id.action_about);
        assertTrue(activity.findViewById(R.id.scrollview).isShown());
        menu(R.id.action_home);
        ListFragment list = (ListFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("home", list.getListType());
        assertEquals(3, grid().getChildCount());
    }

    private TextView open(int position) {
        grid().getChildAt(position).performClick();
        return activity.findViewById(R.id.advanced_full_title);
    }

    @Test
    public void aCellOpensThePagerOnItsWallpaperAndBackClosesIt() {
        TextView title = open(1);
        ViewPager pager = activity.findViewById(R.id.advanced_pager);
        // The pager holds a single page, so child 0 is the page for tapped cell 1, the forest
        // wallpaper.
        assertEquals(FOREST, colour(pager.getChildAt(0)));
        assertTrue(title.getText().toString().startsWith("forest"));
        assertEquals(View.INVISIBLE, activity.getToolbar().getVisibility());
        // While a wallpaper is open, both the toolbar and the tapped cell are hidden.
        assertEquals(View.INVISIBLE, grid().getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_navigation_image).getVisibility());

        pager.setCurrentItem(0);
        assertEquals(SUNSET, colour(pager.getChildAt(0)));
        assertTrue(title.getText().toString().startsWith("sunset"));

        // The first Back only closes and empties the pager; the activity finishes on the second.
        activity.onBackPressed();
        assertEquals(0, pager.getChildCount());
        assertEquals(View.INVISIBLE, title.getVisibility());
        assertEquals(View.VISIBLE, grid().getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, grid().getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, activity.getToolbar().getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favouriteToggledInThePagerShowsInTheFavouritesListUntilRemovedThere() {
        open(1);
        // The same button toggles: here it adds the favourite, and below, pressed on the
        // favourites list, it removes it.
        activity.findViewById(R.id.action_add_favorite).performClick();
        assertEquals("Added to Favorites!!", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();

        menu(R.id.action_favorite);
        assertEquals(1, grid().getChildCount());
        assertEquals(FOREST, colour(grid().getChildAt(0)));
        open(0);
        activity.findViewById(R.id.action_add_favorite).performClick();
        // Idling runs the work queued on the main looper before the grid is checked.
        idle();
        assertEquals("Removed from Favorites!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, grid().getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_background).getVisibility());
        // Removing a favourite only clears its flag; all three rows remain.
        assertEquals(3, DatabaseManager.getInstance(activity).loadAll().size());
    }

    @Test
    public void shareSendsTheShownWallpaperAsAnExistingJpeg() {
        open(2);
        activity.findViewById(R.id.action_share).performClick();

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
        // The stream's path must name a file that decodes, which shows the share wrote a real
        // image file.
        Bitmap jpeg = BitmapFactory.decodeFile(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(90, jpeg.getWidth());
        assertEquals(160, jpeg.getHeight());
        // Compares the blue, green and red bytes one at a time (shifts 0, 8 and 16) with a
        // tolerance of 4, since JPEG compression moves colours slightly; for OCEAN these bytes are
        // 0xC0, 0x65 and 0x15. Alpha is not compared.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(OCEAN >> shift & 0xFF, colour(jpeg) >> shift & 0xFF, 4f);
        }
    }

    @Test
    public void setWallpaperSetsTheShownWallpaperAndClosesThePager() {
        open(2);
        activity.findViewById(R.id.action_set_wallpaper).performClick();

        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // The shadow keeps the bitmap set for the system wallpaper, and its centre must be the
        // ocean colour.
        assertEquals(OCEAN, colour(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertEquals(activity.getString(R.string.set_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.advanced_pager)).getChildCount());
    }

    /**
     * Clicks a row, runs queued work, and returns the intent that was started, or null if none
     * was.
     */
    private Intent tap(int rowId) {
        activity.findViewById(rowId).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aboutRowsStartTheirIntentsAndRateFallsBackToTheStoreWebPage() {
        menu(R.id.action_about);
        Intent share = tap(R.id.ll_about_support_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/*", share.getType());
        assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.privacy_policy), tap(R.id.ll_license_policy).getDataString());
        String market = "market://details?id=" + activity.getPackageName();
        // Both the review and rate rows start the market URI for this package while Robolectric
        // does not check resolution.
        assertEquals(market, tap(R.id.ll_about_support_review).getDataString());
        assertEquals(market, tap(R.id.ll_about_support_rate).getDataString());

        // From here Robolectric starts only intents that resolve, so the market URI, which nothing
        // handles, fails, and the rate row falls back to the web URL that the browser registered
        // below can handle.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getData(), tap(R.id.ll_about_support_rate).getData());
    }

    @Test
    public void interstitialShowsAfterTheListIsBuiltAndAfterAWallpaperOpens() throws ReflectiveOperationException {
        // The field is private, so reflection fetches the ad that AppController created in
        // onCreate.
        java.lang.reflect.Field field = AppController.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(activity.getApplication());
        assertEquals(0, ad.getShownCount());
        // No ad has been shown right after setup; 1.5 seconds of main-looper time later there has
        // been one show, and opening a wallpaper adds another within half a second.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(1, ad.getShownCount());
        open(0);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(2, ad.getShownCount());

        // Switching to About must raise the getCalls count by exactly one.
        int destroyCalls = com.c.a.a.a.a.a.getCalls();
        menu(R.id.action_about);
        assertEquals(destroyCalls + 1, com.c.a.a.a.a.a.getCalls());
    }
}
