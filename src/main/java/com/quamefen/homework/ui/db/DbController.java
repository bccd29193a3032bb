/*
 * Gives the app one shared object for reading and writing Dictionary and Collection rows in the
 * bookShelf.db database. The constructor opens the writable database, builds the DaoMaster and
 * DaoSession, and caches both DAOs. Each method then runs a single query builder or DAO call on
 * those DAOs. Dictionary rows are matched by name, and Collection rows by cid.
 */
package com.quamefen.homework.ui.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.quamefen.homework.entity.db.Collection;
import com.quamefen.homework.entity.db.Dictionary;
import com.quamefen.homework.gen.CollectionDao;
import com.quamefen.homework.gen.DaoMaster;
import com.quamefen.homework.gen.DaoSession;
import com.quamefen.homework.gen.DictionaryDao;

import java.util.List;

public class DbController {
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static DbController dbController;

    private Context context;

    private DaoMaster.DevOpenHelper mHelper;

    private SQLiteDatabase db;

    private DaoMaster mDaoMaster;

    private DaoSession mDaoSession ;

    private String dbName = "bookShelf.db";

    private CollectionDao collectionDao;

    private DictionaryDao dictionaryDao;

    /**
     * Construction opens the database through the helper, so it does disk work before any query
     * runs.
     */
    public DbController(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        collectionDao = mDaoSession.getCollectionDao();
        dictionaryDao = mDaoSession.getDictionaryDao();
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads from both constructing it. The context from the first call is
     * kept for the instance's lifetime, and later contexts are ignored.
     */
    public static DbController getInstance(Context context) {

        if (dbController == null) {
            synchronized (DbController.class) {
                if (dbController == null) {
                    dbController = new DbController(context);
                }
            }
        }
        return dbController;
    }

    /**
     * Recreates the helper if it was cleared, then asks it for a readable connection.
     */
    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return mHelper.getReadableDatabase();
    }

    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return mHelper.getWritableDatabase();
    }


    public void insertOrRepalce(Collection collection) {
        collectionDao.insertOrReplace(collection);
    }

    public void insertOrRepalce(Dictionary dictionary) {
        dictionaryDao.insertOrReplace(dictionary);
    }

    public void insert(Dictionary dictionary) {
        // Inserts only when no stored row has the same name, so inserting a repeated name leaves
        // the table unchanged.
        Dictionary unique = dictionaryDao.queryBuilder().where(DictionaryDao.Properties.Name.eq(dictionary.getName())).build().unique();
        if (unique == null) {
            dictionaryDao.insert(dictionary);
        } else if (!unique.getName().equals(dictionary.getName())) {
            dictionaryDao.insert(dictionary);
        }
    }

    public void update(Dictionary dictionary) {
        // Copies the stored row's id onto the given object so that update overwrites that row.
        // When no row has the name, nothing is written.
        Dictionary stored = dictionaryDao.queryBuilder().where(DictionaryDao.Properties.Name.eq(dictionary.getName())).build().unique();
        if (stored != null) {
            dictionary.setId(stored.getId());
            dictionaryDao.update(dictionary);
        }
    }

    public Dictionary searchByName(String name) {
        return dictionaryDao.queryBuilder().where(DictionaryDao.Properties.Name.eq(name)).build().unique();
    }

    public List<Dictionary> searAllDictionary() {
        // Newest first by id; for example, ids 1, 2, 3 come back as 3, 2, 1.
        return dictionaryDao.queryBuilder().orderDesc(DictionaryDao.Properties.Id).list();
    }

    public List<Collection> searAllCollection() {
        return collectionDao.queryBuilder().orderDesc(CollectionDao.Properties.Id).list();
    }

    /**
     * Looks up the row with this name, then passes it to the DAO's delete.
     */
    public void delete(String name) {
        Dictionary dictionary = dictionaryDao.queryBuilder().where(DictionaryDao.Properties.Name.eq(name)).build().unique();
        dictionaryDao.delete(dictionary);
    }

    public void delete(int cid) {
        // Collections are found for deletion by cid, not by the id column.
        Collection collection = collectionDao.queryBuilder().where(CollectionDao.Properties.Cid.eq(cid)).build().unique();
        collectionDao.delete(collection);
    }

    /**
     * Same cid lookup as isExist, but takes the cid as a string and returns the row itself.
     */
    public Collection searchById(String id) {
        return collectionDao.queryBuilder().where(CollectionDao.Properties.Cid.eq(id)).build().unique();
    }

    public void insertOrReapalce(Collection collection) {
        collectionDao.insertOrReplace(collection);
    }

    public long insert(Collection collection) {
        return collectionDao.insert(collection);
    }

    /**
     * True when a Collection with this cid is stored.
     */
    public boolean isExist(int cid) {
        return collectionDao.queryBuilder().where(CollectionDao.Properties.Cid.eq(cid)).build().unique() != null;
    }

    public List<Collection> searAll() {
        // Oldest first by id, the reverse of searAllCollection.
        return collectionDao.queryBuilder().orderAsc(CollectionDao.Properties.Id).list();
    }
}
