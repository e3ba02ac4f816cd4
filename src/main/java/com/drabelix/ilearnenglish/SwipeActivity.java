package com.drabelix.ilearnenglish;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.drabelix.ilearnenglish.adapters.SwipeFragmentsAdapter;

/**
 * Hosts the swipeable pages and holds the one media player and the animations they start, so a
 * single cleanUp can stop whatever any page began.
 */
public class SwipeActivity extends AppCompatActivity implements NavigationInterface {

    private ViewPager ileViewPager;
    private SwipeFragmentsAdapter fragmentsAdapter;

    /**
     * Each setter overwrites these fields, so they hold only the latest player, animations and
     * music image. cleanUp acts on those alone.
     */
    private MediaPlayer mediaPlayer = null;
    private AnimationDrawable radioAnimation = null;
    private AnimationDrawable learnAnimation = null;
    private ImageView musicImageView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        //Call the superclass creation method
        super.onCreate(savedInstanceState);

        //Set the content view
        setContentView(R.layout.activity_swipe);

        //Get the view pager view from the layout view
        ileViewPager = (ViewPager) findViewById(R.id.ile_viewpager);

        //Make a new fragment adapter instance
        fragmentsAdapter = new SwipeFragmentsAdapter(getSupportFragmentManager());

        //Set off-screen fragments to be cached at 1
        ileViewPager.setOffscreenPageLimit(1);

        //Set the fragments pager adapter for the viewpager
        ileViewPager.setAdapter(fragmentsAdapter);

        //If screen is swiped, stop content that's playing
        ileViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Runs after a swipe and after a navigateTo that changes the page. Neighbouring
                // pages stay alive off screen, so their sound and animations would otherwise keep
                // going.
                cleanUp();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }//END of -- onCreate

    /*------------------- Code for Music Player Begins --------------*/

    //Start the media player
    public MediaPlayer setAudio(int audioId) {

        // Any earlier player is released here before it is replaced. Callers run cleanUp first,
        // which also stops the animations and hides the notes.
        if (mediaPlayer != null) {

            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, audioId);
        mediaPlayer.start();

        return mediaPlayer;
    }

    //Start the radio animation
    //Make the Music Image Visible also
    public void setRadioAnimation(Drawable aRadioDrawable, ImageView aMusicImage) {

        // The drawable must be an AnimationDrawable, such as one inflated from an animation-list,
        // or this cast throws ClassCastException.
        radioAnimation = (AnimationDrawable) aRadioDrawable;
        radioAnimation.start();

        musicImageView = aMusicImage;
        musicImageView.setVisibility(View.VISIBLE);
    }

    //Start the learn animation
    public void setLearnAnimation(Drawable aLearnDrawable) {

        // Same precondition as the radio cast: any other drawable type throws ClassCastException.
        learnAnimation = (AnimationDrawable) aLearnDrawable;
        learnAnimation.start();
    }

    //End any playing media
    public void cleanUp() {

        //If media is playing stop and clean-up
        if (mediaPlayer != null) {

            // The player is stopped but not released, so cleanUp can run any number of times.
            // Release happens in setAudio, before the next player, and in onStop.
            if (mediaPlayer.isPlaying()) {

                mediaPlayer.stop();
            }
        }

        //If something learning activity is ongoing stop it
        if (learnAnimation != null) {

            learnAnimation.stop();
        }

        //If a radio animation is playing stop it
        if (radioAnimation != null) {

            radioAnimation.stop();
        }

        //If a music image is visible Hide it
        if (musicImageView != null) {

            //Hide the image view
            musicImageView.setVisibility(View.INVISIBLE);
        }
    }//END of -- cleanUp

    //Code that stops audio when the Activity is stopped
    @Override
    protected void onStop() {
        super.onStop();

        // Stop comes before release because isPlaying on a released player throws
        // IllegalStateException.
        cleanUp();

        //if media player is not empty release it's resources
        if (mediaPlayer != null) {

            mediaPlayer.release();
            // Set to null so a later cleanUp or onStop skips the released player.
            mediaPlayer = null;
        }
    }

    /*------------------- Code for Music Player Ends --------------*/

    @Override
    public void navigateTo(int aPageNumber) {

        // true animates the scroll. The page change then calls cleanUp again through
        // onPageSelected.
        ileViewPager.setCurrentItem(aPageNumber, true);
    }
}
