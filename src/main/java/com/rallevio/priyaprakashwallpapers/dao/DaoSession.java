package com.rallevio.priyaprakashwallpapers.dao;

import java.util.Map;

import org.a.a.b.d;
import org.a.a.c.a;
import org.a.a.c_2;

public class DaoSession extends c_2 {

    private final a imageModalDaoConfig;

    private final ImageModalDao imageModalDao;

    /**
     * Each session gets its own copy of the DAO config, so identity scope is per session.
     */
    public DaoSession(org.a.a.a.a db, d type, Map<Class<? extends org.a.a.a_2<?, ?>>, a>
            daoConfigMap) {
        super(db);

        // Fails with a NullPointerException if ImageModalDao was not registered in DaoMaster.
        imageModalDaoConfig = daoConfigMap.get(ImageModalDao.class).a();
        imageModalDaoConfig.a(type);

        imageModalDao = new ImageModalDao(imageModalDaoConfig, this);

        a(ImageModal.class, imageModalDao);
    }

    public ImageModalDao getImageModalDao() {
        return imageModalDao;
    }

}
