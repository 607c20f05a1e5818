/*
 * Keeps one shared database manager for the process, counted by acquire and release: the first
 * acquire opens the SQLite helper, and the release that brings the count to zero closes it and
 * drops the cached daos. Each table gets one JsonDao, made on first use, which also creates the
 * table. The static helpers wrap one write in acquire and release, so callers hold no handle;
 * instance methods such as getDao and query need the helper open, that is, a call between acquire
 * and release.
 */
package com.hg.android.ldc;

import android.content.Context;

import com.hg.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DbManager {
  /**
   * Created once and kept after the count reaches zero; only its helper is closed then.
   */
  static DbManager instance = null;

  private ObserverRegistry observers;
  private LdcOpenHelper helper;
  private Context appContext;
  /**
   * Number of acquire calls not yet matched by release.
   */
  private AtomicInteger refCount;
  /**
   * Daos keyed by table name; cleared on the last release because each one holds the database of
   * the helper just closed.
   */
  private Map<String, JsonDao<?>> daos;

  private DbManager(Context context) {
    observers = new ObserverRegistry();

    helper = null;
    refCount = new AtomicInteger(0);
    daos = new ConcurrentHashMap<String, JsonDao<?>>();

    appContext = context.getApplicationContext();
  }

  /**
   * Synchronized with release so the count and the helper change together; an acquire after a full
   * release opens a fresh helper on the same instance.
   */
  public synchronized static DbManager acquire(Context context) {
    if (instance == null) {
      instance = new DbManager(context);
    }
    if (instance.helper == null) {
      instance.helper = new LdcOpenHelper(instance.appContext);
    }
    instance.refCount.incrementAndGet();
    return instance;
  }
  public synchronized static void release() {
    if (instance == null) {
      throw new RuntimeException("sManager is not opened");
    }
    if (instance.refCount.get() <= 0) {
      throw new RuntimeException("sManager has already closed!!");
    }
    // Only the release that ends the count closes; e.g. two acquires then two releases close on
    // the second.
    if (instance.refCount.decrementAndGet() <= 0) {
      instance.helper.close();
      instance.helper = null;
      instance.daos.clear();
    }
  }

  public ObserverRegistry getObservers() {
    return observers;
  }

  @SuppressWarnings("unchecked")
  public <T> JsonDao<T> getDao(Table<T> schema) {
    // Read once without a lock, then again under it, so two threads asking for the same table
    // never both create its dao.
    JsonDao dao = daos.get(schema.getTableName());
    if (dao == null) {
      synchronized (this) {
        dao = daos.get(schema.getTableName());
        if (dao == null) {
          dao = new JsonDao<T>(schema, getObservers(), helper.getWritableDatabase());
          dao.createTable();
          daos.put(schema.getTableName(), dao);
        }
      }
    }
    return dao;
  }

  /**
   * Exceptions from the save are printed and swallowed, so release still runs after them.
   */
  public static <T> void put(Context context, Table<T> schema, T object) {
    DbManager manager = acquire(context);
    try {
      manager.getDao(schema).save(object);
    } catch (Exception e) {
      e.printStackTrace();
    }
    release();
  }
  public static <T> void putAt(Context context, Table<T> schema, T object, int pos) {
    ArrayList<T> list = new ArrayList<T>();
    list.add(object);
    putAll(context, schema, list, pos);
  }

  public static <T> void clearTable(Context context, String tableName) {
    DbManager manager = acquire(context);
    try {
      manager.helper.getWritableDatabase().execSQL("DELETE FROM " + tableName);
      manager.observers.notifyChanged(tableName);
    } catch (Exception e) {
      e.printStackTrace();
    }
    release();
  }
  public static <T> void deleteRow(Context context, String tableName, String id) {
    DbManager manager = acquire(context);
    try {
      manager.helper.getWritableDatabase().execSQL("DELETE FROM " + tableName + " WHERE _id=?", new Object[]{id});
      manager.observers.notifyChanged(tableName);
    } catch (Exception e) {
      e.printStackTrace();
    }
    release();
  }
  /**
   * A pos of 0 empties the table first, so the list replaces its content; any other pos adds rows
   * ranked from pos on. Unlike put, failures reach the caller, and finally still releases.
   */
  public static <T> void putAll(Context context, Table<T> schema, List<T> list, int pos) {
    DbManager manager = acquire(context);
    try {
      JsonDao<T> dao = manager.getDao(schema);
      if (pos == 0) {
        dao.clear();
      }
      if (!CollectionUtils.isEmpty(list)) {
        dao.saveAll(list, pos);
      }
    } finally {
      release();
    }
  }

  public <T> ResultCursor<T> query(Table<T> schema) {
    return getDao(schema).query();
  }
}
