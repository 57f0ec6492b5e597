/*
 * Gson model for the games reply that HomeModelImpl.saveGamesList builds from a JSONObject. The
 * top level holds the success flag, fucntion, the customer's details, the games and the
 * categories, and each Game carries its own list of Image entries. Fields are matched to JSON by
 * the @SerializedName strings, so renaming a Java field is harmless but changing an annotation
 * string breaks the mapping. saveGamesList uses a plain new Gson(), so @Expose has no effect
 * there.
 */
package com.valvoto.motorcycle_mall.Game_Center.Home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameList {

    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("fucntion")
    @Expose
    public String fucntion;
    @SerializedName("customerinfo")
    @Expose
    public Customerinfo customerinfo;
    @SerializedName("games")
    @Expose
    public List<Game> games = null;
    /**
     * Entries use the CategoryList.Category type, which has the same CategoryID and CategoryName
     * keys as the nested Category here.
     */
    @SerializedName("categories")
    @Expose
    public List<CategoryList.Category> categories = null;

    public class Category {

        @SerializedName("CategoryID")
        @Expose
        public String categoryID;
        @SerializedName("CategoryName")
        @Expose
        public String categoryName;

    }

    public class Customerinfo {

        @SerializedName("CustomerFName")
        @Expose
        public String customerFName;
        @SerializedName("CustomerLName")
        @Expose
        public String customerLName;
        @SerializedName("PrimaryEmail")
        @Expose
        public String primaryEmail;
        /**
         * Declared as Object, so Gson keeps whatever JSON type arrives, such as null, a string or
         * a number.
         */
        @SerializedName("PhoneHome")
        @Expose
        public Object phoneHome;
        @SerializedName("AvatarImage")
        @Expose
        public String avatarImage;

    }

    public class Game {

        @SerializedName("GameID")
        @Expose
        public String gameID;
        @SerializedName("GameName")
        @Expose
        public String gameName;
        @SerializedName("Description")
        @Expose
        public String description;
        @SerializedName("CategoryID")
        @Expose
        public String categoryID;
        @SerializedName("CategoryName")
        @Expose
        public String CategoryName;
        @SerializedName("GameLink")
        @Expose
        public String gameLink;
        @SerializedName("Score")
        @Expose
        public String Score;
        @SerializedName("Images")
        @Expose
        public List<Image> images = null;

    }

    public class Image {

        @SerializedName("Image")
        @Expose
        public String image;


    }
}
