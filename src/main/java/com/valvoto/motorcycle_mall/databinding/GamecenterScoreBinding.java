/*
 * Binding for the score layout. inflate produces the root, and the private constructor looks up
 * three CircleImageViews, three name and three score TextViews, and a RecyclerView, all exposed as
 * fields. Each field is found once by its layout id when the binding is built.
 */
package com.valvoto.motorcycle_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.motorcycle_mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of res/layout/gamecenter_score.xml, as View Binding generates it.
 */
public final class GamecenterScoreBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CircleImageView ivFst;
    @NonNull
    public final CircleImageView ivSecond;
    @NonNull
    public final CircleImageView ivThird;
    @NonNull
    public final RecyclerView rv;
    /**
     * Field names follow the layout ids as written, so tvSecscore and tvsecName differ in case
     * only because their ids do.
     */
    @NonNull
    public final TextView tvSecscore;
    @NonNull
    public final TextView tvfstName;
    @NonNull
    public final TextView tvfstscore;
    @NonNull
    public final TextView tvsecName;
    @NonNull
    public final TextView tvthirdName;
    @NonNull
    public final TextView tvthirdscore;

    private GamecenterScoreBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.ivFst = rootView.findViewById(R.id.iv_fst);
        this.ivSecond = rootView.findViewById(R.id.iv_second);
        this.ivThird = rootView.findViewById(R.id.iv_third);
        this.rv = rootView.findViewById(R.id.rv);
        this.tvSecscore = rootView.findViewById(R.id.tvSecscore);
        this.tvfstName = rootView.findViewById(R.id.tvfstName);
        this.tvfstscore = rootView.findViewById(R.id.tvfstscore);
        this.tvsecName = rootView.findViewById(R.id.tvsecName);
        this.tvthirdName = rootView.findViewById(R.id.tvthirdName);
        this.tvthirdscore = rootView.findViewById(R.id.tvthirdscore);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GamecenterScoreBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent even when not attaching lets the root's layout_width and
        // layout_height be resolved against it.
        View root = inflater.inflate(R.layout.gamecenter_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a LinearLayout.
        return new GamecenterScoreBinding((LinearLayout) root);
    }
}
