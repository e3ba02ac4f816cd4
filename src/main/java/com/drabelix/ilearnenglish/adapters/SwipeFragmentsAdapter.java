/*
 * Turns a pager index into a new lesson fragment. The pager asks for positions below getCount, and
 * FragmentPagerAdapter calls getItem only when its fragment manager holds no fragment yet for that
 * position.
 */
package com.drabelix.ilearnenglish.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drabelix.ilearnenglish.fragments.AnimalsFragment;
import com.drabelix.ilearnenglish.fragments.BedroomFragment;
import com.drabelix.ilearnenglish.fragments.ColorsFragment;
import com.drabelix.ilearnenglish.fragments.LettersFragment;
import com.drabelix.ilearnenglish.fragments.NumbersFragment;
import com.drabelix.ilearnenglish.fragments.SeasonsFragment;

/**
 * Makes the six lesson pages at the indices that the fragments' navigateTo calls use.
 */
public class SwipeFragmentsAdapter extends FragmentPagerAdapter {

    public SwipeFragmentsAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {

            case 0 : return ColorsFragment.newInstance();

            case 1 : return LettersFragment.newInstance();

            case 2 : return AnimalsFragment.newInstance();

            case 3 : return NumbersFragment.newInstance();

            case 4 : return BedroomFragment.newInstance();

            // Position 5 lands here, and so would any index outside 0 to 5, which yields another
            // seasons page rather than an error.
            default : return SeasonsFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // Must match the cases above: a larger count without a new case adds extra seasons pages,
        // and a smaller one hides the last pages.
        return 6;
    }
}
