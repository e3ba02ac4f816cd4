/*
 * Shows a numbers page inside a SwipeActivity. Tapping a digit image calls the activity's cleanUp,
 * asks it to play that digit's raw sound, and puts the matching number picture into the large
 * learn view. A radio image plays a song instead: it swaps in an animation drawable, hands the
 * learn view's and the music-notes view's drawables to the activity to animate, and calls cleanUp
 * again when the song finishes. Two arrow images call cleanUp the same way and then ask the host,
 * as a NavigationInterface, to move to another page. Both view fields are filled in onCreateView
 * and read later by the click listeners.
 */
package com.drabelix.ilearnenglish.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drabelix.ilearnenglish.NavigationInterface;
import com.drabelix.ilearnenglish.R;
import com.drabelix.ilearnenglish.SwipeActivity;

public class NumbersFragment extends Fragment {

    /**
     * Large picture that the taps replace. It is assigned in onCreateView and read inside the
     * listeners, which exist only after that assignment.
     */
    private ImageView learnNumbersImageView;
    /**
     * Music-notes view. Its drawable is set to the radio animation at inflation and is passed to
     * the activity when the song starts.
     */
    private ImageView musicNotesImageView;


    /**
     * Public no-argument constructor so the framework can re-create the fragment on its own. Any
     * setup data therefore goes through the arguments bundle instead.
     */
    public NumbersFragment() {
    }

    /**
     * Builds the fragment with 4 stored under PageNumber in its arguments. Arguments set this way
     * are kept by the framework and restored with the fragment.
     */
    public static NumbersFragment newInstance() {
        NumbersFragment numbersFragment = new NumbersFragment();
        Bundle args = new Bundle();

        args.putInt("PageNumber", 4);

        numbersFragment.setArguments(args);
        return numbersFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container only supplies layout parameters.
        View view = inflater.inflate(R.layout.activity_numbers, container, false);


        learnNumbersImageView = (ImageView) view.findViewById(R.id.learn_number_imageView);

        musicNotesImageView = (ImageView) view.findViewById(R.id.number_song_notes_imageView);
        // Loaded here so the radio listener can later fetch this drawable with getDrawable and
        // give it to setRadioAnimation.
        musicNotesImageView.setImageResource(R.drawable.animation_radio);


        // Each digit listener keeps the same order: cleanUp on the activity, then setAudio with
        // that digit's sound, then the digit's picture in the learn view. Every cast assumes the
        // host is a SwipeActivity; any other host throws ClassCastException on the first tap.
        ImageView zero_imageView = (ImageView) view.findViewById(R.id.zero_imageView);
        zero_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.zero);
                learnNumbersImageView.setImageResource(R.drawable.number_zero);
            }
        });

        ImageView one_imageView = (ImageView) view.findViewById(R.id.one_imageView);
        one_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.one);
                learnNumbersImageView.setImageResource(R.drawable.number_one);
            }
        });

        ImageView two_imageView = (ImageView) view.findViewById(R.id.two_imageView);
        two_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.two);
                learnNumbersImageView.setImageResource(R.drawable.number_two);
            }
        });

        ImageView three_imageView = (ImageView) view.findViewById(R.id.three_imageView);
        three_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.three);
                learnNumbersImageView.setImageResource(R.drawable.number_three);
            }
        });

        ImageView four_imageView = (ImageView) view.findViewById(R.id.four_imageView);
        four_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.four);
                learnNumbersImageView.setImageResource(R.drawable.number_four);
            }
        });

        ImageView five_imageView = (ImageView) view.findViewById(R.id.five_imageView);
        five_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.five);
                learnNumbersImageView.setImageResource(R.drawable.number_five);
            }
        });

        ImageView six_imageView = (ImageView) view.findViewById(R.id.six_imageView);
        six_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.six);
                learnNumbersImageView.setImageResource(R.drawable.number_six);
            }
        });

        ImageView seven_imageView = (ImageView) view.findViewById(R.id.seven_imageView);
        seven_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.seven);
                learnNumbersImageView.setImageResource(R.drawable.number_seven);
            }
        });

        ImageView eight_imageView = (ImageView) view.findViewById(R.id.eight_imageView);
        eight_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.eight);
                learnNumbersImageView.setImageResource(R.drawable.number_eight);
            }
        });

        ImageView nine_imageView = (ImageView) view.findViewById(R.id.nine_imageView);
        nine_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.nine);
                learnNumbersImageView.setImageResource(R.drawable.number_nine);
            }
        });

        ImageView ten_imageView = (ImageView) view.findViewById(R.id.ten_imageView);
        ten_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.ten);
                learnNumbersImageView.setImageResource(R.drawable.number_ten);
            }
        });

        // The song path differs from the digit taps by starting animations as well as audio.
        ImageView radioImageView = (ImageView) view.findViewById(R.id.number_radio_imageView);
        radioImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                // setAudio returns the MediaPlayer it started, kept here only so a completion
                // listener can be attached to it.
                MediaPlayer mp = ((SwipeActivity) getActivity()).setAudio(R.raw.numbers_song);
                // The animation drawable must be set before getDrawable is called below. Otherwise
                // setLearnAnimation would receive whatever digit picture was showing.
                learnNumbersImageView.setImageResource(R.drawable.animation_numbers);

                ((SwipeActivity) getActivity()).setLearnAnimation(learnNumbersImageView.getDrawable());

                ((SwipeActivity) getActivity()).setRadioAnimation(musicNotesImageView.getDrawable(), musicNotesImageView);
                // When playback completes, cleanUp runs once more, the same call every tap makes
                // before it starts anything new.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ((SwipeActivity) getActivity()).cleanUp();
                    }
                });

            }
        });

        // Cast once here and captured by both navigation listeners. A host that does not implement
        // NavigationInterface fails with ClassCastException while the view is created, not later
        // on a tap.
        final NavigationInterface nav = (NavigationInterface) getActivity();
        ImageView back_to_animals = (ImageView) view.findViewById(R.id.back_to_animals_imageView);
        back_to_animals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                // Calls cleanUp before leaving, as every listener does, then asks the host to
                // navigate with 2.
                nav.navigateTo(2);
            }
        });

        ImageView next_to_bedroom = (ImageView) view.findViewById(R.id.next_to_bedroom_imageView);
        next_to_bedroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                // Same cleanUp first, then navigateTo receives 4.
                nav.navigateTo(4);
            }
        });

        return view;
    }


}
