package com.melrorix.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melrorix.view.breast_cancer.result.BreastCanResult1Fragment;
import com.melrorix.view.breast_cancer.result.BreastCanResult2Fragment;
import com.melrorix.view.breast_cancer.result.BreastCanResult3Fragment;
import com.melrorix.view.breast_cancer.result.BreastCanResult4Fragment;
import com.melrorix.view.breast_cancer.result.BreastCanResult5Fragment;

/**
 * The five pages of the breast cancer result, in the order of its tabs: table, curves, chart,
 * texts and icons.
 */
public class BCPPagerAdapter extends FragmentStateAdapter {

    public static final int PAGE_COUNT = 5;

    public BCPPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new BreastCanResult1Fragment();
            case 1:
                return new BreastCanResult2Fragment();
            case 2:
                return new BreastCanResult3Fragment();
            case 3:
                return new BreastCanResult4Fragment();
            default:
                return new BreastCanResult5Fragment();
        }
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }
}
