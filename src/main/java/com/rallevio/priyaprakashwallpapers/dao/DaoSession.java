/*
 * Holds one ImageModalDao per session, built from a copy of the master's config so the session
 * gets its own identity scope of the requested type.
 */
package com.rallevio.priyaprakashwallpapers.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig imageModalDaoConfig;

    private final ImageModalDao imageModalDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up on the next line private to this session instead
        // of writing it into the master's shared config map.
        imageModalDaoConfig = daoConfigMap.get(ImageModalDao.class).clone();
        imageModalDaoConfig.initIdentityScope(type);

        imageModalDao = new ImageModalDao(imageModalDaoConfig, this);

        registerDao(ImageModal.class, imageModalDao);
    }

    public ImageModalDao getImageModalDao() {
        return imageModalDao;
    }

}
