/*
 * Shows an info screen with a toolbar, a navigation drawer and three tappable text links. onCreate
 * inflates the layout first. It then wires the privacy, share and rate links to intents, installs
 * the toolbar as the action bar, and hooks up the drawer toggle and the navigation listener.
 * Drawer taps come back through onNavigationItemSelected, which fires an intent and closes the
 * drawer. The links and the drawer closing use findCachedViewById, whose map is filled lazily; the
 * toolbar, drawer and navigation view in onCreate are found with plain findViewById.
 */
package com.meldatro.kotlinforandroidlearnbyexamples;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ids.ViewIds;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.main.Favourite;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class About extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Maps the tapped item id to an action, then always closes the drawer and returns true, so
     * even an unmatched id is reported as handled. For example nav_home starts Home and finishes
     * this screen.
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
                // The send intent is wrapped in a chooser titled Open Email, so the user picks the
                // app each time; the recipient array holds a single address.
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
            case R.id.nav_home:
                intent = new Intent(this, Home.class);
                this.startActivity(intent);
                // finish() takes this screen off the back stack, so Back from Home does not return
                // here.
                this.finish();
                break;
            case R.id.nav_privacy:
                String privacyUrl = "https://privacy.example/policy";
                intent = new Intent("android.intent.action.VIEW", Uri.parse(privacyUrl));
                this.startActivity(intent);
                break;
            case R.id.nav_rate:
                // The store link is built from getPackageName(), so it follows the package the app
                // is installed as.
                intent = (new Intent("android.intent.action.VIEW"))
                        .setData(
                                Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
                Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(Intent.ACTION_VIE\u2026etails?id=\"+packageName))");
                // resolveActivity returns null when no installed app can open the link; the tap is
                // then ignored instead of letting startActivity throw ActivityNotFoundException.
                if (this.getPackageManager().resolveActivity(intent, 0) != null) {
                    this.startActivity(intent);
                }
                break;
            case R.id.nav_share:
                // Shares the same store link as plain text with any app that accepts text/plain.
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

        ((DrawerLayout) this.findCachedViewById(ViewIds.draw)).closeDrawer(GravityCompat.START);
        // true tells the navigation view the item was handled.
        return true;
    }

    /**
     * Cache of looked-up views keyed by boxed id; null until the first findCachedViewById call
     * creates it.
     */
    public HashMap viewCache;

    /**
     * Returns the view for id, calling findViewById only on a miss. A null result is stored too,
     * but get() then returns null again, so a missing view is looked up afresh on each call rather
     * than remembered.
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
        // The layout must be set before any lookup below, or the lookups find nothing and the null
        // checks and listener calls throw.
        this.setContentView(R.layout.about_layout);

        Toolbar titleBar = (Toolbar) this.findCachedViewById(ViewIds.tbar);
        Intrinsics.checkExpressionValueIsNotNull(titleBar, "tbar");
        titleBar.setTitle("About Us");

        ((TextView) this.findCachedViewById(ViewIds.privacy)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Opens the same privacy page as the nav_privacy drawer item.
                        String url = "https://privacy.example/policy";
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        About.this.startActivity(intent);
                    }
                }
        );
        // textView and listener are reused: first for the share link, then reassigned for the rate
        // link.
        TextView textView = (TextView) this.findCachedViewById(ViewIds.share);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = (new Intent("android.intent.action.SEND"))
                        .putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + About.this.getPackageName())
                        .setType("text/plain");
                About.this.startActivity(intent);
            }
        };
        textView.setOnClickListener(listener);
        textView = (TextView) this.findCachedViewById(ViewIds.rate);
        listener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = (new Intent("android.intent.action.VIEW"))
                        .setData(
                                Uri.parse("https://play.google.com/store/apps/details?id=" + About.this.getPackageName()));
                Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(Intent.ACTION_VIE\u2026etails?id=\"+packageName))");
                // Same resolveActivity guard as nav_rate: with no app to open the store page, the
                // tap does nothing.
                if (About.this.getPackageManager().resolveActivity(intent, 0) != null) {
                    About.this.startActivity(intent);
                }
            }
        };
        textView.setOnClickListener(listener);

        View view = this.findViewById(R.id.tbar);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.tbar)");
        Toolbar toolbar = (Toolbar) view;
        // Installing the toolbar as the support action bar lets the drawer toggle below draw its
        // indicator in it.
        this.setSupportActionBar(toolbar);

        view = this.findViewById(R.id.draw);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.draw)");
        DrawerLayout drawerLayout = (DrawerLayout) view;

        // Both description resource ids are 0; syncState() sets the indicator to the drawer's
        // current open or closed state once the listener is attached.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Registering this activity routes drawer taps to onNavigationItemSelected.
        view = this.findViewById(R.id.nav);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.nav)");
        ((NavigationView) view).setNavigationItemSelectedListener(this);
    }
}
