/*
 * Inflates the last intro page and wires its previous and login buttons to the hosting
 * IntroActivity.
 */
package com.alnovo.asanpay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class IntroFragment3 extends Fragment {
    @SuppressLint("NonConstantResourceId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_intro3, container,
                false);
        // Last page: previous goes back to page 1; login marks the intro visited so later launches
        // forward straight to LoginActivity.
        v.findViewById(R.id.previous_btn).setOnClickListener(view -> ((IntroActivity) requireActivity()).SetCurrentViewpagerItem(1));
        v.findViewById(R.id.login_btn).setOnClickListener(view -> {
            Globals.setIntroVisited(requireActivity(), true);
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            // Finishing the intro after starting login keeps it off the back stack, so back from
            // login does not return to it.
            requireActivity().finish();
        });
        return v;
    }
}
