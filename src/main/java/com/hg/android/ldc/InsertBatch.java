/*
 * Writes a group of entities as rows, each with its key as _id, the next rank counted from the
 * batch rank, its Gson JSON and the current time.
 */
package com.hg.android.ldc;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;

class InsertBatch implements JsonDao.Transaction {
  final JsonDao dao;
  final int rank;
  final Collection items;
  InsertBatch(JsonDao dao, int rank, Collection items) {
    this.dao = dao;
    this.rank = rank;
    this.items = items;
  }
  @Override
  public void execute(SQLiteDatabase database) {
    int pos = rank;
    for (Object item : items) {
      ContentValues values = new ContentValues();
      values.put(JsonDao.Columns.idColumn, dao.schema.getKey(item));
      values.put(JsonDao.Columns.rankColumn, pos);
      values.put(JsonDao.Columns.jsonColumn, JsonDao.getGson().toJson(item));
      values.put(JsonDao.Columns.updateAtColumn, System.currentTimeMillis());
      // CONFLICT_REPLACE replaces a row whose key already exists, so a re-saved item takes its new
      // rank; e.g. rank 20 with three items gives ranks 20, 21 and 22.
      database.insertWithOnConflict(dao.schema.getTableName(), null, values, SQLiteDatabase.CONFLICT_REPLACE);
      pos ++;
    }
  }
}
