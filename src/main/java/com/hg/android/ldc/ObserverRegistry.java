/*
 * Maps each table name to a ContentObservable so observers can listen for writes to that table.
 * register makes the observable on first use; notifyChanged, called by the daos and DbManager
 * after writes, dispatches to that table's observers and does nothing for a table with none. All
 * access is synchronized on the map, so dispatch runs while the lock is held.
 */
package com.hg.android.ldc;

import android.annotation.TargetApi;
import android.database.ContentObservable;
import android.database.ContentObserver;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class ObserverRegistry {

  private final Map<String, ContentObservable> observables =
      new HashMap<String, ContentObservable>();

  public void register(String table, ContentObserver observer) {
    synchronized (observables) {
      ContentObservable observable = observables.get(table);
      if (observable == null) {
        observable = new ContentObservable();
        observables.put(table, observable);
      }
      observable.registerObserver(observer);
    }
  }

  public void unregister(String table, ContentObserver observer) {
    synchronized (observables) {
      ContentObservable observable = observables.get(table);
      if (observable != null) {
        observable.unregisterObserver(observer);
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public void notifyChanged(String table) {
    synchronized (observables) {
      ContentObservable observable = observables.get(table);
      if (observable != null) {
        // From KitKat the overload taking a Uri is used, with no Uri; older versions use the one
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          observable.dispatchChange(false, null);
        } else {
          observable.dispatchChange(false);
        }
      }
    }
  }

}
