/*
 * ViewPager adapter for the landing slider. Each page is inflated from gc_pager_item and filled
 * from one map in the list, whose SliderTitle, SliderDescription and SliderImage keys are the ones
 * Game_Center_Landing.setSuccess writes. The image loads asynchronously through Glide while a
 * separate loader view shows, and a listener swaps the two once the load ends either way. Pages
 * added in instantiateItem are removed in destroyItem, and isViewFromObject matches them by
 * identity, which works because the page view itself is returned as the key object.
 */
package com.valvoto.motorcycle_mall.Game_Center.Landing_Screen.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valvoto.motorcycle_mall.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Pager_Adaptor extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * One map per page; getCount reads its size, so the list must not be null.
     */
    private ArrayList<HashMap<String, String>> listSlider;
    private SharedPreferences sharedPreferences;

    public Pager_Adaptor(Context mContext, ArrayList<HashMap<String, String>> list) {
        this.mContext = mContext;
        this.listSlider = list;
        this.sharedPreferences = mContext.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return listSlider.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires the root of gc_pager_item to be a LinearLayout, since that root is the
        // object instantiateItem returns.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so the page is added exactly once, by the explicit addView below.
        View itemView = mLayoutInflater.inflate(R.layout.gc_pager_item, container, false);
        final ImageView imgCenter = itemView.findViewById(R.id.imgLandingCenter);
        TextView tvTitle = itemView.findViewById(R.id.tvLandingTitle);
        TextView tvDesc = itemView.findViewById(R.id.tvLandingDesc);
        LinearLayout layout = itemView.findViewById(R.id.layout_Landing);
        final ImageView imgLoader = itemView.findViewById(R.id.imgLoader);

        tvTitle.setText(listSlider.get(position).get("SliderTitle"));
        tvDesc.setText(listSlider.get(position).get("SliderDescription"));

        Glide.with(mContext)
                .load(listSlider.get(position).get("SliderImage"))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imgCenter.setVisibility(View.VISIBLE);
                        imgLoader.setVisibility(View.GONE);
                        Log.d("json exception", e.getMessage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        imgCenter.setVisibility(View.VISIBLE);
                        imgLoader.setVisibility(View.GONE);
                        return false;
                    }
                }).into(imgCenter);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
