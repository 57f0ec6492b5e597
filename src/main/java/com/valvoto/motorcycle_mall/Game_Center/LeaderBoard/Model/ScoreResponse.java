/*
 * Gson target for the leaderboard reply. It holds a top-level success flag and function name, the
 * first three entries as separate objects, and a list of further entries. First, Second, Third and
 * ScoreList declare the same nine fields under the same JSON keys, so a change to one entry shape
 * must be repeated in all four.
 */
package com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class ScoreResponse {
        /**
         * Gson fills this Integer from a JSON number and also from a numeric string such as "1".
         */
        @SerializedName("success")
        @Expose
        public Integer success;
        /**
         * The key matches the one the presenter reads from the raw JSON before parsing, so both
         * must change together.
         */
        @SerializedName("fucntion")
        @Expose
        public String fucntion;
        /**
         * Null when the reply has no first key; second and third behave the same way.
         */
        @SerializedName("first")
        @Expose
        public First first;
        @SerializedName("second")
        @Expose
        public Second second;
        @SerializedName("third")
        @Expose
        public Third third;
        /**
         * Stays null, not empty, when the reply has no list key.
         */
        @SerializedName("list")
        @Expose
        public List<ScoreList> list = null;

        /**
         * Each field is matched by its SerializedName key. Expose only matters for a Gson built to
         * exclude unexposed fields, and the plain new Gson() in the model does not do that.
         */
        public class ScoreList {

            @SerializedName("CustomerFName")
            @Expose
            public String customerFName;
            @SerializedName("CustomerLName")
            @Expose
            public String customerLName;
            /**
             * Kept as text, which ScoreList_Adaptor puts straight into a TextView. As a String
             * field, Gson accepts it whether the server sends a number or a quoted value.
             */
            @SerializedName("Score")
            @Expose
            public String score;
            @SerializedName("AvatarImage")
            @Expose
            public String avatarImage;
            /**
             * Parsed and kept, but ScoreList_Adaptor reads only the first name, score and avatar.
             */
            @SerializedName("PhoneHome")
            @Expose
            public String phoneHome;
            @SerializedName("PrimaryEmail")
            @Expose
            public String primaryEmail;
            @SerializedName("CityName")
            @Expose
            public String cityName;
            /**
             * Both IDs are strings, so Gson takes them from either numeric or quoted JSON values.
             */
            @SerializedName("StateID")
            @Expose
            public String stateID;
            @SerializedName("CountryID")
            @Expose
            public String countryID;

        }

        /**
         * Same fields and keys as ScoreList, filled from the third key.
         */
        public class Third {

            @SerializedName("CustomerFName")
            @Expose
            public String customerFName;
            @SerializedName("CustomerLName")
            @Expose
            public String customerLName;
            @SerializedName("Score")
            @Expose
            public String score;
            @SerializedName("AvatarImage")
            @Expose
            public String avatarImage;
            @SerializedName("PhoneHome")
            @Expose
            public String phoneHome;
            @SerializedName("PrimaryEmail")
            @Expose
            public String primaryEmail;
            @SerializedName("CityName")
            @Expose
            public String cityName;
            @SerializedName("StateID")
            @Expose
            public String stateID;
            @SerializedName("CountryID")
            @Expose
            public String countryID;

        }

        /**
         * Same fields and keys as ScoreList, filled from the second key.
         */
        public class Second {

            @SerializedName("CustomerFName")
            @Expose
            public String customerFName;
            @SerializedName("CustomerLName")
            @Expose
            public String customerLName;
            @SerializedName("Score")
            @Expose
            public String score;
            @SerializedName("AvatarImage")
            @Expose
            public String avatarImage;
            @SerializedName("PhoneHome")
            @Expose
            public String phoneHome;
            @SerializedName("PrimaryEmail")
            @Expose
            public String primaryEmail;
            @SerializedName("CityName")
            @Expose
            public String cityName;
            @SerializedName("StateID")
            @Expose
            public String stateID;
            @SerializedName("CountryID")
            @Expose
            public String countryID;

        }
        /**
         * Same fields and keys as ScoreList, filled from the first key.
         */
        public class First {

            @SerializedName("CustomerFName")
            @Expose
            public String customerFName;
            @SerializedName("CustomerLName")
            @Expose
            public String customerLName;
            @SerializedName("Score")
            @Expose
            public String score;
            @SerializedName("AvatarImage")
            @Expose
            public String avatarImage;
            @SerializedName("PhoneHome")
            @Expose
            public String phoneHome;
            @SerializedName("PrimaryEmail")
            @Expose
            public String primaryEmail;
            @SerializedName("CityName")
            @Expose
            public String cityName;
            @SerializedName("StateID")
            @Expose
            public String stateID;
            @SerializedName("CountryID")
            @Expose
            public String countryID;

        }

}
