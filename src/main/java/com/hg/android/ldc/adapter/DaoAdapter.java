/*
 * Feeds an AdapterView the rows of one table. It queries them in an AsyncTaskLoader and swaps in
 * each new ResultCursor on the UI thread. The caller calls initLoader once to register a
 * ContentObserver under the table's name and start the loader. After that, every change the
 * observers report makes the loader query again, and onLoadFinished replaces the cursor. destroy
 * undoes all three holds (loader, observer registration, DbManager reference), and the adapter is
 * not usable after it.
 */
package com.hg.android.ldc.adapter;

import android.app.LoaderManager;
import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.Loader;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hg.android.ldc.DbManager;
import com.hg.android.ldc.ResultCursor;
import com.hg.android.ldc.Table;

/**
 * Shows the rows of one table in rank order. The rows are loaded off the UI thread and loaded
 * again on every change that the table's observers are told of.
 */
public abstract class DaoAdapter<T> extends BaseAdapter implements LoaderManager.LoaderCallbacks<ResultCursor<T>> {
  public abstract View newView(Context context, T object, ViewGroup parent);
  public abstract void bindView(View view, Context context, T object, int position);

  final Context context;
  final Table<T> table;
  DbManager manager;
  ResultCursor<T> cursor;
  LoaderManager loaderManager;
  Loader<ResultCursor<T>> loader;
  /**
   * The observer's handler is on the main looper, so onChange, and with it onContentChanged, runs
   * on the UI thread where the loader is managed.
   */
  final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
    @Override
    public void onChange(boolean selfChange) {
      // loader is null before initLoader assigns it and again after destroy, so a change reported
      // then is dropped.
      if (loader != null) {
        loader.onContentChanged();
      }
    }
  };

  public DaoAdapter(Context context, Table<T> table) {
    this.context = context;
    this.table = table;
    // Each adapter holds one reference from acquire. destroy gives it back with release and then
    // sets manager to null, so a second destroy cannot release twice.
    manager = DbManager.acquire(context);
  }

  public void initLoader(LoaderManager loaderManager) {
    this.loaderManager = loaderManager;
    manager.getObservers().register(table.getTableName(), observer);
    // The loader id is always 0. Two adapters sharing one LoaderManager would therefore get the
    // same loader.
    loader = loaderManager.initLoader(0, null, this);
  }

  /**
   * Stops the loader and the observer, closes the cursor and releases the DbManager.
   */
  public void destroy() {
    if (loaderManager != null) {
      // destroyLoader may deliver onLoaderReset, which closes the cursor. The null check below
      // covers both orders.
      loaderManager.destroyLoader(0);
      loaderManager = null;
      loader = null;
    }
    if (cursor != null) {
      cursor.close();
      cursor = null;
    }
    if (manager != null) {
      manager.getObservers().unregister(table.getTableName(), observer);
      manager = null;
      DbManager.release();
    }
  }

  @Override
  public Loader<ResultCursor<T>> onCreateLoader(int id, Bundle args) {
    return new TableLoader<T>(context, manager, table);
  }

  @Override
  public void onLoadFinished(Loader<ResultCursor<T>> loader, ResultCursor<T> data) {
    // The new cursor is set and the list is told before the old one is closed, so the list never
    // reads a closed cursor. A cursor delivered twice is kept open.
    ResultCursor<T> old = cursor;
    cursor = data;
    notifyDataSetChanged();
    if (old != null && old != data) {
      old.close();
    }
  }

  @Override
  public void onLoaderReset(Loader<ResultCursor<T>> loader) {
    if (cursor != null) {
      cursor.close();
      cursor = null;
    }
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    // The count is zero until the first load finishes and after a reset.
    return cursor == null ? 0 : cursor.getCount();
  }

  @Override
  public T getItem(int position) {
    // With no cursor yet, or a failing read, the exception is printed and null is returned.
    // newView and bindView must then accept a null object.
    try {
      return cursor.getItem(position);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  public long getItemId(int position) {
    // The id is just the position, so ids do not follow rows across reloads.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    T object = getItem(position);
    // A recycled view is reused without checking it was built for this kind of object. newView
    // runs only when there is nothing to recycle.
    View view = convertView != null ? convertView : newView(context, object, parent);
    bindView(view, context, object, position);
    return view;
  }

  static class TableLoader<T> extends AsyncTaskLoader<ResultCursor<T>> {
    final DbManager manager;
    final Table<T> table;

    TableLoader(Context context, DbManager manager, Table<T> table) {
      super(context);
      this.manager = manager;
      this.table = table;
    }

    @Override
    protected void onStartLoading() {
      // No result is cached here, so every start, including a restart after onContentChanged, runs
      // a fresh query.
      forceLoad();
    }

    @Override
    public ResultCursor<T> loadInBackground() {
      ResultCursor<T> result = manager.query(table);
      // Reads the rows here, off the UI thread.
      result.getCount();
      return result;
    }

    @Override
    public void onCanceled(ResultCursor<T> data) {
      if (data != null) {
        data.close();
      }
    }
  }
}
