/*
 * Stores the entities of one table as Gson JSON text in a fixed four-column layout: key, rank,
 * JSON and update time. Each write calls notifyChanged, which tells the shared ObserverRegistry
 * that the table changed; reads decode the JSON column back into the schema's entity class. query
 * returns rows sorted by rank, newest first within a rank, wrapped in a ResultCursor that decodes
 * one row at a time. Multi-row inserts run as an InsertBatch inside a database transaction.
 */
package com.hg.android.ldc;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JsonDao<T> {

  /**
   * One Gson shared by every dao and by InsertBatch, made on the first getGson call.
   */
  static Gson gson = null;

  public static Gson getGson() {
    if (gson == null)
      gson = new Gson();
    return gson;
  }

  /**
   * Column names shared by createTable, the queries and InsertBatch.
   */
  public class Columns {
    public static final String idColumn = "_id";
    public static final String rankColumn = "rank";
    public static final String jsonColumn = "json";
    public static final String updateAtColumn = "updateAt";
  }

  private SQLiteDatabase database = null;

  private SQLiteDatabase getDatabase() {
    return database;
  }

  private ObserverRegistry observers;
  Table<T> schema;

  public JsonDao(Table<T> schema, ObserverRegistry observers, SQLiteDatabase database) {
    this.schema = schema;
    this.observers = observers;
    this.database = database;
  }

  protected void createTable() {
    String sql = "CREATE TABLE IF NOT EXISTS " + schema.getTableName() +
        "(" + Columns.idColumn + " TEXT PRIMARY KEY" +
        ", " + Columns.rankColumn + " INTEGER DEFAULT 0" +
        ", " + Columns.jsonColumn + " TEXT" +
        ", " + Columns.updateAtColumn + " INTEGER DEFAULT 0" +
        ")";
    getDatabase().execSQL(sql);
  }

  /**
   * Only changes the JSON of a row whose key already exists; if no row has that key nothing is
   * stored, yet observers are still notified. Rank and update time stay as they were.
   */
  public void save(T object) {
    String sql = "UPDATE " + schema.getTableName() +
        " SET " + Columns.jsonColumn + "=?" +
        " WHERE " + Columns.idColumn + "=?";
    getDatabase().execSQL(sql, new Object[]{getGson().toJson(object), schema.getKey(object)});
    notifyChanged();
  }

  public void clear() {
    String sql = "DELETE FROM " + schema.getTableName();
    getDatabase().execSQL(sql);
    notifyChanged();
  }

  public void delete(T object) {
    deleteById(schema.getKey(object));
  }

  public void deleteById(String id) {
    String sql = "DELETE FROM " + schema.getTableName() +
        " WHERE " + Columns.idColumn + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(id));
    getDatabase().execSQL(sql);
    notifyChanged();
  }

  /**
   * Rows come back in the database's own order, not the rank order of query.
   */
  public List<T> findAll() {
    String sql = "SELECT " + Columns.jsonColumn + " FROM " + schema.getTableName();
    return queryList(sql);
  }

  public T findById(String id) {
    String sql = "SELECT " + Columns.jsonColumn + " FROM " + schema.getTableName() +
        " WHERE " + Columns.idColumn + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(id));
    List<T> list = queryList(sql);
    return list.size() > 0 ? list.get(0) : null;
  }

  /**
   * Lower rank first; within one rank, the most recently written row first.
   */
  public ResultCursor<T> query() {
    String sql = "SELECT " + Columns.jsonColumn + " FROM " + schema.getTableName() +
        " ORDER BY "
        + Columns.rankColumn + " ASC," + Columns.updateAtColumn + " DESC" ;
    return new ResultCursor<T>(getDatabase().rawQuery(sql, null), this);
  }

  /**
   * An empty or null JSON value gives a new instance from the entity class's no-argument
   * constructor instead of a Gson parse.
   */
  public T readEntity(Cursor cursor) throws InstantiationException, IllegalAccessException {
    String json = cursor.getString(cursor.getColumnIndex(Columns.jsonColumn));
    return TextUtils.isEmpty(json) ? schema.getEntityClass().newInstance() : getGson().fromJson(json, schema.getEntityClass());
  }

  /**
   * Any failure while reading is printed and the rows read so far are returned, so an error shows
   * up as a short or empty list; the cursor is closed either way.
   */
  public List<T> queryList(String sql) {
    List<T> list = new ArrayList<T>();
    Cursor cursor = null;
    try {
      cursor = getDatabase().rawQuery(sql, null);
      while (cursor.moveToNext()) {
        T t = readEntity(cursor);
        list.add(t);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return list;
  }

  public void notifyChanged() {
    observers.notifyChanged(schema.getTableName());
  }

  public void saveAt(T object, int pos) {
    ArrayList<T> list = new ArrayList<T>();
    list.add(object);
    saveAll(list, pos);
  }

  /**
   * Null or empty input returns early, so observers are not notified.
   */
  public void saveAll(Collection<T> collection, int pos) {
    if (collection == null || collection.isEmpty()) {
      return;
    }
    Transaction batch = new InsertBatch(this, pos, collection);
    // A single item is written without a transaction. Several items go through runInTransaction,
    // so they are stored all together or not at all; a failure reaches the caller either way.
    if (collection.size() == 1) {
      batch.execute(getDatabase());
    } else {
      runInTransaction(batch);
    }
    notifyChanged();
  }

  public static interface Transaction {
    void execute(SQLiteDatabase db);
  }

  /**
   * Without setTransactionSuccessful, endTransaction rolls back every insert of the batch; the
   * exception is printed and then rethrown.
   */
  public void runInTransaction(Transaction batch) {
    SQLiteDatabase database = getDatabase();
    database.beginTransaction();
    try {
      batch.execute(database);
      database.setTransactionSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    } finally {
      database.endTransaction();
    }
  }

}
