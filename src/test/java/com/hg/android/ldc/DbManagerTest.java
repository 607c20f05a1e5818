/*
 * Exercises DbManager's static write helpers, its reference-counted acquire and release, its
 * observer registry and its per-table JsonDao cache against a Robolectric application context.
 * Tests write through the static calls and read back through queryIds, which opens its own cursor,
 * reads ids in cursor order and releases the manager afterwards. The last test holds the manager's
 * monitor so that two threads asking for the same dao contend for it.
 */
package com.hg.android.ldc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.database.ContentObserver;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbManagerTest {
  /**
   * Row type for the tests. ItemTable.getKey returns id, so two writes with the same id address
   * the same row.
   */
  public static class Item {
    public String id;
    public String name;
    public Item() {}
    public Item(String id, String name) {
      this.id = id;
      this.name = name;
    }
  }

  public static class ItemTable implements Table<Item> {
    final String name;
    public ItemTable(String name) {
      this.name = name;
    }
    public String getTableName() { return name; }
    public Class<Item> getEntityClass() { return Item.class; }
    public String getKey(Item object) { return object.id; }
  }

  final Context context = RuntimeEnvironment.getApplication();
  final ItemTable table = new ItemTable("items");

  /**
   * Builds rows whose name is "name " followed by the id; for example, items("a") gives id a with
   * name "name a".
   */
  static List<Item> items(String... ids) {
    List<Item> list = new ArrayList<Item>();
    for (String id : ids) {
      list.add(new Item(id, "name " + id));
    }
    return list;
  }

  /**
   * Pairs acquire with release, so each read leaves the manager's reference count where it found
   * it.
   */
  List<String> queryIds() throws Exception {
    DbManager manager = DbManager.acquire(context);
    ResultCursor<Item> cursor = manager.query(table);
    List<String> ids = new ArrayList<String>();
    for (int i = 0; i < cursor.getCount(); i++) {
      ids.add(cursor.getItem(i).id);
    }
    cursor.close();
    DbManager.release();
    return ids;
  }

  @Test
  public void pagesAreSavedAndReadInRankOrder() throws Exception {
    DbManager.putAll(context, table, items("a", "b"), 0);
    // Offset 2 places c and d after the two rows written at offset 0, and rank -1 then puts e
    // ahead of rank 0.
    DbManager.putAll(context, table, items("c", "d"), 2);
    DbManager.putAt(context, table, new Item("e", "first"), -1);
    assertEquals(Arrays.asList("e", "a", "b", "c", "d"), queryIds());

    // A new first page replaces the whole table.
    DbManager.putAll(context, table, items("x"), 0);
    assertEquals(Arrays.asList("x"), queryIds());
    // Even an empty list at offset 0 clears the table.
    DbManager.putAll(context, table, new ArrayList<Item>(), 0);
    assertEquals(0, queryIds().size());
  }

  @Test
  public void changesReachObserversAndTheDao() throws Exception {
    DbManager.putAll(context, table, items("a", "b", "c"), 0);
    // Held in an array so that the anonymous observer can increment it.
    final int[] changes = {0};
    DbManager manager = DbManager.acquire(context);
    // Observers are keyed by table name, the same string ItemTable was built with.
    manager.getObservers().register("items", new ContentObserver(null) {
      @Override
      public void onChange(boolean selfChange) {
        changes[0]++;
      }
    });

    // put rewrites only an existing row and keeps its rank.
    DbManager.put(context, table, new Item("a", "renamed"));
    DbManager.put(context, table, new Item("z", "new"));
    JsonDao<Item> dao = manager.getDao(table);
    assertEquals("renamed", dao.findById("a").name);
    assertNull(dao.findById("z"));
    assertEquals(Arrays.asList("a", "b", "c"), queryIds());

    DbManager.deleteRow(context, "items", "b");
    assertEquals(Arrays.asList("a", "c"), queryIds());
    dao.delete(new Item("c", null));
    assertEquals(1, dao.findAll().size());
    DbManager.clearTable(context, "items");
    assertEquals(0, dao.findAll().size());
    // Five notifications are counted for the five writes made after registration in this sequence:
    // two puts, deleteRow, dao.delete and clearTable.
    assertEquals(5, changes[0]);
    DbManager.release();
  }

  @Test
  public void databaseOpensAgainAfterLastRelease() throws Exception {
    DbManager.putAll(context, table, items("a"), 0);
    // Acquiring one reference and releasing it brings the count back to zero.
    DbManager first = DbManager.acquire(context);
    DbManager.release();
    // The last release closed the database; the next acquire opens it again.
    DbManager second = DbManager.acquire(context);
    // The manager object stays the same across the reopen, and the row written before it is still
    // readable.
    assertEquals(first, second);
    assertEquals(1, second.getDao(table).findAll().size());
    DbManager.release();
  }

  @Test
  public void threadsAskingForOneTableAtOnceShareOneDao() throws Exception {
    final DbManager manager = DbManager.acquire(context);
    // Synchronized because both worker threads add to it.
    final List<JsonDao<Item>> daos = Collections.synchronizedList(new ArrayList<JsonDao<Item>>());
    Thread[] threads = new Thread[2];
    // Both threads find no dao yet and wait at the manager's lock, which the test holds.
    synchronized (manager) {
      for (int i = 0; i < threads.length; i++) {
        threads[i] = new Thread() {
          @Override
          public void run() {
            daos.add(manager.getDao(table));
          }
        };
        threads[i].start();
      }
      for (Thread thread : threads) {
        // Polls every 5 ms until the thread is blocked. A thread that has already finished also
        // ends the wait, so this loop cannot hang.
        while (thread.isAlive() && thread.getState() != Thread.State.BLOCKED) {
          Thread.sleep(5);
        }
      }
    }
    // Joins only after leaving the synchronized block, because the threads cannot continue until
    // the test gives up the monitor.
    for (Thread thread : threads) {
      thread.join();
    }
    // Must be the same object: whichever thread gets the lock second has to reuse the dao the
    // first one stored.
    assertSame(daos.get(0), daos.get(1));
    DbManager.release();
  }
}
