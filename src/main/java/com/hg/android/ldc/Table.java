/*
 * Names a stored table, the class its JSON decodes to, and each object's _id key.
 */
package com.hg.android.ldc;

public interface Table<T> {
  String getTableName();
  Class<T> getEntityClass();
  String getKey(T object);
}
