/*
 * Shared keys and numeric codes for player control broadcasts, handler messages and player state.
 */
package com.Sylelin.RadioScanner_Air.constant;

public class Constants {

	// broadcast action of player control commands
	public static final String PLAYER_ACTION_NAME = "player_control_action";
	public static final String PLAYER_EXTRA_NAME = "player_extra_name";
	
	/**
	 * Handler message codes 7 to 11 stay apart from the state codes 1 to 4 below.
	 */
	public static final int MESSAGE_UPDATE_RADIO_MESSAGE = 7;
	public static final int MESSAGE_PLAYER_BUFFERING = 8;
	public static final int MESSAGE_PLAYER_PLAYING = 9;
	public static final int MESSAGE_PLAYER_PAUSED = 10;
	public static final int MESSAGE_PLAYER_STOPPED = 11;
	
	/**
	 * Separate per-list keys, distinct from the combined UPDATE_FAV_NEAR_LIST_ACTION below.
	 */
	public static final String UPDATE_FAVORITE_LIST = "update_favorite_list";
	public static final String  UPDATE_NEAREST_LIST = "update_nearest_list";
	
	// broadcast action of update radio message
	public static final String UPDATE_PLAYER_RADIO_MESSAGE = "update_radio_message";
	public static final String UPDATE_FAV_NEAR_EXTRA_NAME = "update_fav_near_extra_name";
	/** update favorite-nearest view */
	public static final String UPDATE_FAV_NEAR_LIST_ACTION = "update_fav_near_list";
	
	// constants for player state
	public static final int PLAYER_STATE_BUFFERING = 1;
	public static final int PLAYER_STATE_PLAYING = 2;
	public static final int PLAYER_STATE_PAUSED = 3;
	public static final int PLAYER_STATE_STOPPED = 4;

	// strings for player state sync
	public static final String SYNC_PLAYER_STATE_BUFFERING = "buffering";
	/**
	 * These are the text forms of the states, listed here as playing, stopped, paused, which is
	 * not the numeric order above, so match them by name.
	 */
	public static final String SYNC_PLAYER_STATE_PLAYING = "playing";
	public static final String SYNC_PLAYER_STATE_STOPPED = "stopped";
	public static final String SYNC_PLAYER_STATE_PAUSED = "paused";
}
