/*
 * Drives SelectableListFragment inside a Robolectric activity, with a table seeded with rows b and
 * c. ItemFragment records the requested page offsets and the deleted ids, and it deletes through
 * DbManager so that the table's change notification updates the adapter. Tests poll with await,
 * which pumps the main looper until the adapter or the action mode reaches the expected state, and
 * fail after five seconds. footer() renders the last row of the ListView's adapter, which the
 * refresh test reads as the load-more footer.
 */
package com.hg.android.ldc.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.hg.android.ldc.DbManager;
import com.hg.android.ldc.DbManagerTest.Item;
import com.hg.android.ldc.DbManagerTest.ItemTable;
import com.hg.android.widget.UltraGridViewTest;
import com.hg.common.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SelectableListFragmentTest {
  /**
   * Uses a table name distinct from DbManagerTest's "items" table.
   */
  static final ItemTable TABLE = new ItemTable("listed");

  public static class ItemFragment extends SelectableListFragment<Item> {
    final List<Integer> pages = new ArrayList<Integer>();
    final List<String> deleted = Collections.synchronizedList(new ArrayList<String>());

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
      setup(savedInstanceState, TABLE);
    }

    @Override
    public View newView(Context context, Item object, ViewGroup parent) {
      return new TextView(context);
    }

    @Override
    public void bindView(View view, Context context, Item object, int position) {
      ((TextView) view).setText(object.id);
    }

    @Override
    public void loadPage(int next) {
      // Only records the offset and writes no rows, so tests end each load themselves by calling
      // onLoadFinished.
      pages.add(next);
    }

    @Override
    public void onDelete(Item object) {
      deleted.add(object.id);
      // Deleting the row fires the table's change notification, and that notification is what
      // removes the row from the adapter.
      DbManager.deleteRow(getActivity(), TABLE.getTableName(), object.id);
    }
  }

  ActivityController<Activity> controller;
  ItemFragment fragment;
  ListView list;

  /**
   * The last call checks the condition once more, so a timeout becomes an assertion failure rather
   * than a silent pass.
   */
  static void await(Callable<Boolean> condition) throws Exception {
    long deadline = System.currentTimeMillis() + 5000;
    while (!condition.call() && System.currentTimeMillis() < deadline) {
      UltraGridViewTest.pump();
      Thread.sleep(10);
    }
    assertTrue(condition.call());
  }

  List<String> shownIds() {
    List<String> ids = new ArrayList<String>();
    for (int i = 0; i < fragment.adapter.getCount(); i++) {
      ids.add(fragment.adapter.getItem(i).id);
    }
    return ids;
  }

  void awaitRows(final String... ids) throws Exception {
    await(new Callable<Boolean>() {
      public Boolean call() {
        return shownIds().equals(Arrays.asList(ids));
      }
    });
  }

  View footer() {
    // Reads from the ListView's own adapter rather than fragment.adapter, so the extra last row
    // (the footer) is included.
    return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
  }

  @Before
  public void setUp() throws Exception {
    // Seeds rows through a separate activity before the fragment exists, so the fragment's first
    // query already finds b and c.
    DbManager.putAll(Robolectric.setupActivity(Activity.class), TABLE, Arrays.asList(new Item("b", "B"), new Item("c", "C")), 0);
    controller = Robolectric.buildActivity(Activity.class).setup();
    fragment = new ItemFragment();
    // commitNow attaches the fragment synchronously, so setup has run before getListView is read.
    controller.get().getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    list = fragment.getListView().getListView();
    awaitRows("b", "c");
  }

  @After
  public void tearDown() {
    controller.destroy();
  }

  @Test
  public void rowsFollowEveryChangeOfTheTable() throws Exception {
    // Rank -1 puts a ahead of b.
    DbManager.putAt(controller.get(), TABLE, new Item("a", "A"), -1);
    awaitRows("a", "b", "c");
    DbManager.deleteRow(controller.get(), TABLE.getTableName(), "b");
    awaitRows("a", "c");
    DbManager.clearTable(controller.get(), TABLE.getTableName());
    awaitRows();
  }

  @Test
  public void refreshAndFooterAskForPages() throws Exception {
    // autoRefresh leads to loadPage(0) once the main looper runs.
    fragment.getListView().autoRefresh();
    UltraGridViewTest.pump();
    assertEquals(Arrays.asList(0), fragment.pages);
    // Ends the refresh with more pages left, so the footer accepts a click.
    fragment.getListView().onLoadFinished(true);

    footer().performClick();
    assertTrue(fragment.getListView().isLoadingMore());
    assertEquals(getString(R.string.hg_ultra_more_loading), ((TextView) footer()).getText().toString());
    // No second load starts while a page is loading.
    footer().performClick();
    // The second offset, 2, equals the number of rows already listed.
    assertEquals(Arrays.asList(0, 2), fragment.pages);
    // Once hasMore is false, clicks are ignored and the footer shows the no-data text.
    fragment.getListView().onLoadFinished(false);
    footer().performClick();
    assertEquals(Arrays.asList(0, 2), fragment.pages);
    assertEquals(getString(R.string.hg_ultra_more_nodata), ((TextView) footer()).getText().toString());
  }

  String getString(int id) {
    return controller.get().getString(id);
  }

  @Test
  public void checkedRowsAreDeletedAndTheModeEnds() throws Exception {
    // Rank 2 appends d after b and c.
    DbManager.putAt(controller.get(), TABLE, new Item("d", "D"), 2);
    awaitRows("b", "c", "d");
    // Checking a row starts the action mode, and the select-all box shows the checked count.
    list.setItemChecked(0, true);
    assertNotNull(fragment.actionMode);
    assertEquals("1 selected", fragment.selectAllBox.getText().toString());

    // Select-all checks every row: 3 of 3.
    fragment.selectAllBox.performClick();
    assertEquals(3, list.getCheckedItemCount());
    assertEquals("3 selected", fragment.selectAllBox.getText().toString());
    assertTrue(fragment.selectAllBox.isChecked());
    // An unchecked row keeps a false entry in the list's checked positions.
    list.setItemChecked(1, false);
    assertFalse(fragment.selectAllBox.isChecked());

    // A dialog shows while the checked rows are handled. When deletion completes, the action mode
    // ends and the dialog is dismissed.
    fragment.actionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    await(new Callable<Boolean>() {
      public Boolean call() {
        return fragment.actionMode == null;
      }
    });
    // After row 1 was unchecked, positions 0 and 2 remain checked, so b and d are deleted in list
    // order.
    assertEquals(Arrays.asList("b", "d"), fragment.deleted);
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    awaitRows("c");
    // No checks survive the deletion or the end of the mode.
    assertEquals(0, list.getCheckedItemCount());
  }
}
