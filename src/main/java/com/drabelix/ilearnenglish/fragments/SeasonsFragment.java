/*
 * Shows a seasons page inside a SwipeActivity. Tapping any of four season images calls the
 * activity's cleanUp, switches both the ourson view and the learn view to that season's drawables,
 * then plays the season's sound through setAudio. A back image calls cleanUp the same way and asks
 * the host, cast to NavigationInterface, to navigate with 4. The two view fields are set in
 * onCreateView and only read by the listeners.
 */
package com.drabelix.ilearnenglish.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drabelix.ilearnenglish.NavigationInterface;
import com.drabelix.ilearnenglish.R;
import com.drabelix.ilearnenglish.SwipeActivity;

public class SeasonsFragment extends Fragment {

    /**
     * Both views are looked up once at inflation; the listeners only change which image they show.
     */
    private  ImageView learnSeasonImageView;
    private  ImageView oursonImageView;

    /**
     * Empty public constructor the framework needs to re-create the fragment by itself.
     */
    public SeasonsFragment() {
    }

    /**
     * Stores 6 under PageNumber in the arguments, which the framework keeps when it re-creates the
     * fragment.
     */
    public static SeasonsFragment newInstance() {
        SeasonsFragment seasonsFragment = new SeasonsFragment();
        Bundle args = new Bundle();

        args.putInt("PageNumber", 6);

        seasonsFragment.setArguments(args);
        return seasonsFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; container
        // only supplies layout parameters.
        View view = inflater.inflate(R.layout.activity_seasons, container, false);

        learnSeasonImageView = (ImageView) view.findViewById(R.id.learn_seasons_imageView);
        oursonImageView = (ImageView) view.findViewById(R.id.ourson_season_imageView);

        // Unlike the numbers page, both pictures change before setAudio is called, and all four
        // season listeners keep that order. The casts require the host to be a SwipeActivity,
        // otherwise a tap throws ClassCastException.
        ImageView springImageView = (ImageView) view.findViewById(R.id.spring_imageView);
        springImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                oursonImageView.setImageResource(R.drawable.ourson_spring);
                learnSeasonImageView.setImageResource(R.drawable.season_learn_spring);
                ((SwipeActivity) getActivity()).setAudio(R.raw.spring);
            }
        });

        ImageView autumnImageView = (ImageView) view.findViewById(R.id.autumn_imageView);
        autumnImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                oursonImageView.setImageResource(R.drawable.ourson_autumn);
                learnSeasonImageView.setImageResource(R.drawable.season_learn_autumn);
                ((SwipeActivity) getActivity()).setAudio(R.raw.autumn);
            }
        });

        ImageView summerImageView = (ImageView) view.findViewById(R.id.summer_imageView);
        summerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                oursonImageView.setImageResource(R.drawable.ourson_summer);
                learnSeasonImageView.setImageResource(R.drawable.season_learn_summer);
                ((SwipeActivity) getActivity()).setAudio(R.raw.summer);
            }
        });

        ImageView winterImageView = (ImageView) view.findViewById(R.id.winter_imageView);
        winterImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                oursonImageView.setImageResource(R.drawable.ourson_winter);
                learnSeasonImageView.setImageResource(R.drawable.season_learn_winter);
                ((SwipeActivity) getActivity()).setAudio(R.raw.winter);
            }
        });

        // getActivity is cast on each tap rather than cached, so the host must implement
        // NavigationInterface at click time. After cleanUp it navigates with 4.
        ImageView backImageView = (ImageView) view.findViewById(R.id.back_to_bedroom_imageView);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((NavigationInterface) getActivity()).navigateTo(4);
            }
        });

        // The returned view becomes the fragment's root, and the listeners above keep references
        // to its image views.
        return view;
    }


}
