/*
 * Supplies the three search-result pages for a fragment pager, each built fresh and handed the
 * same search keyword. The keyword is fixed at construction. getCount and getItem must agree:
 * position 0 maps to the question bank page, 1 to the paper page, and every other position falls
 * to the information page.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.pager.FragmentPagerSource;

import yc.com.physician.ui.fragment.PhysicianSearchInformationFragment;
import yc.com.physician.ui.fragment.PhysicianSearchPaperFragment;
import yc.com.physician.ui.fragment.PhysicianSearchQuestionBankFragment;

public final class PhysicianSearchPagerAdapter
        implements FragmentPagerSource {

    /**
     * Set once in the constructor and stored under the "keyword" argument of every page this
     * adapter builds.
     */
    public final String keyword;

    public PhysicianSearchPagerAdapter(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position gets a new fragment and its own Bundle, so no fragment instance or
        // argument bundle is shared between pages.
        switch (position) {
            case 0:
                PhysicianSearchQuestionBankFragment questionBank =
                        new PhysicianSearchQuestionBankFragment();

                Bundle questionBankBundle = new Bundle();
                questionBankBundle.putString("keyword", keyword);
                questionBank.setArguments(questionBankBundle);
                return questionBank;
            case 1:
                PhysicianSearchPaperFragment paper =
                        new PhysicianSearchPaperFragment();

                Bundle paperBundle = new Bundle();
                paperBundle.putString("keyword", keyword);
                paper.setArguments(paperBundle);
                return paper;
            // Reached for position 2 and also for any out-of-range position, so getItem never
            // returns null.
            default:
                PhysicianSearchInformationFragment information =
                        new PhysicianSearchInformationFragment();

                Bundle bundle = new Bundle();
                bundle.putString("keyword", keyword);
                information.setArguments(bundle);
                return information;
        }
    }
}
