/*
 * RecyclerView adapter that binds each GameList.Game of the list it is given to one gc_game_list
 * row and passes Play taps back through RecyclerViewItemListener. The list is kept by reference,
 * not copied. Its size drives getItemCount, and a row's game is looked up again at tap time by
 * adapter position.
 */
package com.valvoto.motorcycle_mall.Game_Center.Home.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvoto.motorcycle_mall.Game_Center.Home.Model.GameList;
import com.valvoto.motorcycle_mall.R;
import com.valvoto.motorcycle_mall.RecylerViewClicked.RecyclerViewItemListener;

import java.util.List;

/**
 * Lists the games of the games reply with their name, category and first image; Play reports the
 * row's game to the item listener.
 */
public class GameList_Adaptor extends RecyclerView.Adapter<GameList_Adaptor.ViewHolder> {

    private Activity activity;
    private RecyclerViewItemListener itemListener;
    private List<GameList.Game> list;

    public GameList_Adaptor(Activity activity, List<GameList.Game> list, RecyclerViewItemListener itemListener) {
        this.activity = activity;
        this.list = list;
        this.itemListener = itemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gc_game_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A row that fails is logged and left partly bound instead of crashing the list. For
        // example, a game with an empty images list throws at get(0) after its name and category
        // are already set, so the row shows the text without a picture.
        try {
            GameList.Game game = list.get(position);
            holder.tvTitle.setText(game.gameName);
            holder.tvDesc.setText(game.CategoryName);
            Glide.with(activity).load(game.images.get(0).image).into(holder.img);
        } catch (Exception e) {
            Log.d("json", "onBindViewHolder: " + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvTitle;
        TextView tvDesc;
        ImageView img;
        Button btnPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_Title);
            tvDesc = itemView.findViewById(R.id.tv_Desc);
            img = itemView.findViewById(R.id.iv_img);
            btnPlay = itemView.findViewById(R.id.btnPlay);
            btnPlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it reflects the row's current place even after
            // the holder was recycled.
            int position = getAdapterPosition();
            if (v.getId() == R.id.btnPlay) {
                // The position is sent as both the first and the last argument, together with the
                // Game object itself.
                itemListener.onItemClickObject(position, list.get(position), position);
            }
        }
    }
}
