/*
 * Gson model for a category-list reply: the top-level success and fucntion fields plus a list of
 * Category entries, each an ID and a name, bound to their JSON keys through @SerializedName.
 */
package com.valvoto.motorcycle_mall.Game_Center.Home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryList {

    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("fucntion")
    @Expose
    public String fucntion;
    @SerializedName("categories")
    @Expose
    public List<Category> categories = null;

    public class Category {

        @SerializedName("CategoryID")
        @Expose
        public String categoryID;
        @SerializedName("CategoryName")
        @Expose
        public String categoryName;

    }

}
