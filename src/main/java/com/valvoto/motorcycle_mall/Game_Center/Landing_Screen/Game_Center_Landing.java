/*
 * Fragment for the game-center landing screen. On its first onCreateView it inflates the binding
 * and creates LandingPresenterImp, which fetches the slides and calls back into showProgressBar,
 * hideProgressBar, setSuccess or setError. setSuccess turns the reply into maps for Pager_Adaptor
 * and reveals the Get Started button, which opens GameCenter_Main through the Drawer host, while
 * the back key leads to DashBoard_New. The root view is kept in a field, so returning to the
 * fragment reuses it and does not repeat the web call.
 */
package com.valvoto.motorcycle_mall.Game_Center.Landing_Screen;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valvoto.motorcycle_mall.DashBoard.DashBoard_New;
import com.valvoto.motorcycle_mall.Game_Center.Landing_Screen.Adapter.Pager_Adaptor;
import com.valvoto.motorcycle_mall.Game_Center.Main.GameCenter_Main;
import com.valvoto.motorcycle_mall.LogCalls.LogCalls_Debug;
import com.valvoto.motorcycle_mall.Navigation_Drawer.Drawer;
import com.valvoto.motorcycle_mall.Network_Volley.IsAdmin;
import com.valvoto.motorcycle_mall.R;
import com.valvoto.motorcycle_mall.databinding.GamecenterLandingBinding;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Game_Center_Landing extends Fragment implements View.OnClickListener,
        Landing_MVP_Contracts.LandingView {

    View view;
    /**
     * Set once a cached view is reused; onViewCreated then skips registering the click listener
     * again.
     */
    boolean isView = false;
    private Landing_MVP_Contracts.LandingPresenter presenter_impl;
    GamecenterLandingBinding binding;
    IsAdmin isAdmin;

    public Game_Center_Landing() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle b) {

        // view is null only on the first creation; later calls return the same root, so the
        // binding, IsAdmin and presenter keep their earlier instances.
        if (view == null) {
            binding = GamecenterLandingBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            isAdmin = new IsAdmin(getActivity());
            initPresenter();
        } else {
            isView = true;
        }

        return view;
    }

    // initialization of presenter
    private void initPresenter() {
        // initializing presenter with view interface
        presenter_impl = new LandingPresenterImp(Game_Center_Landing.this);
        // handling webservice call method from presenter
        presenter_impl.onWebApi();
    }

    @Override
    public void onViewCreated(@NonNull View v, Bundle b) {
        super.onViewCreated(v, b);
        if (!isView) {
            binding.btnGetStarted.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Assumes the host activity is a Drawer; any other host makes this cast throw.
            case R.id.btnGetStarted:
                ((Drawer) getActivity()).getFragment(new GameCenter_Main(), -1);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root must be focusable and focused to receive key events, otherwise the listener
        // below never fires.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the press is handled; the matching ACTION_UP returns false, so one back
                // press navigates once.
                if (event.getAction() != KeyEvent.ACTION_DOWN)
                    return false;

                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    // getActivity() is null once the fragment is detached, and the resulting
                    // exception is swallowed; the key is still consumed.
                    try {
                        ((Drawer) getActivity()).getFragment(new DashBoard_New(), -2);
                    } catch (NullPointerException ne) {
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showProgressBar() {
        isAdmin.showhideLoader(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void setSuccess(JSONObject jsonObject) {

        try {

            ArrayList<HashMap<String, String>> imgSliderList = new ArrayList<>();
            HashMap<String, String> data = new HashMap<>();
            // A missing gamecenters array, or a missing Image, Title or Description in any entry,
            // throws and jumps to the catch, leaving the pager unset and the button as it was.
            JSONArray jsonArray = jsonObject.getJSONArray("gamecenters");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                HashMap<String, String> obj = new HashMap<>();
                // Maps the server keys to the Slider* keys that Pager_Adaptor reads.
                obj.put("SliderImage", object.getString("Image"));
                obj.put("SliderTitle", object.getString("Title"));
                obj.put("SliderDescription", object.getString("Description"));
                imgSliderList.add(obj);
            }

            Pager_Adaptor pager_adaptor = new Pager_Adaptor(getActivity(), imgSliderList);
            binding.gcLanding.setAdapter(pager_adaptor);

            // The indicator is bound after the pager has its adapter, so it sees the pages.
            binding.titles.setViewPager(binding.gcLanding);
            binding.btnGetStarted.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LogCalls_Debug.d("json", e.getMessage());
        }

    }

    @Override
    public void setError(String errMsg) {
        // No toast once the screen is left, when getActivity() is null.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "" + errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void navigateToNextScreen(JSONObject jsonObject) {

    }
}
