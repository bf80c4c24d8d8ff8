/*
 * Robolectric tests of DatabaseManager. Inserting a model twice updates its one row,
 * loadFavorites(true) keeps only favourites, deleteAll empties the table, and the generated open
 * helper's upgrade drops and recreates IMAGE_MODAL. Each test clears the manager's static instance
 * by reflection before calling getInstance.
 */
package com.rallevio.priyaprakashwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.rallevio.priyaprakashwallpapers.dao.DaoMaster;
import com.rallevio.priyaprakashwallpapers.dao.ImageModal;
import com.rallevio.priyaprakashwallpapers.dao.manager.DatabaseManager;

import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private DatabaseManager database;

    /** DatabaseManager keeps one instance for the process; each test gets its own database. */
    static void resetDatabaseManager() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The first argument is null because the field is static; storing null makes the next
        // getInstance build a new manager.
        instance.set(null, null);
    }

    @Before
    public void setUp() throws ReflectiveOperationException {
        resetDatabaseManager();
        database = DatabaseManager.getInstance(application);
    }

    @Test
    public void insertWritesTheKeyBackAndASecondInsertUpdatesThatRow() {
        ImageModal image = database.insert(new ImageModal(R.drawable.sunset, "sunset"));
        // insert hands back the model with its key filled in, and the second insert below reuses
        // that key.
        assertNotNull(image.getKey());

        image.setFavourite(true);
        database.insert(image);

        List<ImageModal> all = database.loadAll();
        // A single row shows the keyed insert updated the row rather than adding one; the flag
        // check shows the update wrote the changed field.
        assertEquals(1, all.size());
        assertEquals(image.getKey(), all.get(0).getKey());
        assertTrue(all.get(0).isFavourite());
    }

    @Test
    public void loadFavoritesReturnsOnlyFavouritesAndDeleteAllEmpties() {
        // A null key lets the database assign one on insert; with favourite set to true, this is
        // the only one of the three rows loadFavorites(true) should return.
        ImageModal favourite = new ImageModal(null, R.drawable.forest, "forest", true);
        database.insertAll(Arrays.asList(new ImageModal(R.drawable.sunset, "sunset"), favourite,
                new ImageModal(R.drawable.ocean, "ocean")));

        List<ImageModal> favourites = database.loadFavorites(true);
        assertEquals(1, favourites.size());
        assertEquals("forest", favourites.get(0).getImageName());

        database.deleteAll();
        assertTrue(database.loadAll().isEmpty());
    }

    @Test
    public void upgradeDropsAndRecreatesTheTable() {
        database.insert(new ImageModal(R.drawable.sunset, "sunset"));
        // Opens the database file by the name the app uses, so the row just inserted is in the
        // table being upgraded.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application,
                application.getString(R.string.database_name), null);
        Database db = helper.getWritableDb();

        // Moving from SCHEMA_VERSION to one above it runs the upgrade path; a count of 0
        // afterwards shows the table was dropped and recreated rather than kept.
        helper.onUpgrade(db, DaoMaster.SCHEMA_VERSION, DaoMaster.SCHEMA_VERSION + 1);

        // try-with-resources closes the cursor even when the assertion fails.
        try (Cursor count = db.rawQuery("SELECT COUNT(*) FROM IMAGE_MODAL", null)) {
            count.moveToFirst();
            assertEquals(0, count.getInt(0));
        }
    }
}
