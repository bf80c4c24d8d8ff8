/*
 * Single access point to the wallpaper table: opens the writable database once, keeps its
 * ImageModalDao and wraps insert, bulk insert, load and delete calls on it. Callers share one
 * instance obtained through getInstance.
 */
package com.rallevio.priyaprakashwallpapers.dao.manager;

import android.content.Context;

import com.rallevio.priyaprakashwallpapers.R;
import com.rallevio.priyaprakashwallpapers.dao.DaoMaster;
import com.rallevio.priyaprakashwallpapers.dao.DaoSession;
import com.rallevio.priyaprakashwallpapers.dao.ImageModal;
import com.rallevio.priyaprakashwallpapers.dao.ImageModalDao;

import org.greenrobot.greendao.database.Database;

import java.util.List;

public class DatabaseManager {
    private static DatabaseManager instance;
    private ImageModalDao imageModalDao;

    /**
     * The first call's context opens the database; later calls return the existing instance and
     * ignore their argument.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    private DatabaseManager(Context context) {
        // hook to database
        Database db = new DaoMaster.DevOpenHelper(context, context.getResources().getString(R.string.database_name), null).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();

        // get data access objects
        imageModalDao = daoSession.getImageModalDao();
    }

    // insert
    public ImageModal insert(ImageModal imageModal) {
    	// An entity with a null key is inserted and gets its generated key set by the DAO; one
    	// with a key replaces the stored row, which is how favourite toggles are saved.
    	imageModalDao.insertOrReplace(imageModal);
        return imageModal;
    }

    public List<ImageModal> insertAll(List<ImageModal> imageModals) {
        // All rows are written inside one transaction.
        imageModalDao.insertOrReplaceInTx(imageModals);
        return imageModals;
    }

    // load all
    public List<ImageModal> loadAll() {
        return imageModalDao.loadAll();
    }

    // load(s)
    public List<ImageModal> loadFavorites(boolean isFavorite) {

        // Returns the rows whose IS_FAVOURITE column is true.
        return imageModalDao
                .queryBuilder()
                .where(ImageModalDao.Properties.isFavouriteProperty.eq(true))
                .list();
    }

    // delete all
    public void deleteAll() {
        imageModalDao.deleteAll();
    }
}
