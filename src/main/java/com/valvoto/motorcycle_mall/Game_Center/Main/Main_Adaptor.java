/*
 * Shows a fixed four-row game center menu in a RecyclerView, each row a title and icon chosen by
 * its position. Tapping a row puts the row position, as a string, into a Bundle under
 * GameCenter_Main.GC_DASHBOARD_CLICK. That Bundle goes to a new GameCenter_Dashboard, and the
 * fragment is handed to the hosting activity, which must be a Drawer. The activity given to the
 * constructor supplies the drawables and also performs that fragment switch.
 */
package com.valvoto.motorcycle_mall.Game_Center.Main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.motorcycle_mall.Game_Center.Dashboard.GameCenter_Dashboard;
import com.valvoto.motorcycle_mall.Item_Interface.Comman_Stuff_Interface;
import com.valvoto.motorcycle_mall.Navigation_Drawer.Drawer;
import com.valvoto.motorcycle_mall.R;

public class Main_Adaptor extends RecyclerView.Adapter<Main_Adaptor.ViewHolder> {

    /**
     * Used for resources and cast to Drawer on click, so an activity that is not a Drawer throws
     * ClassCastException at that point.
     */
    private Activity activity;
    private Comman_Stuff_Interface stuff_interface;
    private SharedPreferences sharedPreferences;

    Main_Adaptor(Activity activity, Comman_Stuff_Interface stuff_interface) {
        this.activity = activity;
        this.stuff_interface = stuff_interface;
        // Opens the private preferences file "my_prefs" once per adapter; the click handler takes
        // an editor from it.
        sharedPreferences = activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
    }

    @Override
    public Main_Adaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gc_main_list, parent, false);
        return new Main_Adaptor.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Any exception while binding is logged under the "json" tag, and the row keeps whatever
        // the inflated layout shows.
        try {
            if (position == 0) {
                holder.tvTitle.setText("Game Center");
                holder.img.setImageDrawable(activity.getResources().getDrawable(R.drawable.gc_gamecenter));

            } else if (position == 1) {
                holder.tvTitle.setText("Create Avatar");
                holder.img.setImageDrawable(activity.getResources().getDrawable(R.drawable.gc_avatar));

            } else if (position == 2) {
                holder.img.setImageDrawable(activity.getResources().getDrawable(R.drawable.gc_leaderboard));
                holder.tvTitle.setText("Leaderboard");

            } else if (position == 3) {
                holder.img.setImageDrawable(activity.getResources().getDrawable(R.drawable.gc_tutorial));
                holder.tvTitle.setText("Tutorial");

            } else {
                // Not reached while getItemCount returns 4; for any other position it only logs
                // the position.
                Log.d("json", "position" + position);

            }
        } catch (Exception e) {
            Log.d("json", "onBindViewHolder: " + e.getMessage());
        }


    }

    @Override
    public int getItemCount() {
        // Must match the four position branches in onBindViewHolder; a fifth row would fall to the
        // logging branch and get no title or icon.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout layout;
        TextView tvTitle;
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvTitle = itemView.findViewById(R.id.tv_Title);
            img = itemView.findViewById(R.id.iv_Logo);
            // Only the row's layout gets this listener, so the whole row is the tap target.
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // For the Leaderboard row this is 2, sent as "2"; a holder that is no longer bound
            // reports RecyclerView.NO_POSITION, -1, which would be sent as "-1".
            int position = getAdapterPosition();
            SharedPreferences.Editor editor = sharedPreferences.edit();

            if (v.getId() == R.id.layout) {
                // The dashboard decides which screen to show from the clicked position
                Bundle bundle = new Bundle();
                bundle.putString(GameCenter_Main.GC_DASHBOARD_CLICK, String.valueOf(position));
                GameCenter_Dashboard dashboard = new GameCenter_Dashboard();
                dashboard.setArguments(bundle);
                ((Drawer) activity).getFragment(dashboard, -1);
            }
        }
    }
}
