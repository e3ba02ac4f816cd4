package com.drabelix.ilearnenglish;

/**
 * Fragments cast their host activity to this type, so any host must implement it.
 */
public interface NavigationInterface {

    //Effects a navigation to the specified page
    void navigateTo(int aPageNumber);
}
