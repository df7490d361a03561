/*
 * Shows a three-page onboarding pager on first launch, or forwards straight to LoginActivity when
 * Globals reports the intro was already seen. The pages are three fragment instances built once in
 * onCreate and handed to the adapter. Swiping is off, so the page changes only when a fragment's
 * buttons call SetCurrentViewpagerItem or when back is pressed, which steps back one page before
 * leaving.
 */
package com.alnovo.asanpay;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

public class IntroActivity extends AppCompatActivity {

    private ViewPager2 viewPager;
    public IntroFragment1 fragment1;
    public IntroFragment2 fragment2;
    public IntroFragment3 fragment3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning before setContentView means no layout or pager is built on this path, so
        // viewPager stays null; the activity finishes right after starting login.
        if (Globals.IntroVisited(this)){
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_intro);

        fragment1 = new IntroFragment1();
        fragment2 = new IntroFragment2();
        fragment3 = new IntroFragment3();

        viewPager = findViewById(R.id.view_pager);
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(this, fragment1, fragment2, fragment3);
        viewPager.setAdapter(adapter);
        viewPager.setUserInputEnabled(false);


    }


    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            // Page 2 goes to 1 and page 1 goes to 0; only page 0 lets the default back behaviour
            // close the activity.
            switch (viewPager.getCurrentItem()) {
                case 0:
                    super.onBackPressed();
                    break;
                case 1:
                    SetCurrentViewpagerItem(0);
                    break;
                case 2:
                    SetCurrentViewpagerItem(1);
                    break;
            }
        }
    }


    public void SetCurrentViewpagerItem(int item) {
        viewPager.setCurrentItem(item);
    }


    private static class SectionsPagerAdapter extends FragmentStateAdapter {
        private final Fragment frag1;
        private final Fragment frag2;
        private final Fragment frag3;


        public SectionsPagerAdapter(FragmentActivity fragmentActivity, Fragment frag1, Fragment frag2, Fragment frag3) {
            super(fragmentActivity);
            this.frag1 = frag1;
            this.frag2 = frag2;
            this.frag3 = frag3;
        }


        @NonNull
        @Override
        public Fragment createFragment(int position) {

            // Any position other than 1 or 2 falls to the first page, though getItemCount keeps
            // positions within 0 to 2.
            switch (position) {
                case 1:
                    return frag2;
                case 2:
                    return frag3;
                default:
                    return frag1;
            }
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }


}
