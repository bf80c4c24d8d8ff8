package com.rallevio.priyaprakashwallpapers.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.a.a.b.d;
import org.a.a.b_2;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends b_2 {
    /**
     * Raising this makes DevOpenHelper drop and recreate every table on the next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.a.a.a.a db, boolean ifNotExists) {
        ImageModalDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.a.a.a.a db, boolean ifExists) {
        ImageModalDao.dropTable(db, ifExists);
    }
    
    /**
     * Creates tables on first open; schema upgrades are left to subclasses.
     */
    public static abstract class OpenHelper extends org.a.a.a.b {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void a(org.a.a.a.a db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is passed because this runs only when the database is new, so the table cannot
            // exist yet.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void a(org.a.a.a.a db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            a(db);
        }
    }

    public DaoMaster(org.a.a.a.a db) {
        super(db, SCHEMA_VERSION);
        // Each DAO must be registered here so newSession can find its config.
        a(ImageModalDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(a, d.Session, c);
    }

}
