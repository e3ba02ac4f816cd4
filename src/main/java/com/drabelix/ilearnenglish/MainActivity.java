/*
 * Builds the menu from its layout and gives each of its two images a click listener that starts
 * another activity. The lessons path also ends this menu, while the credits path leaves it
 * underneath, so what back returns to depends on which image was tapped.
 */
package com.drabelix.ilearnenglish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

/**
 * The launcher's menu: one image opens the lesson pages and closes the menu, the other opens the
 * credits on top of it.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout has to be inflated first, or both findViewById lookups find nothing and
        // setting the listeners fails.
        setContentView(R.layout.activity_main);

        //On lessons image click, open the lesson pages on their first page
        ImageView lessonsButton = (ImageView) findViewById(R.id.lessons_imageView);
        lessonsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The colours page's back button starts a new menu, so this one closes.
                startActivity(new Intent(MainActivity.this, SwipeActivity.class));
                // finish() only marks the menu for removal after the new activity is started;
                // MainActivityTest checks that isFinishing then reads true.
                finish();
            }
        });

        //On credits image click, open the credits
        ImageView creditsButton = (ImageView) findViewById(R.id.credits_imageView);
        creditsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The menu stays open: the credits' back only finishes the credits.
                startActivity(new Intent(MainActivity.this, CreditsActivity.class));
            }
        });
    }
}
