/*
 * Builds the letter-learning page inside a SwipeActivity. Twenty-six letter icons, A to Z, each
 * clear the host's current playback, have the host play that letter's clip and show one picture in
 * a shared learning image. A radio icon swaps in an animation, has the host animate it and a
 * music-notes image, then plays the alphabet song and cleans up when it ends. Back and next ask
 * the host, through NavigationInterface, for page indexes 0 and 2. The NavigationInterface cast is
 * done once while the view is built. The SwipeActivity cast is repeated on every tap, so the host
 * has to implement both.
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

/**
 * Holds no state beyond two image references; all playback and animation state lives in the host
 * activity.
 */
public class LettersFragment extends Fragment{
    /**
     * Shared by all 26 letter listeners and the radio listener; the last tap decides which picture
     * or animation it shows.
     */
    private ImageView learnLettersImageView;
    /**
     * Its drawable is set once at inflation and later passed to the host for the radio animation.
     */
    private ImageView radioNotesImageView;
    /**
     * Factory that stores PageNumber 2 in the fragment arguments; nothing in this class reads that
     * value back.
     */
    public static LettersFragment newInstance() {
        final LettersFragment lettersFragment = new LettersFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("PageNumber", 2);
        lettersFragment.setArguments(bundle);
        return lettersFragment;
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; the
        // container is passed only for layout parameters.
        final View lettersView = inflater.inflate(R.layout.activity_letters, container, false);
        learnLettersImageView = (ImageView)lettersView.findViewById(R.id.learn_letters_imageView);
        radioNotesImageView = (ImageView) lettersView.findViewById(R.id.letter_song_notes_imageView);
        // Set at inflation so that getDrawable in the radio listener returns this animation
        // drawable rather than whatever the layout declared.
        radioNotesImageView.setImageResource(R.drawable.animation_radio);


        // Each letter listener keeps the same order: clean up, start the letter's clip, then show
        // its picture. Example: tapping A plays R.raw.a and shows letter_apple. Cleaning up first
        // keeps a new tap from overlapping a clip or song still playing from an earlier tap.
        ImageView view = (ImageView)lettersView.findViewById(R.id.letter_a_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.a);
                learnLettersImageView.setImageResource(R.drawable.letter_apple);
            }
        });
        // Same pattern for B: clip R.raw.b with the letter_balloon picture; each following letter
        // only changes the two resource ids.
        view = (ImageView)lettersView.findViewById(R.id.letter_b_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.b);
                learnLettersImageView.setImageResource(R.drawable.letter_balloon);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_c_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.c);
                learnLettersImageView.setImageResource(R.drawable.letter_cake);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_d_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.d);
                learnLettersImageView.setImageResource(R.drawable.letter_drop);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_e_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.e);
                learnLettersImageView.setImageResource(R.drawable.letter_eggplant);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_f_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.f);
                learnLettersImageView.setImageResource(R.drawable.letter_flower);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_g_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.g);
                learnLettersImageView.setImageResource(R.drawable.letter_giraffe);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_h_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.h);
                learnLettersImageView.setImageResource(R.drawable.letter_house);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_i_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.i);
                learnLettersImageView.setImageResource(R.drawable.letter_igloo);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_j_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.j);
                learnLettersImageView.setImageResource(R.drawable.letter_jam);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_k_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.k);
                learnLettersImageView.setImageResource(R.drawable.letter_kite);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_l_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.l);
                learnLettersImageView.setImageResource(R.drawable.letter_leaf);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_m_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.m);
                learnLettersImageView.setImageResource(R.drawable.letter_monkey);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_n_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.n);
                learnLettersImageView.setImageResource(R.drawable.letter_nelly);
            }
        });
        // O uses the letter_orange picture, a resource separate from the colours page's
        // learn_orange.
        view = (ImageView)lettersView.findViewById(R.id.letter_o_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.o);
                learnLettersImageView.setImageResource(R.drawable.letter_orange);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_p_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.p);
                learnLettersImageView.setImageResource(R.drawable.letter_parsley);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_q_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.q);
                learnLettersImageView.setImageResource(R.drawable.letter_queen);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_r_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.r);
                learnLettersImageView.setImageResource(R.drawable.letter_rocket);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_s_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.s);
                learnLettersImageView.setImageResource(R.drawable.letter_sun);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_t_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.t);
                learnLettersImageView.setImageResource(R.drawable.letter_tree);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_u_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.u);
                learnLettersImageView.setImageResource(R.drawable.letter_umbrella);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_v_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.v);
                learnLettersImageView.setImageResource(R.drawable.letter_violin);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_w_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.w);
                learnLettersImageView.setImageResource(R.drawable.letter_whale);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_x_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.x);
                learnLettersImageView.setImageResource(R.drawable.letter_xray);
            }
        });
        view = (ImageView)lettersView.findViewById(R.id.letter_y_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.y);
                learnLettersImageView.setImageResource(R.drawable.letter_yoyo);
            }
        });
        // Z is the last of the 26 letter listeners; the view variable is reused for each so that
        // no per-letter reference outlives this method.
        view = (ImageView)lettersView.findViewById(R.id.letter_z_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                ((SwipeActivity)getActivity()).setAudio(R.raw.z);
                learnLettersImageView.setImageResource(R.drawable.letter_zebra);
            }
        });
        //Radio button click listener
        view = (ImageView)lettersView.findViewById(R.id.letter_radio_imageView);
        // Radio: unlike the colours page, the animations are set up before setAudio starts the
        // song. That order makes no difference to the drawables used, because both are read after
        // they are in place.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity) getActivity()).cleanUp();
                // Replacing the image resource first means getDrawable on the next line returns
                // the letters animation rather than the last letter picture.
                learnLettersImageView.setImageResource(R.drawable.animation_letters);
                ((SwipeActivity)getActivity()).setLearnAnimation(learnLettersImageView.getDrawable());
                ((SwipeActivity)getActivity()).setRadioAnimation(radioNotesImageView.getDrawable(), radioNotesImageView);
                // setAudio returns the MediaPlayer it started; it is kept only so a completion
                // listener can be attached.
                final MediaPlayer song = ((SwipeActivity)getActivity()).setAudio(R.raw.abc_song);
                // When the alphabet song ends the host cleans up, so the audio and animation state
                // is cleared without another tap.
                song.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ((SwipeActivity)getActivity()).cleanUp();
                    }
                });
            }
        });

       // Cast once here, so a host that does not implement NavigationInterface throws
       // ClassCastException while the view is being built rather than on a tap. Both navigation
       // listeners then use the activity attached at that moment.
       final NavigationInterface navigationInterface = (NavigationInterface) getActivity();
        // back and next button click listener
        view = (ImageView)lettersView.findViewById(R.id.back_to_colors_imageView);
        // Back clears playback and asks the host for index 0. The colours page's newInstance
        // stores PageNumber 1, so the index passed here is one less than that stored value.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                navigationInterface.navigateTo(0);
            }
        });
        // Next clears playback and asks the host for index 2, one past this page's navigation
        // index of 1 and equal to the PageNumber this fragment stores.
        view = (ImageView)lettersView.findViewById(R.id.next_to_animals_imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeActivity)getActivity()).cleanUp();
                navigationInterface.navigateTo(2);
            }
        });
        // The returned view keeps all the listeners registered above, and they stay live until the
        // fragment manager removes the view.
        return lettersView;
    }
}
