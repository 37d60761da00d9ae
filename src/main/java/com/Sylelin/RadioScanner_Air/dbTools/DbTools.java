/*
 * Wraps the station table in dbScanner_Air.db, the file DBManager copies from assets, offering
 * insert, delete, counts and several lookups. Each method takes an already opened SQLiteDatabase
 * from the caller and leaves it open, closing only the cursors it creates. Rows map to
 * RadioTableBean by column position, so the thirteen columns must stay in the order onCreate
 * declares.
 */
package com.Sylelin.RadioScanner_Air.dbTools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DbTools extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = DBName.DBName_DATABASE_NAME;

    /**
     * onUpgrade runs only when this number rises above the version stored in the file.
     */
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_NAME = DBName.DbTools_TABLE_NAME;

    public DbTools(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public DbTools(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // if not exists makes repeat calls harmless, which DBManager relies on when it calls
        // onCreate on the copied file. SQLite does not enforce the 20 in varchar(20).
        String sql = "create table if not exists " + TABLE_NAME + " (stationid varchar,title varchar,dir1 varchar,genre varchar,streamlanguage varchar,iconname varchar(20),"
                + "playurl varchar,website varchar,iconurl varchar,bandwidth varchar,f1 varchar,f2 varchar,f3 varchar);";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table without recreating it, and onOpen here does not call onCreate, so the
        // table stays absent until onCreate is called again.
        String sql = "DROP TABLE IF EXISTS " + TABLE_NAME;
        db.execSQL(sql);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * 添加一条台记录
     */
    public void insert(SQLiteDatabase db, String stationid, String title, String dir1, String genre, String streamlanguage, String iconname,
                       String playurl, String website, String iconurl, String bandwidth, String f1, String f2, String f3) {
        ContentValues values = new ContentValues();
        values.put("stationid", stationid);
        values.put("title", title);
        values.put("dir1", dir1);
        values.put("genre", genre);
        values.put("streamlanguage", streamlanguage);
        values.put("iconname", iconname);
        values.put("playurl", playurl);
        values.put("website", website);
        values.put("iconurl", iconurl);
        values.put("bandwidth", bandwidth);
        values.put("f1", f1);
        values.put("f2", f2);
        values.put("f3", f3);
        // Nothing makes stationid unique, so inserting the same station twice gives two rows; a
        // failed insert returns -1, which is ignored.
        db.insert(TABLE_NAME, null, values);

    }

    public void delete(SQLiteDatabase db, String stationid) {
        try {
            // Removes every row with this ID; SQL errors are swallowed, so a failed delete looks
            // the same as one that matched nothing.
            db.delete(TABLE_NAME, "stationid=?", new String[]{stationid});
        } catch (SQLException sqlex) {
        }
    }

    /**
     * 查询总记录数
     */
    public int getCount(SQLiteDatabase db) {
        String sql = "select * from " + TABLE_NAME;
        Cursor cur = db.rawQuery(sql, null);
        int count = cur.getCount();
        cur.close();
        return count;
    }

    /**
     * 查询所有台信息
     */
    public ArrayList<RadioTableBean> query(SQLiteDatabase db) {
        String sql = "select * from " + TABLE_NAME;
        Cursor cur = db.rawQuery(sql, null);
        ArrayList<RadioTableBean> radios = new ArrayList<RadioTableBean>();
        RadioTableBean radio;
        while (cur.moveToNext()) {
            // Indices 0 to 12 follow the onCreate column order and the RadioTableBean constructor
            // parameters.
            radio = new RadioTableBean(cur.getString(0), cur.getString(1), cur.getString(2), cur.getString(3), cur.getString(4), cur.getString(5),
                    cur.getString(6), cur.getString(7), cur.getString(8), cur.getString(9), cur.getString(10), cur.getString(11), cur.getString(12));
            radios.add(radio);
        }

        cur.close();
        return radios;
    }

    /**
     * 按条件查询台信息(返回最后一条匹配记录)
     */
    public RadioTableBean queryRS(SQLiteDatabase db, String where) {
        // where is inserted as raw SQL text. Each match overwrites radio, so the last row wins and
        // no match returns null.
        String sql = "select * from " + TABLE_NAME + " where " + where;
        Cursor cur = db.rawQuery(sql, null);
        RadioTableBean radio = null;
        while (cur.moveToNext()) {
            radio = new RadioTableBean(cur.getString(0), cur.getString(1), cur.getString(2), cur.getString(3), cur.getString(4), cur.getString(5),
                    cur.getString(6), cur.getString(7), cur.getString(8), cur.getString(9), cur.getString(10), cur.getString(11), cur.getString(12));
        }

        cur.close();
        return radio;
    }


    /**
     * 查询某字段的不同取值(同时查询对应的dir1)
     */
    public ArrayList<String> query(SQLiteDatabase db, String field) {
        // distinct applies to the (field, dir1) pair but only field is returned: rows Jazz/A,
        // Jazz/B and Rock/A give [Jazz, Jazz, Rock]. NULL values drop out too, since NULL != '' is
        // never true.
        String sql = "select distinct " + field + ",dir1 from " + TABLE_NAME + " where " + field + "!=''";
        Cursor cur = db.rawQuery(sql, null);
        ArrayList<String> array = new ArrayList<String>();
        while (cur.moveToNext()) {
            array.add(cur.getString(0));
        }
        cur.close();
        return array;
    }

    /**
     * 根据条件查询不同台类别
     */
    public ArrayList<String> query(SQLiteDatabase db, String field1, String field2, String value) {
        // Only value is bound as a parameter; both field names go into the SQL as given. Results
        // keep table order and may repeat.
        String sql = "select " + field1 + " from " + TABLE_NAME + " where " + field2 + "=?";
        Cursor cur = db.rawQuery(sql, new String[]{value});
        ArrayList<String> array = new ArrayList<>();
        while (cur.moveToNext()) {
            array.add(cur.getString(0));
        }
        cur.close();
        return array;
    }

    /**
     * 执行给定的查询语句, 返回第一列的值
     */
    public ArrayList<String> queryLike(SQLiteDatabase db, String sql) {
        // Runs the whole statement as given and keeps only column 0 of each row.
        Cursor cur = db.rawQuery(sql, null);
        ArrayList<String> array = new ArrayList<>();
        while (cur.moveToNext()) {
            array.add(cur.getString(0));
        }
        cur.close();
        return array;
    }

    /**
     * 编辑台信息
     */
    public void update(SQLiteDatabase db, String stationid, String title) {
        ContentValues values = new ContentValues();
        values.put("stationid", stationid);
        values.put("title", title);
        // Only title really changes, since stationid is written back with the value it was matched
        // on; every row with that ID is updated.
        db.update(TABLE_NAME, values, "stationid=?", new String[]{stationid});
    }

    /**
     * 删除表信息
     */
    public void drop(SQLiteDatabase db) {
        // Later reads of this table fail until onCreate runs again.
        String sql = "DROP TABLE IF EXISTS " + TABLE_NAME;
        db.execSQL(sql);
    }

}
