/*
 * Opens the library's SQLite file, whose name carries the schema version, so version 1 opens
 * hg_ldc2.db_1 and a new version number would open a separate file.
 */
package com.hg.android.ldc;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class LdcOpenHelper extends SQLiteOpenHelper {
  static private final String TAG = "LdcOpenHelper";
  static private final int VERSION_CREATE_20150305 = 1;
  static private final int VERSION_NOW = VERSION_CREATE_20150305;

  public LdcOpenHelper(Context context) {
    this(context, "hg_ldc2.db_" + VERSION_NOW, null, VERSION_NOW);
  }
  public LdcOpenHelper(Context context, String name,
      SQLiteDatabase.CursorFactory factory, int version) {
    super(context, name, factory, version);
    String path = context.getDatabasePath(getDatabaseName())
        .getAbsolutePath();
    Log.d(TAG, path);
  }

  /**
   * Tables are made on demand by JsonDao.createTable, so nothing is created here.
   */
  @Override
  public void onCreate(SQLiteDatabase db) {
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
