/*
 * Binds a list of profile games into RecyclerView rows. Each row's title comes from gameName and
 * its description from categoryName, and its image URL is loaded with Glide. Every row is created
 * with its play button hidden.
 */
package com.valvoto.motorcycle_mall.Game_Center.Profile.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvoto.motorcycle_mall.Game_Center.Profile.Model.ProfileResponse;
import com.valvoto.motorcycle_mall.R;
import com.valvoto.motorcycle_mall.RecylerViewClicked.RecyclerViewItemListener;

import java.util.List;

public class Game_Adaptor extends RecyclerView.Adapter<Game_Adaptor.ViewHolder> {

    private Activity activity;
    private RecyclerViewItemListener itemListener;
    /**
     * Kept by reference, not copied; it must be non-null because getItemCount reads its size
     * outside any try block.
     */
    private List<ProfileResponse.Games> list;

    public Game_Adaptor(Activity activity, List<ProfileResponse.Games> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public Game_Adaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gc_game_list, parent, false);
        return new Game_Adaptor.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A failure in any of the three steps is logged under "json"; a recycled row can then keep
        // the text or image of the item it showed before.
        try {

            holder.tvTitle.setText(list.get(position).gameName);
            holder.tvDesc.setText(list.get(position).categoryName);
            // Glide.with(activity) ties the image request to the activity's lifecycle.
            Glide.with(activity).load(list.get(position).image).into(holder.img);


        } catch (Exception e) {
            Log.d("json", "onBindViewHolder: " + e.getMessage());
        }


    }

    @Override
    public int getItemCount() {
        // Read on each layout pass, so the count follows the list as it is now; a change to the
        // list still needs a notify call before the rows redraw.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout layout;
        TextView tvTitle;
        TextView tvDesc;
        ImageView img;
        Button btnPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvTitle = itemView.findViewById(R.id.tv_Title);
            tvDesc = itemView.findViewById(R.id.tv_Desc);
            img = itemView.findViewById(R.id.iv_img);
            btnPlay = itemView.findViewById(R.id.btnPlay);

            // Hidden in every row at creation and never shown again by this adapter.
            btnPlay.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (v.getId() == R.id.btnPlay) {
                itemListener.onItemClickObject(position, list.get(position), position);
            }
        }
    }
}
