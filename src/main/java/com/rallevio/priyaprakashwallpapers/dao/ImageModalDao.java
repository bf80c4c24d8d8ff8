package com.rallevio.priyaprakashwallpapers.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps ImageModal rows to the IMAGE_MODAL table, keyed by a Long row id.
 */
public class ImageModalDao extends AbstractDao<ImageModal, Long> {

    public static final String TABLENAME = "IMAGE_MODAL";

    /**
     * Properties of entity ImageModal.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column "_id"; ordinals match the column order in createTable and
         * the cursor offsets in readEntity.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property imageIdProperty = new Property(1, int.class, "imageId", false, "IMAGE_ID");
        public final static Property imageNameProperty = new Property(2, String.class, "imageName", false, "IMAGE_NAME");
        /**
         * Stored as INTEGER 0 or 1; queries on it compare against that encoding.
         */
        public final static Property isFavouriteProperty = new Property(3, boolean.class, "isFavourite", false, "IS_FAVOURITE");
    }


    public ImageModalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_MODAL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMAGE_ID\" INTEGER NOT NULL ," + // 1: imageId
                "\"IMAGE_NAME\" TEXT NOT NULL ," + // 2: imageName
                "\"IS_FAVOURITE\" INTEGER NOT NULL );"); // 3: isFavourite
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_MODAL\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to a statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageModal entity) {
        stmt.clearBindings();

        // A null key leaves parameter 1 unbound, so AUTOINCREMENT assigns the id on insert.
        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }
        stmt.bindLong(2, entity.getImageId());
        // IMAGE_NAME is NOT NULL, so a null name makes the insert fail at the database.
        stmt.bindString(3, entity.getImageName());
        // Boolean encoded as 1 or 0 to fit the INTEGER column.
        stmt.bindLong(4, entity.isFavourite() ? 1L: 0L);

    }

    /** Binds the entity's values to a statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageModal entity) {
        // Cleared first so a key bound for a previous entity does not leak into this one when the
        // key is null.
        stmt.clearBindings();

        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }
        stmt.bindLong(2, entity.getImageId());
        stmt.bindString(3, entity.getImageName());
        stmt.bindLong(4, entity.isFavourite() ? 1L: 0L);
    }

    /** Reads the key at the given cursor offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 is the key; a NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Reads an entity at the given cursor offset. */
    @Override
    public ImageModal readEntity(Cursor cursor, int offset) {
        ImageModal entity = new ImageModal( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // imageId
                cursor.getString(offset + 2), // imageName
                cursor.getShort(offset + 3) != 0 // isFavourite
        );
        return entity;
    }

    /** Stores the inserted row id as the entity's key. */
    @Override
    protected final Long updateKeyAfterInsert(ImageModal entity, long rowId) {
        // Writes the generated row id back so later saves of this same object update its row.
        entity.setKey(rowId);
        return rowId;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected void readEntity(Cursor cursor, ImageModal entity, int offset) {
        ImageModal read = readEntity(cursor, offset);
        entity.setKey(read.getKey());
        entity.setFavourite(read.isFavourite());
    }

    @Override
    protected Long getKey(ImageModal entity) {
        return entity.getKey();
    }

    @Override
    protected boolean hasKey(ImageModal entity) {
        return entity.getKey() != null;
    }
}
