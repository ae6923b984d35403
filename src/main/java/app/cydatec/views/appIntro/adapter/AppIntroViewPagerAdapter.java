/*
 * Supplies the five intro page fragments to a ViewPager by position. Each fragment is created the
 * first time its position is requested and cached in a field, so later calls return the same
 * instance rather than a new one. getCount fixes the page count at five, which maps positions 0 to
 * 4 to the first through fifth screens; any other position yields null.
 */
package app.cydatec.views.appIntro.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.cydatec.views.appIntro.fragment.AppIntroFifthScreenFragment;
import app.cydatec.views.appIntro.fragment.AppIntroFirstScreenFragment;
import app.cydatec.views.appIntro.fragment.AppIntroFourthScreenFragment;
import app.cydatec.views.appIntro.fragment.AppIntroSecondScreenFragment;
import app.cydatec.views.appIntro.fragment.AppIntroThirdScreenFragment;

/**
 * An adapter for the app intro {@link androidx.viewpager.widget.ViewPager}.
 * <p>
 * Provides the fragments for all the pages of the {@link androidx.viewpager.widget.ViewPager}.
 *
 */
public class AppIntroViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Each field caches the fragment for one position and stays null until getItem first asks for
     * that position.
     */
    private AppIntroFirstScreenFragment appIntroFirstScreenFragment;
    private AppIntroSecondScreenFragment appIntroSecondScreenFragment;
    private AppIntroThirdScreenFragment appIntroThirdScreenFragment;
    private AppIntroFourthScreenFragment appIntroFourthScreenFragment;
    private AppIntroFifthScreenFragment appIntroFifthScreenFragment;


    /**
     * fm goes straight to FragmentPagerAdapter, which uses it to add and reattach the page
     * fragments.
     */
    public AppIntroViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Each case builds its fragment only when the cached field is null. For example, asking
        // twice for position 2 returns the same third-screen instance both times.
        switch (position) {
            case 0:
                if (appIntroFirstScreenFragment == null) {
                    appIntroFirstScreenFragment = new AppIntroFirstScreenFragment();
                }
                return appIntroFirstScreenFragment;
            case 1:
                if (appIntroSecondScreenFragment == null) {
                    appIntroSecondScreenFragment = new AppIntroSecondScreenFragment();
                }
                return appIntroSecondScreenFragment;
            case 2:
                if (appIntroThirdScreenFragment == null) {
                    appIntroThirdScreenFragment = new AppIntroThirdScreenFragment();
                }
                return appIntroThirdScreenFragment;
            case 3:
                if (appIntroFourthScreenFragment == null) {
                    appIntroFourthScreenFragment = new AppIntroFourthScreenFragment();
                }
                return appIntroFourthScreenFragment;
            case 4:
                if (appIntroFifthScreenFragment == null) {
                    appIntroFifthScreenFragment = new AppIntroFifthScreenFragment();
                }
                return appIntroFifthScreenFragment;
            // Positions outside 0 to 4 get null; the pager stays inside that range because of
            // getCount.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // This count must match the cases in getItem. Raising it without adding a case would make
        // getItem return null for the new position.
        return 5;
    }

}
