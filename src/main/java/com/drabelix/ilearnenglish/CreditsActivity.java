package com.drabelix.ilearnenglish;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Shows credits text in the language picked from a spinner. The back image only closes this
 * screen.
 */
public class CreditsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);

        //Make the back button image view
        ImageView backButton = (ImageView) findViewById(R.id.back_to_main_imageView);

        //On Back image click, close this screen
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Ends only this activity, so the user returns to whichever screen started it.
                finish();
            }
        });

        //Get the Credits textView
        final TextView creditsTextView = (TextView) findViewById(R.id.credits_textView);

        //Get the spinner Reference
        Spinner langSpinner = (Spinner) findViewById(R.id.lang_spinner);

        //On spinner item selected show the credits in the chosen language
        langSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Positions must follow the order of the spinner's entries. A position above 3
                // leaves the current text unchanged. The spinner also reports its first selection,
                // so position 0 fills the text when the screen opens.
                switch (position) {

                    case 0 : //English

                        creditsTextView.setText(R.string.credit_en);

                        break;

                    case 1 : //Français

                        creditsTextView.setText(R.string.credit_fre);

                        break;

                    case 2 : //Deutsch

                        creditsTextView.setText(R.string.credit_ger);

                        break;

                    case 3 : //Español

                        creditsTextView.setText(R.string.credit_spa);

                        break;

                }//END of -- Switch Case
            }

            // Left empty, so the last chosen credits stay on screen.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

}
