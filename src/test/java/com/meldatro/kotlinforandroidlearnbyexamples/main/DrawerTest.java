/*
 * Checks the navigation drawer on the Alert screen and the links on the About screen by clicking
 * each item and reading the intent the activity asked to start. Robolectric's
 * getNextStartedActivity removes each intent it returns. So every item check sees only that item's
 * intent. The rate entries are tried twice. Before StartTest.storeResolvable they start nothing;
 * afterwards they start a view intent for the app's store page.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.Screens.start;
import static testing.Screens.started;
import static testing.Screens.tap;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.drawerlayout.widget.DrawerLayout;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Store page prefix; the app's package name or another id is appended to it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private static Intent item(Activity a, int id) {
        // The item is found inside the nav view. The result is the intent its click started, or
        // null if it started none.
        a.findViewById(R.id.nav).findViewById(id).performClick();
        return started(a);
    }

    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void drawerItemsOpenTheirTargets() {
        Alert a = start(Alert.class);
        DrawerLayout drawer = a.findViewById(R.id.draw);
        ViewGroup bar = a.findViewById(R.id.tbar);
        // The toolbar's navigation button has no id, so each ImageButton child is clicked, which
        // opens the drawer.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals(About.class.getName(), item(a, R.id.nav_about).getComponent().getClassName());
        // Choosing an item closes the drawer again.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(Favourite.class.getName(), item(a, R.id.nav_tools).getComponent().getClassName());
        Intent share = item(a, R.id.nav_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE + a.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        Intent chooser = item(a, R.id.nav_contact);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Open Email", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The contact item wraps its mail intent in a chooser, so the mail details are read from
        // the chooser's EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"contact@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertView("https://m.facebook.com/example-page/", item(a, R.id.nav_facebook));
        assertView(STORE + "com.example.game", item(a, R.id.nav_game));
        assertView("https://sites.google.com/view/example-privacy-policy/home", item(a, R.id.nav_privacy));
        // Until StartTest.storeResolvable has run for this activity, the rate item starts nothing.
        assertNull(item(a, R.id.nav_rate));
        StartTest.storeResolvable(a);
        assertView(STORE + a.getPackageName(), item(a, R.id.nav_rate));
        assertEquals(Home.class.getName(), item(a, R.id.nav_home).getComponent().getClassName());
        // The home item starts Home and also finishes the drawer screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aboutLinksOpenPrivacyShareAndRate() {
        About a = start(About.class);
        tap(a, R.id.privacy);
        assertView("https://privacy.example/policy", started(a));
        tap(a, R.id.share);
        Intent share = started(a);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE + a.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        tap(a, R.id.rate);
        // About's rate link behaves like the drawer's: nothing is started until the store is made
        // resolvable.
        assertNull(started(a));
        StartTest.storeResolvable(a);
        tap(a, R.id.rate);
        assertView(STORE + a.getPackageName(), started(a));
    }
}
