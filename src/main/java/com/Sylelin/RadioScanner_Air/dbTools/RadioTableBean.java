/*
 * Carries one station row between the database helpers and their callers, one String per column.
 * The helpers build it from cursor columns 0 to 12 in order, and DBManager compares instances only
 * by stationid. Accessors read and write fields directly with no checks, so any field is null when
 * its column was NULL.
 */
package com.Sylelin.RadioScanner_Air.dbTools;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 台信息内部封装类
 */
public class RadioTableBean implements Parcelable {

    /**
     * Parameter order equals the table column order; callers pass cursor values by position, so
     * reordering either one shifts every field.
     */
    public RadioTableBean(String stationid, String title, String dir1, String genre, String streamlanguage, String iconname,
                          String playurl, String website, String iconurl, String bandwidth, String f1, String f2, String f3) {
        super();
        this.stationid = stationid;
        this.title = title;
        this.dir1 = dir1;
        this.genre = genre;
        this.streamlanguage = streamlanguage;
        this.iconname = iconname;
        this.playurl = playurl;
        this.website = website;
        this.iconurl = iconurl;
        this.bandwidth = bandwidth;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
    }

    /**
     * Fields are package-private, so helpers in this package could set them without the setters.
     */
    String stationid;

    String title;

    String dir1;

    String genre;

    String streamlanguage;

    String iconname;

    String playurl;

    String website;

    String iconurl;

    /**
     * Kept as text like every other field, whatever the column holds.
     */
    String bandwidth;

    String f1;

    String f2;

    String f3;

    /**
     * The key the helpers use for delete, update and existence checks.
     */
    public String getStationid() {
        return stationid;
    }

    public void setStationid(String stationid) {
        this.stationid = stationid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDir1() {
        return dir1;
    }

    public void setDir1(String dir1) {
        this.dir1 = dir1;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getStreamlanguage() {
        return streamlanguage;
    }

    public void setStreamlanguage(String streamlanguage) {
        this.streamlanguage = streamlanguage;
    }

    public String getIconname() {
        return iconname;
    }

    public void setIconname(String iconname) {
        this.iconname = iconname;
    }

    public String getPlayurl() {
        return playurl;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    public String getF1() {
        return f1;
    }

    public void setF1(String f1) {
        this.f1 = f1;
    }

    public String getF2() {
        return f2;
    }

    public void setF2(String f2) {
        this.f2 = f2;
    }

    public String getF3() {
        return f3;
    }

    public void setF3(String f3) {
        this.f3 = f3;
    }

    /**
     * 0 means the contents hold no file descriptors needing special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
