/*
 * Binds a list of ScoreList entries into rows of the gc_leaderboard_list layout for a
 * RecyclerView. Each row shows the entry's first name and score, and Glide loads its avatar
 * through the given activity. The adapter keeps the caller's list reference, so item count and
 * contents follow that list as it stands whenever the RecyclerView asks. A click on a row's layout
 * view records that holder's position in the adapter-wide pos field.
 */
package com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvoto.motorcycle_mall.Game_Center.LeaderBoard.Model.ScoreResponse;
import com.valvoto.motorcycle_mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ScoreList_Adaptor extends RecyclerView.Adapter<ScoreList_Adaptor.ViewHolder> {

    private Activity activity;
    private List<ScoreResponse.ScoreList> list;

    /**
     * Stays -1 until a row is clicked; after that it holds the position of the last clicked row.
     */
    private int pos = -1;

    public ScoreList_Adaptor(Activity activity, List<ScoreResponse.ScoreList> list ) {
        this.activity = activity;
        this.list = list ;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gc_leaderboard_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception thrown while binding is only logged, so a failing row keeps whatever the
        // recycled holder showed before and the list keeps running.
        try {
            holder.tvName.setText(list.get(position).customerFName);
            holder.tvScore.setText(list.get(position).score);
            // Glide is tied to the activity passed in, not to the row's view.
            Glide.with(activity).load(list.get(position).avatarImage).into(holder.iv_User);
            Log.d("json","onBindViewHolder: " +position );
        }catch (Exception ex){
            Log.d("json","onBindViewHolder: " +ex.getMessage() );

        }
    }



    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvName, tvScore, tvUserName;
        LinearLayout layout;
        CircleImageView iv_User;
        ImageView  iv_Up;


        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvScore = view.findViewById(R.id.tvScore);
            tvUserName=view.findViewById(R.id.tvUserName);
            iv_Up=view.findViewById(R.id.iv_up);
            iv_User=view.findViewById(R.id.iv_user);

            layout = view.findViewById(R.id.layout);
            // Clicks come only from the view with id layout, and this holder's onClick handles
            // them.
            layout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position counts over the whole adapter; it is RecyclerView.NO_POSITION if the
            // item is no longer in the adapter.
            pos = getAbsoluteAdapterPosition();
            v.getId();




        }
    }
}
