/*
 * Shows a text-to-speech example screen. onCreate fills a vertical RecyclerView with two fixed
 * file-name rows through SpeechAdapter, wires a floating button that opens the Speech activity,
 * and hooks the toolbar to a navigation drawer. The menu's add item toggles a favorite stored
 * under the key "49" in FavDatabase. favState carries the current "0" or "1" value between
 * onCreateOptionsMenu, which reads it from the database, and onOptionsItemSelected, which flips
 * it. Drawer choices open other activities or outside intents and then close the drawer, and views
 * fetched through findCachedViewById are remembered in viewCache for the activity's life.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.FavDatabase;
import app.listeners2.NotificationName;
import app.listeners2.SpeakLinkListener;

import app.shared.base.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Speech;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class Speak extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Maps a boxed view id to the View found for it. It is created lazily by findCachedViewById,
     * so it stays null until the first lookup.
     */
    public HashMap viewCache;
    /**
     * Favorite flag kept as text, "0" or "1". It starts at "0" and stays so unless
     * onCreateOptionsMenu finds a stored row for key "49".
     */
    public String favState = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every lookup below searches the view tree it
        // creates.
        this.setContentView(R.layout.nineteen);
        final Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.tbar_speak);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "tbar_speak");
        toolbar.setTitle("Text To Speech");
        FloatingActionButton playButton = (FloatingActionButton) this.findCachedViewById(ViewIds.play_speech);
        // Each tap starts a new Speech activity on top, so this screen stays on the back stack
        // beneath it.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent(Speak.this, Speech.class);
                Speak.this.startActivity(intent);
            }
        });
        // The row list is fixed at two names, so getItemCount reports 2 for this screen.
        ArrayList<NotificationName> notifyList = new ArrayList<>();
        notifyList.add(new NotificationName("MainActivity.kt"));
        notifyList.add(new NotificationName("activity_main.xml"));
        SpeechAdapter speechAdapter = new SpeechAdapter(notifyList, this);
        RecyclerView speechList = (RecyclerView) findCachedViewById(ViewIds.speech_list);
        Intrinsics.checkExpressionValueIsNotNull(speechList, "speech_list");
        speechList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The second lookup comes from the cache and returns the same RecyclerView instance as the
        // first.
        speechList = (RecyclerView) findCachedViewById(ViewIds.speech_list);
        Intrinsics.checkExpressionValueIsNotNull(speechList, "speech_list");
        speechList.setAdapter(speechAdapter);
        // The toolbar is fetched again with plain findViewById and installed as the support action
        // bar. This is what makes onCreateOptionsMenu put the add item on it.
        View found = this.findViewById(R.id.tbar_speak);
        Intrinsics.checkExpressionValueIsNotNull(found, "findViewById(R.id.tbar_speak)");
        Toolbar supportToolbar = (Toolbar) found;
        this.setSupportActionBar(supportToolbar);
        found = this.findViewById(R.id.draw);
        Intrinsics.checkExpressionValueIsNotNull(found, "findViewById(R.id.draw)");
        final DrawerLayout drawerLayout = (DrawerLayout) found;
        // Both description resource arguments are 0. Registering the toggle as a drawer listener
        // and calling syncState keep the toolbar's drawer icon matched to the drawer's open or
        // closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, supportToolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        found = this.findViewById(R.id.nav);
        Intrinsics.checkExpressionValueIsNotNull(found, "findViewById(R.id.nav)");
        ((NavigationView) found).setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item never gets past this: the Intrinsics check throws for it, and throw null is
        // only a fallback.
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        // Only the add item is handled here, and every item, including add, still goes to the
        // superclass afterwards.
        if(item.getItemId() == R.id.add) {
            // The toggle is decided by the in-memory flag rather than by re-reading the database.
            // "0" inserts a row with state "1", and any other value removes the favorite.
            if (this.favState.equals("0")) {
                this.favState = "1";
                new FavDatabase(this).insertFavorite("Text To Speech", "49", this.favState);
                Toast.makeText(this, "Text To Speech added to favorites", Toast.LENGTH_SHORT).show();
                item.setIcon(R.drawable.favorite_black);
            } else {
                this.favState = "0";
                FavDatabase favDatabase = new FavDatabase(this);
                // Removal runs two deletes: clearFavorite for key "49", then a direct delete of
                // Favs rows whose name column equals "Text To Speech". The "=?" placeholder binds
                // the name from the argument array instead of pasting it into the SQL.
                favDatabase.clearFavorite("49");
                SQLiteDatabase database = favDatabase.getReadableDatabase();
                database.delete("Favs", "name" + "=?", new String[]{"Text To Speech"});
                database.close();
                Toast.makeText(this, "Text To Speech removed from favorites", Toast.LENGTH_SHORT).show();
                item.setIcon(R.drawable.favorite);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu must be inflated before findItem(R.id.add) below can find the item.
        this.getMenuInflater().inflate(R.menu.add, menu);
        FavDatabase favDatabase = new FavDatabase(this);
        // Each loop pass copies a row's favstate into favState and sets the icon, so with several
        // rows the last one decides. With no rows the loop ends at once, and the inflated icon and
        // the current favState are left unchanged.
        Cursor cursor = favDatabase.queryFavorite("49");

        try {
            while (true){
                if(cursor.moveToNext()){
                    String favValue = cursor.getString(cursor.getColumnIndex("favstate"));
                    String string = favValue;
                    Intrinsics.checkExpressionValueIsNotNull(string, "string");
                    this.favState = favValue;
                    // A value other than "1" or "0" still updates favState but leaves the icon as
                    // inflated.
                    if (Intrinsics.areEqual(this.favState, "1")) {
                        if(menu != null){
                            menu.findItem(R.id.add).setIcon(R.drawable.favorite_black);
                        }else{
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(this.favState, "0")) {
                        if(menu != null){
                            menu.findItem(R.id.add).setIcon(R.drawable.favorite);
                        }else{
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                } else {
                    break;
                }
            }
        } finally {
            // Runs even if reading a row throws, so the cursor and the helper are closed on every
            // path out of the loop.
            if (!cursor.isClosed()) {
                cursor.close();
            }
            favDatabase.close();

        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if(item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        Intent intent;
        // Each case starts one activity or intent. Only nav_home also finishes this screen, so
        // pressing back from Home does not return here.
        switch(item.getItemId()){
            case R.id.nav_about:
                intent = new Intent(this, About.class);
                this.startActivity(intent);
                break;
            case R.id.nav_contact:
                // The send intent is typed message/rfc822 and wrapped in a chooser so the user
                // picks the mail app. EXTRA_EMAIL takes the recipients as a String array.
                intent = new Intent("android.intent.action.SEND", Uri.parse("Email"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                intent.setType("message/rfc822");
                Intent chooser = Intent.createChooser(intent, "Open Email");
                this.startActivity(chooser);
                break;
            case R.id.nav_facebook:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://m.facebook.com/demo-page/"));
                this.startActivity(intent);
                break;
            case R.id.nav_game:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=org.sample.game"));
                this.startActivity(intent);
                break;
            case R.id.nav_home:
                intent = new Intent(this, Home.class);
                this.startActivity(intent);
                this.finish();
                break;
            case R.id.nav_privacy:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/sample-site/home"));
                this.startActivity(intent);
                break;
            case R.id.nav_rate:
                // The store link is built from this app's own package name. resolveActivity guards
                // the start, so when no app handles the VIEW intent the tap does nothing instead
                // of startActivity throwing ActivityNotFoundException.
                intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
                Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(Intent.ACTION_VIE…etails?id=\"+packageName))");
                if (this.getPackageManager().resolveActivity(intent, 0) != null) {
                    this.startActivity(intent);
                }
                break;
            case R.id.nav_share:
                // Sends the same package-based store link as plain text, with no resolve check
                // before starting.
                intent = (new Intent("android.intent.action.SEND")).putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.getPackageName()).setType("text/plain");
                this.startActivity(intent);
                break;
            case R.id.nav_tools:
                intent = new Intent(this, Favourite.class);
                this.startActivity(intent);
                break;
            default:
                break;
        }

        // Every choice, unknown ids included, ends by closing the drawer from the start edge and
        // returning true, which marks the item as handled.
        View drawerView = this.findCachedViewById(ViewIds.draw);
        ((DrawerLayout)drawerView).closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Looks a view up once and then returns the remembered result. Example: the first call with
     * ViewIds.speech_list runs findViewById and stores the RecyclerView, and a second call returns
     * it without searching. A null result is stored too, but because a null get counts as a miss,
     * that id is searched again on every call.
     */
    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * Static nested adapter, holding no link to a Speak instance, only the list and Context given
     * to its constructor. Each row shows a NotificationName's name and sends taps to
     * SpeakLinkListener with this adapter and the row position.
     */
    public static final class SpeechAdapter extends RecyclerView.Adapter {
        public final ArrayList<NotificationName> items;
        public final Context context;

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(parent == null) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                throw null;
            } else {
                // Inflating with attachToRoot false lets RecyclerView attach the row itself while
                // the parent's layout params still apply.
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_row, parent, false);
                Intrinsics.checkExpressionValueIsNotNull(row, "notify");
                return new Speak.SpeechAdapter.SpeechViewHolder(row);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vHolder, int position) {
            if(vHolder == null) {
                Intrinsics.checkParameterIsNotNull(vHolder, "holder");
                throw null;
            } else {
                Speak.SpeechAdapter.SpeechViewHolder holder = (Speak.SpeechAdapter.SpeechViewHolder)vHolder;
                // RecyclerView supplies a position from 0 to items.size() - 1, because
                // getItemCount reports the list size.
                NotificationName notification = this.items.get(position);
                Intrinsics.checkExpressionValueIsNotNull(notification, "notifyList[position]");
                View itemView = ((Speak.SpeechAdapter.SpeechViewHolder)vHolder).itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                TextView nameView = (TextView)itemView.findViewById(ViewIds.tv_notify);
                Intrinsics.checkExpressionValueIsNotNull(nameView, "itemView.tv_notify");
                nameView.setText(notification.getName());
                // A new listener is set on every bind and replaces the one left from the view's
                // previous position.
                holder.itemView.setOnClickListener((View.OnClickListener)(new SpeakLinkListener(this, position)));
            }
        }

        /**
         * Both arguments are required. The list is kept by reference, not copied.
         */
        public SpeechAdapter(ArrayList<NotificationName> notifyList, Context context) {
            super();
            if(notifyList == null) {
                Intrinsics.checkParameterIsNotNull(notifyList, "notifyList");
                throw null;
            } else if(context == null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            } else {
                this.items = notifyList;
                this.context = context;
            }
        }

        /**
         * Holds only the row view, so binding looks up child views through itemView each time.
         */
        public static final class SpeechViewHolder extends RecyclerView.ViewHolder {
            public SpeechViewHolder(final View itemView) {
                super(itemView);
                if(itemView == null) {
                    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                    throw null;
                }
            }
        }
    }
}
