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

/**
 * Swipe page where each object picture plays a word sound and shows a still image, with no
 * animation. It must be hosted by SwipeActivity, because every handler casts getActivity() to it.
 */
public class BedroomFragment extends Fragment {

    private ImageView learnObjectsImageView;

    /**
     * Use this factory so the arguments are set. A plain constructor leaves getArguments() null.
     */
    public static BedroomFragment newInstance() {

        //Creates a new page fragment instance
        BedroomFragment bedroomFragment = new BedroomFragment();

        //Pass the fragments args
        Bundle args = new Bundle();
        args.putInt("PageNumber", 5);
        bedroomFragment.setArguments(args);

        //Return the page instance
        return bedroomFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Inflate the fragment's layout
        View bedroomView = inflater.inflate(R.layout.activity_bedroom, container, false);

        //Retrieve the reference to the learn objects imageView
        learnObjectsImageView = (ImageView) bedroomView.findViewById(R.id.learn_objects_imageView);

        //Make the scooter image view
        ImageView scooterImageView = (ImageView)bedroomView.findViewById(R.id.scooter_imageView);

        //On scooter clicked
        scooterImageView.setOnClickListener(new View.OnClickListener() {

            // cleanUp must come before setAudio. setAudio overwrites the shared player field, so a
            // later cleanUp would stop the new sound instead. No learn animation starts
            // here, but cleanUp still stops one left running by another page.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.scooter);

                //Show the learn image
                learnObjectsImageView.setImageResource(R.drawable.object_learn_scooter);

            }
        });

        //Make the ball image view
        ImageView ballImageView = (ImageView)bedroomView.findViewById(R.id.ball_imageView);

        //On ball clicked
        ballImageView.setOnClickListener(new View.OnClickListener() {

            // Same order as the scooter handler, using the ball sound and image.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.ball);

                //Show the learn image
                learnObjectsImageView.setImageResource(R.drawable.object_learn_ball);

            }
        });

        //Make the chair image view
        ImageView chairImageView = (ImageView)bedroomView.findViewById(R.id.chair_imageView);

        //On chair clicked
        chairImageView.setOnClickListener(new View.OnClickListener() {

            // Same order as the scooter handler, using the chair sound and image.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.chair);

                //Show the learn image
                learnObjectsImageView.setImageResource(R.drawable.object_learn_chair);

            }
        });

        //Make the teddy image view
        ImageView teddyImageView = (ImageView)bedroomView.findViewById(R.id.teddy_imageView);

        //On teddy clicked
        teddyImageView.setOnClickListener(new View.OnClickListener() {

            // Same order as the scooter handler, using the teddy bear sound and image.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.teddy_bear);

                //Show the learn image
                learnObjectsImageView.setImageResource(R.drawable.object_learn_teddy);

            }
        });

        //Make the car image view
        ImageView carImageView = (ImageView)bedroomView.findViewById(R.id.car_imageView);

        //On car clicked
        carImageView.setOnClickListener(new View.OnClickListener() {

            // Same order as the scooter handler, using the car sound and image.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.car);

                //Show the learn image
                learnObjectsImageView.setImageResource(R.drawable.object_learn_car);

            }
        });

        //Make the book image view
        ImageView bookImageView = (ImageView)bedroomView.findViewById(R.id.book_imageView);

        //On book clicked
        bookImageView.setOnClickListener(new View.OnClickListener() {

            // Same order as the scooter handler, using the book sound and image.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.book);

                //Show the learn image
                learnObjectsImageView.setImageResource(R.drawable.object_learn_book);

            }
        });

        //Make the doll image view
        ImageView dollImageView = (ImageView)bedroomView.findViewById(R.id.doll_imageView);

        //On doll clicked
        dollImageView.setOnClickListener(new View.OnClickListener() {

            // Same order as the scooter handler, using the doll sound and image.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.doll);

                //Show the learn image
                learnObjectsImageView.setImageResource(R.drawable.object_learn_doll);

            }
        });

        //Make the lamp image view
        ImageView lampImageView = (ImageView)bedroomView.findViewById(R.id.lamp_imageView);

        //On lamp clicked
        lampImageView.setOnClickListener(new View.OnClickListener() {

            // Same order as the scooter handler, using the lamp sound and image.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.lamp);

                //Show the learn image
                learnObjectsImageView.setImageResource(R.drawable.object_learn_lamp);

            }
        });

        //Make the bed image view
        ImageView bedImageView = (ImageView)bedroomView.findViewById(R.id.bed_imageView);

        //On bed clicked
        bedImageView.setOnClickListener(new View.OnClickListener() {

            // Same order as the scooter handler, using the bed sound and image.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.bed);

                //Show the learn image
                learnObjectsImageView.setImageResource(R.drawable.object_learn_bed);

            }
        });

        //Make the table image view
        ImageView tableImageView = (ImageView)bedroomView.findViewById(R.id.table_imageView);

        //On table clicked
        tableImageView.setOnClickListener(new View.OnClickListener() {

            // Same order as the scooter handler, using the table sound and image.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.table);

                //Show the learn image
                learnObjectsImageView.setImageResource(R.drawable.object_learn_table);

            }
        });

        //Make the cycle image view
        ImageView cycleImageView = (ImageView)bedroomView.findViewById(R.id.cycle_imageView);

        //On cycle clicked
        cycleImageView.setOnClickListener(new View.OnClickListener() {

            // Same order as the scooter handler, using the bicycle sound and image.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.bicycle);

                //Show the learn image
                learnObjectsImageView.setImageResource(R.drawable.object_learn_bicycle);

            }
        });

        //Make the train image view
        ImageView trainImageView = (ImageView)bedroomView.findViewById(R.id.train_imageView);

        //On train clicked
        trainImageView.setOnClickListener(new View.OnClickListener() {

            // Same order as the scooter handler, using the train sound and image.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.train);

                //Show the learn image
                learnObjectsImageView.setImageResource(R.drawable.object_learn_train);

            }
        });

        //Get a reference to the Navigation Interface
        final NavigationInterface nav = (NavigationInterface)getActivity();

        //Make the back to numbers image view
        ImageView backImageView = (ImageView)bedroomView.findViewById(R.id.back_to_numbers_imageView);

        //On back image clicked
        backImageView.setOnClickListener(new View.OnClickListener() {

            // cleanUp runs here and again through onPageSelected once the page changes. The second
            // call only repeats the stop calls. navigateTo takes a zero-based ViewPager item
            // index.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Change to the appropriate fragment
                nav.navigateTo(3);

            }
        });

        //Make the next to seasons image view
        ImageView nextImageView = (ImageView)bedroomView.findViewById(R.id.next_to_seasons_imageView);

        //On next image clicked
        nextImageView.setOnClickListener(new View.OnClickListener() {

            // Same cleanup-then-navigate order as the back handler. If the index equals the
            // current page, onPageSelected does not fire, and only this explicit cleanUp stops
            // playback.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Change to the appropriate fragment
                nav.navigateTo(5);

            }
        });

        //Return the created view
        return bedroomView;
    }
}
