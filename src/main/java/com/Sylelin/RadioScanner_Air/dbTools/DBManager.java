/*
 * Installs the bundled station database from the app assets into the app's databases directory,
 * then removes saved favourite and last-played rows whose station IDs no longer appear in it.
 * openDatabase() copies the asset over any existing file and reads every station through DbTools.
 * It then deletes orphaned rows through FavDBTool and LastDBTool, whose tables share
 * radioScanner_Air.db, and finally opens the copied file directly, keeping the handle in database.
 * closeDatabase() releases that handle.
 */
package com.Sylelin.RadioScanner_Air.dbTools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DBManager {
	/**
	 * Chunk size in bytes for each read while copying the asset; a larger file is simply copied in
	 * several passes.
	 */
	private final int BUFFER_SIZE = 400000;
	/**
	 * Same name DbTools opens through SQLiteOpenHelper, which is how the station list is read back
	 * right after the copy.
	 */
	public String DB_NAME = "dbScanner_Air.db";
	public String PACKAGE_NAME;
	public String DB_PATH;
	private SQLiteDatabase database;
	private Context context;

	public DBManager(Context context ,String packageName) {
		this.context = context;
		PACKAGE_NAME=packageName;
		// With a data directory of /data this builds /data/data/<package>/databases, the directory
		// the copy writes into.
		DB_PATH= "/data" + Environment.getDataDirectory().getAbsolutePath() + "/" + PACKAGE_NAME + "/databases";
	} // end of DBManager()

	public void openDatabase() {
		// The private overload returns null when copying fails with an IOException, so database
		// stays null in that case.
		database = this.openDatabase(DB_PATH + "/" + DB_NAME);
	} // end of openDatabase()

	private SQLiteDatabase openDatabase(String dbfile) {

		try {
			System.out.println("dbfile=" + dbfile);

			File dirfile = new File(DB_PATH);

			// mkdir creates only the last directory level and its result is ignored; a failure
			// surfaces as FileNotFoundException when the output stream opens.
			if (!dirfile.exists()) {

				dirfile.mkdir();
			}

			// Both branches copy the asset, and an existing file is deleted first, so every call
			// replaces the station database with the bundled one.
			if (!(new File(dbfile).exists())) {

				InputStream is = this.context.getAssets().open(
						"db/" + DBName.DbAssets_DATABASE_NAME);// 加载数据库文件
				FileOutputStream fos = new FileOutputStream(dbfile);
				byte[] buffer = new byte[BUFFER_SIZE];
				int count = 0;

				// read returns -1 at end of stream, which ends the loop; each pass writes only the
				// count bytes actually read.
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}// end of while loop

				fos.close();
				is.close();

			}// end of if file not exist
			else {

				new File(dbfile).delete();//先删除旧数据库

				InputStream is = this.context.getAssets().open("db/" + DBName.DbAssets_DATABASE_NAME);// 加载数据库文件
				FileOutputStream fos = new FileOutputStream(dbfile);
				byte[] buffer = new byte[BUFFER_SIZE];


				int count = 0;

				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}// end of while loop

				fos.close();

				is.close();

			}//end of else

			DbTools dbTools=new DbTools(this.context);
			SQLiteDatabase dbs=dbTools.getReadableDatabase();
			// onCreate uses create table if not exists, so this only adds the station table when
			// the copied file lacks it.
			dbTools.onCreate(dbs);
			ArrayList<RadioTableBean> dbList=dbTools.query(dbs);
			dbs.close();
			dbTools.close();
			//检查是否有台在数据库中已经不存了
			FavDBTool favTools=new FavDBTool(this.context);
			dbs=favTools.getWritableDatabase();
			favTools.onCreate(dbs);
			ArrayList<RadioTableBean> favList=favTools.query(dbs);
			String radioFlag;
			// Pruning is skipped when either list is empty, so an empty or unreadable station
			// table never wipes favourites. Example: favourites A and B checked against stations A
			// and C delete only B.
			if(favList!=null&&favList.size()>0&&dbList!=null&&dbList.size()>0)
			{
				for (RadioTableBean favRadio : favList) {
					// Set to "1" once a station with the same ID is found; still "0" after the
					// inner loop means this favourite is orphaned.
					radioFlag="0";
					for (RadioTableBean radioAll : dbList) {
						if(favRadio.getStationid().equals(radioAll.getStationid())){
							radioFlag="1";break;
						}

					}
					if(radioFlag.equals("0")){
						favTools.delete(dbs, favRadio.getStationid());
					}
				}
			}

			dbs.close();
			favTools.close();

			LastDBTool lastTools=new LastDBTool(this.context);
			dbs=lastTools.getWritableDatabase();
			lastTools.onCreate(dbs);
			ArrayList<RadioTableBean> lastList=lastTools.queryAll(dbs);
			// Same orphan check as for favourites, applied to the last-played table in the same
			// database file.
			if(lastList!=null&&lastList.size()>0&&dbList!=null&&dbList.size()>0)
			{
				for (RadioTableBean lastRadio : lastList) {
					radioFlag="0";
					for (RadioTableBean radioAll : dbList) {
						if(lastRadio.getStationid().equals(radioAll.getStationid())){
							radioFlag="1";break;
						}

					}
					if(radioFlag.equals("0")){
						lastTools.delete(dbs, lastRadio.getStationid());
					}
				}
			}

			dbs.close();
			lastTools.close();
			// Opened directly by path, apart from the helpers, which are all closed by this point.
			return SQLiteDatabase.openOrCreateDatabase(dbfile, null);

		}// end of try

		catch (FileNotFoundException e) {

			Log.e("Database", "File not found");

			e.printStackTrace();

		}// end of catch

		catch (IOException e) {

			Log.e("Database", "IO exception");

			e.printStackTrace();

		}// end of catch

		return null;

	}// end of openDatabase()

	public void closeDatabase() {
		// Requires a successful openDatabase() first; database is unset before that.
		this.database.close();
	}// end of closeDatabase()

	

} // end of DBManager
