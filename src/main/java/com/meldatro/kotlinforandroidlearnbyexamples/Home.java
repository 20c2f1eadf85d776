/*
 * Main screen: it hosts a navigation graph inside a drawer layout, with a toolbar titled Home
 * acting as the action bar. onCreate installs the toolbar, finds the drawer and navigation view,
 * and wires the drawer toggle. Drawer taps then go to onNavigationItemSelected, which sends the
 * same intents as the About screen and closes the drawer. Back does not close the screen directly;
 * it opens a three-button dialog whose Exit button calls finish(). findCachedViewById keeps a
 * lazily built id-to-view map, used here when closing the drawer.
 */
package com.meldatro.kotlinforandroidlearnbyexamples;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ids.ViewIds;

import app.util.AppHelpers;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.main.Favourite;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class Home extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Unlike About, there is no nav_home case: that id falls to default and only closes the
     * drawer. Every path ends by closing the drawer and returning true.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        // A null item never reaches the switch: checkParameterIsNotNull throws a NullPointerException
        // naming the argument.
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        switch (item.getItemId()) {
            case R.id.nav_about:
                intent = new Intent(this, About.class);
                this.startActivity(intent);
                break;
            case R.id.nav_contact:
                // Mail goes through a chooser titled Open Email, so the user picks the app each
                // time.
                Intent emailIntent = new Intent("android.intent.action.SEND", Uri.parse("Email"));
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                emailIntent.setType("message/rfc822");
                this.startActivity(Intent.createChooser(emailIntent, "Open Email"));
                break;
            case R.id.nav_facebook:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://social.example/app-page/"));
                this.startActivity(intent);
                break;
            case R.id.nav_game:
                String url = "https://play.google.com/store/apps/details?id=com.example.game";
                intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                this.startActivity(intent);
                break;
            case R.id.nav_privacy:
                String privacyUrl = "https://privacy.example/policy";
                intent = new Intent("android.intent.action.VIEW", Uri.parse(privacyUrl));
                this.startActivity(intent);
                break;
            case R.id.nav_rate:
                // The store link is built from getPackageName(), so it points at whatever package
                // the app is installed as.
                intent = (new Intent("android.intent.action.VIEW"))
                        .setData(
                                Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));

                Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(Intent.ACTION_VIE\u2026etails?id=\"+packageName))");
                // With no app able to open the store link, resolveActivity returns null and the
                // tap is ignored instead of startActivity throwing.
                if (this.getPackageManager().resolveActivity(intent, 0) != null) {
                    this.startActivity(intent);
                }
                break;
            case R.id.nav_share:
                // Shares the store link as plain text with any app that accepts text/plain.
                intent = new Intent("android.intent.action.SEND")
                        .putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.getPackageName())
                        .setType("text/plain");
                this.startActivity(intent);
                break;
            case R.id.nav_tools:
                intent = new Intent(this, Favourite.class);
                this.startActivity(intent);
                break;
            default:
        }

        ((DrawerLayout) this.findCachedViewById(ViewIds.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Never calls super.onBackPressed(), so Back opens this dialog instead of leaving. The
     * builder's parameter object P is filled field by field with the title, the message and three
     * buttons: Exit as positive (finish()), No as negative (no action) and Rate app as neutral.
     * show() then builds and displays the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.P;
        params.mTitle = "Quit";
        params.mMessage = "Do you want to quit this app ?";
        DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                Home.this.finish();
            }

        };
        AlertController.AlertParams buttonParams = builder.P;
        buttonParams.mPositiveButtonText = "Exit";
        buttonParams.mPositiveButtonListener = exitListener;
        // The shared singleton listener does nothing, so No simply dismisses the dialog.
        DialogInterface.OnClickListener noListener = NoOpClickListener.INSTANCE;
        buttonParams.mNegativeButtonText = "No";
        buttonParams.mNegativeButtonListener = noListener;
        DialogInterface.OnClickListener rateListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                Intent intent = (new Intent("android.intent.action.VIEW")).setData(Uri
                        .parse("https://play.google.com/store/apps/details?id=" + Home.this.getPackageName()));
                Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(Intent.ACTION_VIE\u2026etails?id=\"+packageName))");
                // If nothing can open the store link, the tap only closes the dialog.
                if (Home.this.getPackageManager().resolveActivity(intent, 0) != null) {
                    Home.this.startActivity(intent);
                }

            }

        };
        buttonParams = builder.P;
        buttonParams.mNeutralButtonText = "Rate app";
        buttonParams.mNeutralButtonListener = rateListener;
        builder.show();
    }

    /**
     * Same lazily created id-to-view cache as in About.
     */
    public HashMap viewCache;

    /**
     * Looks up a view once and reuses it; a null lookup is stored but behaves as a miss next time.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The drawer layout must be inflated first; each findViewById below then returns a view,
        // and the checks throw if one is absent.
        this.setContentView(R.layout.activity_drawer);

        View view = this.findViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.toolbar)");

        Toolbar toolbar = (Toolbar) view;
        // getSupportActionBar() is read only after the toolbar is passed to setSupportActionBar(); a null
        // result ends onCreate with an exception.
        this.setSupportActionBar((Toolbar) view);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(actionBar, "supportActionBar!!");
        actionBar.setTitle("Home");
        view = this.findViewById(R.id.drawer_layout);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.drawer_layout)");

        DrawerLayout drawerLayout = (DrawerLayout) view;
        view = this.findViewById(R.id.nav_view);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.nav_view)");

        NavigationView navView = (NavigationView) view;
        AppHelpers.findNavController(this, R.id.nav_host_fragment);

        // 0 and 0 are the toggle's open and close description resources; syncState() draws the
        // indicator for the drawer's current state after the listener is attached.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // Drawer item taps now reach onNavigationItemSelected.
        navView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        AppHelpers.findNavController(this, R.id.nav_host_fragment);
        // The topic grid is the graph's only destination, so up goes to the parent activity, if any.
        return super.onSupportNavigateUp();
    }

    /**
     * Stateless listener kept as one shared instance, so the No button does not allocate a new one
     * per dialog.
     */
    public static final class NoOpClickListener implements DialogInterface.OnClickListener {

        public static final NoOpClickListener INSTANCE = new NoOpClickListener();

        @Override
        public final void onClick(DialogInterface dialog, int which) {
        }
    }
}
