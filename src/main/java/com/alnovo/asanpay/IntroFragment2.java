/*
 * Middle intro page whose two buttons move the host pager forward to page 2 or back to page 0; it
 * holds no state and, like the first page, assumes IntroActivity as its host.
 */
package com.alnovo.asanpay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class IntroFragment2 extends Fragment {
    @SuppressLint("NonConstantResourceId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_intro2, container,
                false);
        v.findViewById(R.id.next_btn).setOnClickListener(view -> ((IntroActivity) requireActivity()).SetCurrentViewpagerItem(2));
        v.findViewById(R.id.previous_btn).setOnClickListener(view -> ((IntroActivity) requireActivity()).SetCurrentViewpagerItem(0));
        return v;
    }
}
