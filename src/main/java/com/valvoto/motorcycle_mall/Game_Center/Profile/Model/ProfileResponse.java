package com.valvoto.motorcycle_mall.Game_Center.Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valvoto.motorcycle_mall.Game_Center.Home.Model.GameList;

import java.util.List;

/**
 * Gson model of the getavatar reply. The totals are text, since TextView.setText reads an int as
 * a resource id.
 */
public class ProfileResponse {

    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("fucntion")
    @Expose
    public String fucntion;
    /**
     * Reuses GameList.Customerinfo, so the games and avatar replies share one customer shape.
     */
    @SerializedName("customerinfo")
    @Expose
    public GameList.Customerinfo customerinfo;
    @SerializedName("levelup")
    @Expose
    public Levelup levelup;
    @SerializedName("totalfriends")
    @Expose
    public String totalfriends;
    @SerializedName("totalgames")
    @Expose
    public String totalgames;
    @SerializedName("totalbadges")
    @Expose
    public String totalbadges;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("gameslist")
    @Expose
    public List<Games> gameslist = null;

    public class Levelup {

        @SerializedName("LevelName")
        @Expose
        public String levelName;
        @SerializedName("LevelPoint")
        @Expose
        public String levelPoint;

    }

    public class Games {

        @SerializedName("GameName")
        @Expose
        public String gameName;
        @SerializedName("CategoryName")
        @Expose
        public String categoryName;
        @SerializedName("Image")
        @Expose
        public String image;

    }
}
