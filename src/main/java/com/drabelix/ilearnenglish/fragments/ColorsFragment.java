/*
 * Builds the colour-learning page inside a SwipeActivity. Ten colour icons each clear the host's
 * current playback, have the host play one sound clip and show one picture in a shared learning
 * image. A radio icon plays a song while the host animates both the learning image and a
 * music-notes image, and the host cleans up again when the song ends. Back opens MainActivity and
 * closes the host; next asks the host, through NavigationInterface, for page index 1. All audio
 * and animation work goes to the host, so the hosting activity has to be both a SwipeActivity and
 * a NavigationInterface, or the casts throw ClassCastException on the first tap.
 */
package com.drabelix.ilearnenglish.fragments;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drabelix.ilearnenglish.MainActivity;
import com.drabelix.ilearnenglish.NavigationInterface;
import com.drabelix.ilearnenglish.R;
import com.drabelix.ilearnenglish.SwipeActivity;

public class ColorsFragment extends Fragment {
    /**
     * Shared by every colour listener: each tap replaces its picture, and the radio listener swaps
     * in an animation drawable. It is reassigned each time the view is inflated, so listeners
     * always touch the current view.
     */
    private ImageView learnItemImageView;
    /**
     * Holds the music-notes image, whose drawable the radio listener hands to the host to animate.
     */
    private ImageView musicNotesImageView;

    /**
     * Factory that stores PageNumber 1 in the fragment arguments; nothing in this class reads that
     * value back.
     */
    public static ColorsFragment newInstance() {
        final ColorsFragment colorsFragment = new ColorsFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("PageNumber", 1);
        colorsFragment.setArguments(bundle);
        return colorsFragment;
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still gives the layout's root its layout
        // parameters.
        final View colorsView = inflater.inflate(R.layout.activity_colors, container, false);
        learnItemImageView = (ImageView) colorsView.findViewById(R.id.learn_colors_imageView);
        musicNotesImageView = (ImageView) colorsView.findViewById(R.id.color_song_notes_imageView);
        // Set before any click so that getDrawable in the radio listener returns this animation
        // drawable rather than whatever the layout declared.
        musicNotesImageView.setImageResource(R.drawable.animation_radio);

        //green icon imageview click listener
        ImageView view = (ImageView) colorsView.findViewById(R.id.green_icon_imageView);
        // Every colour listener runs the same three steps in this order: clean up first so the
        // previous clip or song is cleared, then have the host start the new clip, then show the
        // matching picture. Example: tapping green plays R.raw.green and shows learn_green.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.green);
                learnItemImageView.setImageResource(R.drawable.learn_green);
            }
        });
        view = (ImageView) colorsView.findViewById(R.id.white_icon_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.white);
                learnItemImageView.setImageResource(R.drawable.learn_white);
            }
        });
        view = (ImageView) colorsView.findViewById(R.id.purple_icon_imageView);
        // Pairs the purple sound with the learn_violet picture.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.purple);
                learnItemImageView.setImageResource(R.drawable.learn_violet);
            }
        });
        view = (ImageView) colorsView.findViewById(R.id.yellow_icon_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.yellow);
                learnItemImageView.setImageResource(R.drawable.learn_yellow);
            }
        });
        view = (ImageView) colorsView.findViewById(R.id.pink_icon_imageView);
        // Pairs the pink sound with the learn_rose picture.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.pink);
                learnItemImageView.setImageResource(R.drawable.learn_rose);
            }
        });
        view = (ImageView) colorsView.findViewById(R.id.orange_icon_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.orange);
                learnItemImageView.setImageResource(R.drawable.learn_orange);
            }
        });
        view = (ImageView) colorsView.findViewById(R.id.red_icon_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.red);
                learnItemImageView.setImageResource(R.drawable.learn_red);
            }
        });
        view = (ImageView) colorsView.findViewById(R.id.black_icon_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.black);
                learnItemImageView.setImageResource(R.drawable.learn_black);
            }
        });
        view = (ImageView) colorsView.findViewById(R.id.brown_icon_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.brown);
                learnItemImageView.setImageResource(R.drawable.learn_brown);
            }
        });
        view = (ImageView) colorsView.findViewById(R.id.blue_icon_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((SwipeActivity) getActivity()).setAudio(R.raw.blue);
                learnItemImageView.setImageResource(R.drawable.learn_blue);
            }
        });
        view = (ImageView) colorsView.findViewById(R.id.radio_colors_imageView);
        // Radio: setAudio returns the MediaPlayer it started, and that player is kept only to
        // attach a completion listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                final MediaPlayer colorSong = ((SwipeActivity) getActivity()).setAudio(R.raw.colours_song);
                ((SwipeActivity) getActivity()).setRadioAnimation(musicNotesImageView.getDrawable(), musicNotesImageView);

                // The image resource has to be replaced before getDrawable is read, so
                // setLearnAnimation receives the animation drawable and not the last colour
                // picture shown.
                learnItemImageView.setImageResource(R.drawable.animation_color);
                ((SwipeActivity) getActivity()).setLearnAnimation(learnItemImageView.getDrawable());

                // When the song finishes the host cleans up, so the audio and animation state is
                // cleared without a further tap.
                colorSong.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(final MediaPlayer mp) {
                        ((SwipeActivity) getActivity()).cleanUp();
                    }
                });
            }
        });
        // back and next button click listener
        view = (ImageView) colorsView.findViewById(R.id.back_to_main_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //cleanup audio and animation
                ((SwipeActivity) getActivity()).cleanUp();

                //navigate to main activity
                final Intent mainIntent = new Intent(getActivity(), MainActivity.class);
                // MainActivity is started first and the host finished afterwards, so the host
                // leaves the task while the main screen opens.
                startActivity(mainIntent);

                //close current activity
                getActivity().finish();
            }
        });
        view = (ImageView) colorsView.findViewById(R.id.next_to_letters_imageView);
        // Next clears playback and asks the host to show page index 1; the cast to
        // NavigationInterface is made on each tap.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                ((NavigationInterface) getActivity()).navigateTo(1);
            }
        });
        return colorsView;
    }
}
