/*
 * Shared constants naming the two database files, the bundled asset and each table the helper
 * classes use.
 */
package com.Sylelin.RadioScanner_Air.dbTools;

/**
 * 数据库常量接口主要表区分不同数据库文件
 */
public interface DBName {

	public final String DBName_RADIODATABASE_NAME="radioScanner_Air.db"; //电台相关数据库
	public final String DBName_DATABASE_NAME="dbScanner_Air.db"; //电台相关数据库

	public final String LastDBTool_TABLE_NAME = "lastTimeTable"; //播放相关的表
	public final String TimeDbTool_TABLE_NAME = "timeLongTable"; //定时时间相关表
	public final String FavDBTool_TABLE_NAME = "favTable"; //收藏相关表

	/**
	 * Asset name under db/ that DBManager copies to dbScanner_Air.db.
	 */
	public final String DbAssets_DATABASE_NAME = "dbScanner_Air"; //电台相关数据库asset中
	public final String DbTools_TABLE_NAME="tableScanner_Air";


}
