/*
 * Wraps a query cursor and decodes a row into an entity only when getItem asks for it.
 */
package com.hg.android.ldc;

import android.database.Cursor;

import java.io.Closeable;

public class ResultCursor<T> implements Closeable {
  private Cursor cursor;
  JsonDao<T> dao;

  public ResultCursor(Cursor cursor, JsonDao<T> dao) {
    this.cursor = cursor;
    this.dao = dao;
  }

  /**
   * A second close does nothing; getItem and getCount must come before the first.
   */
  @Override
  public void close() {
    if (cursor != null) {
      cursor.close();
      cursor = null;
    }
  }

  public T getItem(int position) throws Exception {
    cursor.moveToPosition(position);
    return dao.readEntity(cursor);
  }

  public int getCount() {
    return cursor.getCount();
  }
  
}
