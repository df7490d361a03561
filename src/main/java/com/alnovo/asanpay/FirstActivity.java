/*
 * Hosts the main screen, which is inflated through view binding with its action bar hidden. The
 * NavController of the nav host fragment is connected both to the action bar and to
 * binding.navView, so the current destination and the selected item in that view stay in step.
 */
package com.alnovo.asanpay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.alnovo.asanpay.databinding.ActivityFirstBinding;

import java.util.Objects;

public class FirstActivity extends AppCompatActivity {

    /**
     * Public, so other classes that hold this activity can reach its views.
     */
    public ActivityFirstBinding binding;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFirstBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        Objects.requireNonNull(getSupportActionBar()).hide();

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_products, R.id.navigation_simcard,R.id.navigation_orders,R.id.navigation_profile)
                .build();
        // The lookup needs the nav host view to be in the layout already, so it has to come after
        // setContentView.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_first);
        // The action bar is hidden but still receives destination labels; the five top-level
        // destinations listed above show no up button.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);
    }
}
