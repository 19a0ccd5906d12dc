/*
 * Describes one space with its member list and two public choice fields, choType and choTypeOC.
 * The accessors only read and write fields, while the two public fields are used directly.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SpaceListBeans implements Serializable {

    private int id;
    private String space_name;
    private ArrayList<UserListsBean> userLists;
    private int user_count;
    /**
     * Kept apart from id; the two are set independently, and nothing here requires them to match.
     */
    private int space_id;

    /**
     * Both start at 2 rather than 0, so a new bean already carries that value before anything is
     * assigned.
     */
    public int choType = 2;

    public int choTypeOC = 2;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public ArrayList<UserListsBean> getUserLists() {
        return userLists;
    }

    public void setUserLists(ArrayList<UserListsBean> userLists) {
        this.userLists = userLists;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public int getSpace_id() {
        return space_id;
    }

    public void setSpace_id(int space_id) {
        this.space_id = space_id;
    }
}
