/*
 * Checks the app's SQLite stores against real databases under Robolectric: the two ten-field
 * stores, the station table, favourites and last played, and the DBManager step that replaces the
 * bundled station copy. Every test writes through one helper and reads back through its query
 * methods, turning rows into strings with column and ids so a whole result compares as one list.
 */
package com.Sylelin.RadioScanner_Air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.Sylelin.RadioScanner_Air.database.NearestDBSave;
import com.Sylelin.RadioScanner_Air.database.ToDoDBSave;
import com.Sylelin.RadioScanner_Air.dbTools.DBManager;
import com.Sylelin.RadioScanner_Air.dbTools.DBName;
import com.Sylelin.RadioScanner_Air.dbTools.DbTools;
import com.Sylelin.RadioScanner_Air.dbTools.FavDBTool;
import com.Sylelin.RadioScanner_Air.dbTools.LastDBTool;
import com.Sylelin.RadioScanner_Air.dbTools.RadioTableBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The values of field in the cursor's rows, in order; closes the cursor. */
    private static List<String> column(Cursor cursor, String field) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow fails the test on a misspelled field instead of reading column
            // -1.
            values.add(cursor.getString(cursor.getColumnIndexOrThrow(field)));
        }
        cursor.close();
        return values;
    }

    private static List<String> ids(List<RadioTableBean> stations) {
        List<String> ids = new ArrayList<>();
        for (RadioTableBean station : stations) {
            // Joining id and title catches an update or delete that hit the wrong station.
            ids.add(station.getStationid() + " " + station.getTitle());
        }
        return ids;
    }

    @Test
    public void toDoSavesNewestFirstAndDeletes() {
        ToDoDBSave store = new ToDoDBSave(context);
        store.insert("old", "2", "3", "4", "5", "6", "7", "8", "9", "10");
        // insert returns the new row's id, which delete takes back as an int.
        long newest = store.insert("new", "b", "c", "d", "e", "f", "g", "h", "i", "j");
        // The second insert comes first, so select lists newest first; FIELD_TEXT10 below shows
        // the whole row follows, j before 10.
        assertEquals(Arrays.asList("new", "old"), column(store.select(), ToDoDBSave.FIELD_TEXT));
        assertEquals(Arrays.asList("j", "10"), column(store.select(), ToDoDBSave.FIELD_TEXT10));
        store.delete((int) newest);
        assertEquals(Arrays.asList("old"), column(store.select(), ToDoDBSave.FIELD_TEXT));
        store.deleteAll();
        assertEquals(Collections.emptyList(), column(store.select(), ToDoDBSave.FIELD_TEXT));
    }

    @Test
    public void nearestSavesNewestFirstAndDeletes() {
        NearestDBSave store = new NearestDBSave(context);
        store.insert("old", "2", "3", "4", "5", "6", "7", "8", "9", "10");
        long newest = store.insert("new", "b", "c", "d", "e", "f", "g", "h", "i", "j");
        assertEquals(Arrays.asList("j", "10"), column(store.select(), NearestDBSave.FIELD_TEXT10));
        store.delete((int) newest);
        assertEquals(Arrays.asList("old"), column(store.select(), NearestDBSave.FIELD_TEXT));
        store.deleteAll();
        assertEquals(Collections.emptyList(), column(store.select(), NearestDBSave.FIELD_TEXT));
    }

    @Test
    public void stationTableQueriesAndEdits() {
        DbTools tools = new DbTools(context);
        // Every tools call takes the database explicitly; this one handle serves the whole test.
        SQLiteDatabase db = tools.getWritableDatabase();
        tools.insert(db, "1", "Alpha", "Europe", "News", "English", "i1", "p1", "w1", "c1", "64", "", "", "");
        tools.insert(db, "2", "Beta", "Europe", "Jazz", "English", "i2", "p2", "w2", "c2", "64", "", "", "");
        tools.insert(db, "3", "Gamma", "America", "Country", "English", "i3", "p3", "w3", "c3", "64", "", "", "");
        tools.insert(db, "4", "Aleph", "Europe", "News", "Hebrew", "i4", "p4", "w4", "c4", "64", "", "", "");
        assertEquals(4, tools.getCount(db));
        assertEquals(Arrays.asList("1 Alpha", "2 Beta", "3 Gamma", "4 Aleph"), ids(tools.query(db)));
        // Two rows match genre News; the expected title is Aleph, the one inserted later.
        assertEquals("Aleph", tools.queryRS(db, "genre='News'").getTitle());
        // Each genre appears once in first-seen order: News from Alpha, then Jazz, then Country,
        // with Aleph's second News not repeated.
        assertEquals(Arrays.asList("News", "Jazz", "Country"), tools.query(db, "genre"));
        assertEquals(Arrays.asList("Alpha", "Aleph"), tools.query(db, "title", "genre", "News"));
        // queryLike runs the given statement as is; 'Al%' matches Alpha and Aleph but not the
        // others.
        assertEquals(Arrays.asList("Alpha", "Aleph"),
                tools.queryLike(db, "select title from " + DbTools.TABLE_NAME + " where title like 'Al%'"));
        tools.update(db, "2", "Beta Two");
        tools.delete(db, "3");
        // Beta keeps id 2 with its new title, Gamma is gone, and the remaining order is unchanged.
        assertEquals(Arrays.asList("1 Alpha", "2 Beta Two", "4 Aleph"), ids(tools.query(db)));
        tools.drop(db);
        // drop removes the table, so onCreate must run again before getCount can read it; the
        // recreated table is empty.
        tools.onCreate(db);
        assertEquals(0, tools.getCount(db));
    }

    @Test
    public void favouritesAndLastPlayedEditOnlyTheirStation() {
        LastDBTool last = new LastDBTool(context);
        SQLiteDatabase lastDb = last.getWritableDatabase();
        FavDBTool fav = new FavDBTool(context);
        SQLiteDatabase db = fav.getWritableDatabase();
        fav.insert(db, "1", "Alpha", "Europe", "News", "English", "i1", "p1", "w1", "c1", "64", "", "", "");
        fav.insert(db, "2", "Beta", "Europe", "Jazz", "English", "i2", "p2", "w2", "c2", "64", "", "", "");
        fav.update(db, "2", "Beta Two");
        assertEquals(Arrays.asList("1 Alpha", "2 Beta Two"), ids(fav.query(db)));
        fav.delete(db, "1");
        // isExist checks by station id, so deleting 1 leaves 2 present.
        assertFalse(fav.isExist(db, "1"));
        assertTrue(fav.isExist(db, "2"));
        assertEquals(1, fav.getCount(db));

        last.insert(lastDb, "1", "Alpha", "Europe", "News", "English", "i1", "p1", "w1", "c1", "64", "", "", "");
        last.insert(lastDb, "2", "Beta", "Europe", "Jazz", "English", "i2", "p2", "w2", "c2", "64", "", "", "");
        // update renames by station id: only station 1 changes.
        last.update(lastDb, "1", "Alpha One");
        assertEquals(Arrays.asList("1 Alpha One", "2 Beta"), ids(last.queryAll(lastDb)));
        // query on LastDBTool takes a station id and returns one bean.
        assertEquals("Beta", last.query(lastDb, "2").getTitle());
        last.delete(lastDb, "2");
        assertEquals(1, last.getCount(lastDb));
    }

    @Test
    public void openDatabaseReplacesTheCopyAndDropsStationsNoLongerListed() {
        // Station 9999 goes into the station table, favourites and last played; after openDatabase
        // the test expects it in none of them.
        DbTools stale = new DbTools(context);
        SQLiteDatabase db = stale.getWritableDatabase();
        stale.insert(db, "9999", "Gone FM", "", "", "", "", "", "", "", "", "", "", "");
        stale.close();
        FavDBTool fav = new FavDBTool(context);
        db = fav.getWritableDatabase();
        fav.insert(db, "1001", "Harbour FM", "", "", "", "", "", "", "", "", "", "", "");
        fav.insert(db, "9999", "Gone FM", "", "", "", "", "", "", "", "", "", "", "");
        LastDBTool last = new LastDBTool(context);
        db = last.getWritableDatabase();
        last.insert(db, "9999", "Gone FM", "", "", "", "", "", "", "", "", "", "", "");
        last.insert(db, "1002", "Valley Jazz", "", "", "", "", "", "", "", "", "", "", "");
        fav.close();
        last.close();

        // DB_PATH is pointed at the folder Robolectric uses for this app's databases so
        // openDatabase writes where the tools read.
        DBManager manager = new DBManager(context, context.getPackageName());
        manager.DB_PATH = context.getDatabasePath(DBName.DBName_DATABASE_NAME).getParent();
        // After this, favourites and last played keep only stations present in the new station
        // list: 1001 and 1002 stay, 9999 goes.
        manager.openDatabase();
        manager.closeDatabase();

        db = fav.getReadableDatabase();
        assertEquals(Arrays.asList("1001 Harbour FM"), ids(fav.query(db)));
        // last.queryAll reads through fav's handle, so the test relies on both tables sitting in
        // the same database file.
        assertEquals(Arrays.asList("1002 Valley Jazz"), ids(last.queryAll(db)));
        DbTools stations = new DbTools(context);
        // The expected stations are the four in the replacement copy; Gone FM, written before it,
        // is no longer there.
        assertEquals(Arrays.asList("1001 Harbour FM", "1002 Valley Jazz", "1003 Radio Soleil", "2001 Prairie Country"),
                ids(stations.query(stations.getReadableDatabase())));
    }
}
