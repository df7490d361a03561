/*
 * Builds the about screen from its view binding, hides the action bar and wires five buttons: back
 * closes the activity, and each social button hands one string resource to OpenLink, which opens
 * that string as a link.
 */
package com.alnovo.asanpay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovo.asanpay.databinding.ActivityAboutBinding;

import java.util.Objects;

/**
 * About screen: the app's text, its contacts and one button per social-media page.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // requireNonNull makes a theme without a support action bar fail here with a
        // NullPointerException instead of later.
        Objects.requireNonNull(getSupportActionBar()).hide();

        binding.backIbtn.setOnClickListener(v -> finish());
        binding.smFacebookBtn.setOnClickListener(v -> OpenLink(R.string.facebook_link));
        binding.smInstagramBtn.setOnClickListener(v -> OpenLink(R.string.instagram_link));
        binding.smTiktokBtn.setOnClickListener(v -> OpenLink(R.string.tiktok_link));
        binding.smYoutubeBtn.setOnClickListener(v -> OpenLink(R.string.youtube_link));
    }

    private void OpenLink(int link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(link))));
    }
}
