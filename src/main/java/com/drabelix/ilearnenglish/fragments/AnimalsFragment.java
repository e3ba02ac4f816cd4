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
 * One swipe page where each picture plays a word sound and a matching frame animation. It must be
 * hosted by SwipeActivity, because every handler casts getActivity() to it.
 */
public class AnimalsFragment extends Fragment {

    private ImageView learnAnimalImageView;

    /**
     * Use this factory so the arguments are set. A plain constructor leaves getArguments() null.
     */
    public static AnimalsFragment newInstance() {

        //Creates a new page fragment instance
        AnimalsFragment animalsFragment = new AnimalsFragment();

        //Pass the fragments args
        Bundle args = new Bundle();
        args.putInt("PageNumber", 3);
        animalsFragment.setArguments(args);

        //Return the page instance
        return animalsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Inflate the fragment's layout
        View animalView = inflater.inflate(R.layout.activity_animals, container, false);

        //Retrieve the reference to the learn animal imageView
        learnAnimalImageView = (ImageView) animalView.findViewById(R.id.learn_animals_imageView);

        //Make the lion image view
        ImageView lionImageView = (ImageView)animalView.findViewById(R.id.lion_imageView);

        //On lion clicked
        lionImageView.setOnClickListener(new View.OnClickListener() {

            // cleanUp must come before setAudio. setAudio overwrites the shared player field, so a
            // later cleanUp would stop the new sound instead. The image resource must
            // be set before getDrawable and must be an animation-list, or the cast in
            // setLearnAnimation fails.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.lion);

                //Do learn animation
                learnAnimalImageView.setImageResource(R.drawable.animation_lion);
                ((SwipeActivity)getActivity()).setLearnAnimation(learnAnimalImageView.getDrawable());
            }
        });

        //Make the hippo image view
        ImageView hippoImageView = (ImageView)animalView.findViewById(R.id.hippo_imageView);

        //On hippo clicked
        hippoImageView.setOnClickListener(new View.OnClickListener() {

            // Same steps and order as the lion handler, using the hippo sound and animation.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.hipopotamus);

                //Do learn animation
                learnAnimalImageView.setImageResource(R.drawable.animation_hippo);
                ((SwipeActivity)getActivity()).setLearnAnimation(learnAnimalImageView.getDrawable());

            }
        });

        //Make the elephant image view
        ImageView elephantImageView = (ImageView)animalView.findViewById(R.id.elephant_imageView);

        //On elephant clicked
        elephantImageView.setOnClickListener(new View.OnClickListener() {

            // Same steps and order as the lion handler, using the elephant sound and animation.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.elephant);

                //Do learn animation
                learnAnimalImageView.setImageResource(R.drawable.animation_elephant);
                ((SwipeActivity)getActivity()).setLearnAnimation(learnAnimalImageView.getDrawable());

            }
        });

        //Make the crocodile image view
        ImageView crocodileImageView = (ImageView)animalView.findViewById(R.id.crocodile_imageView);

        //On crocodile clicked
        crocodileImageView.setOnClickListener(new View.OnClickListener() {

            // Same steps and order as the lion handler, using the crocodile sound and animation.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.crocodile);

                //Do learn animation
                learnAnimalImageView.setImageResource(R.drawable.animation_croco);
                ((SwipeActivity)getActivity()).setLearnAnimation(learnAnimalImageView.getDrawable());

            }
        });

        //Make the monkey image view
        ImageView monkeyImageView = (ImageView)animalView.findViewById(R.id.monkey_imageView);

        //On monkey clicked
        monkeyImageView.setOnClickListener(new View.OnClickListener() {

            // Same steps and order as the lion handler, using the monkey sound and animation.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.monkey);

                //Do learn animation
                learnAnimalImageView.setImageResource(R.drawable.animation_monkey);
                ((SwipeActivity)getActivity()).setLearnAnimation(learnAnimalImageView.getDrawable());

            }
        });

        //Make the giraffe image view
        ImageView giraffeImageView = (ImageView)animalView.findViewById(R.id.giraffe_imageView);

        //On giraffe clicked
        giraffeImageView.setOnClickListener(new View.OnClickListener() {

            // Same steps and order as the lion handler, using the giraffe sound and animation.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.giraffe);

                //Do learn animation
                learnAnimalImageView.setImageResource(R.drawable.animation_giraffe);
                ((SwipeActivity)getActivity()).setLearnAnimation(learnAnimalImageView.getDrawable());

            }
        });

        //Make the zebra image view
        ImageView zebraImageView = (ImageView)animalView.findViewById(R.id.zebra_imageView);

        //On zebra clicked
        zebraImageView.setOnClickListener(new View.OnClickListener() {

            // Same steps and order as the lion handler, using the zebra sound and animation.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Play audio file
                ((SwipeActivity)getActivity()).setAudio(R.raw.zebra);

                //Do learn animation
                learnAnimalImageView.setImageResource(R.drawable.animation_zebra);
                ((SwipeActivity)getActivity()).setLearnAnimation(learnAnimalImageView.getDrawable());

            }
        });

        //Get a reference to the Navigation Interface
        final NavigationInterface nav = (NavigationInterface)getActivity();

        //Make the back to letters image view
        ImageView backImageView = (ImageView)animalView.findViewById(R.id.back_to_letters_imageView);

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
                nav.navigateTo(1);

            }
        });

        //Make the next to numbers image view
        ImageView nextImageView = (ImageView)animalView.findViewById(R.id.next_to_numbers_imageView);

        //On next image clicked
        nextImageView.setOnClickListener(new View.OnClickListener() {

            // Same cleanup-then-navigate order as the back handler. The index passed to navigateTo
            // must match this page's intended neighbour in the pager.
            @Override
            public void onClick(View view) {

                //Stop any already playing activities
                ((SwipeActivity)getActivity()).cleanUp();

                //Change to the appropriate fragment
                nav.navigateTo(3);

            }
        });

        //Return the created view
        return animalView;
    }
}
