/*
 * Shows the camera lesson screen: an action-bar title, a floating button that opens the Cam demo,
 * and a vertical list of two entries. The list is bound by CameraAdapter, which writes each
 * CameraHolder's name into a camera_row and attaches a CameraMenuClick carrying the adapter and
 * row position. View lookups go through findCachedViewById, which keeps found views in viewCache.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.CameraHolder;
import app.listeners2.CameraMenuClick;

import app.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Cam;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class Camera extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_camera);
    // getSupportActionBar returns null when the theme provides no action bar, and the title is
    // only set when one exists.
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle("Capture Image");
    }
    FloatingActionButton playCamera = (FloatingActionButton) findCachedViewById(ViewIds.play_camera);
    playCamera.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        Intent intent = new Intent(Camera.this, Cam.class);
        Camera.this.startActivity(intent);
      }
    });
    // Position 0 is "MainActivity.kt" and position 1 is "activity_main.xml", the positions later
    // handed to CameraMenuClick.
    ArrayList<CameraHolder> cameraTitle = new ArrayList<CameraHolder>();
    cameraTitle.add(new CameraHolder("MainActivity.kt"));
    cameraTitle.add(new CameraHolder("activity_main.xml"));
    CameraAdapter cameraAdapter = new CameraAdapter(cameraTitle, this);
    RecyclerView cameraList = (RecyclerView) findCachedViewById(ViewIds.camera_list);
    Intrinsics.checkExpressionValueIsNotNull((Object) cameraList, "camera_list");
    cameraList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // This second lookup is a cache hit and returns the same RecyclerView that got the layout
    // manager.
    cameraList = (RecyclerView) findCachedViewById(ViewIds.camera_list);
    Intrinsics.checkExpressionValueIsNotNull((Object) cameraList, "camera_list");
    cameraList.setAdapter(cameraAdapter);
  }

  // looks a view up once and keeps it for later calls
  public View findCachedViewById(int id) {
    // The map is created on first use. A null lookup result is stored but counts as a miss, so a
    // missing id is searched again on every call.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(id));
    if (view == null) {
      view = findViewById(id);
      this.viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }

  /**
   * A static nested class with no activity reference, which keeps the caller's list object itself,
   * not a copy.
   */
  public static final class CameraAdapter extends RecyclerView.Adapter {
    public final ArrayList<CameraHolder> items;
    public final Context context;

    public CameraAdapter(ArrayList<CameraHolder> items, Context context) {
      if (items == null) {
        Intrinsics.checkParameterIsNotNull(items, "notifyList");
        throw null;
      }
      if (context == null) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        throw null;
      }
      this.items = items;
      this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (parent == null) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        throw null;
      }
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // The row is inflated with attachToRoot false, so the RecyclerView attaches it.
      View row = inflater.inflate(R.layout.camera_row, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(row, "notify");
      return new CameraViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder == null) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        throw null;
      }
      CameraHolder cameraHolder = this.items.get(position);
      Intrinsics.checkExpressionValueIsNotNull(cameraHolder, "notifyList[position]");
      String title = cameraHolder.cameraName;
      String text = "itemView";
      // The cast holds because onCreateViewHolder only ever creates CameraViewHolder.
      View itemView = ((CameraViewHolder) holder).itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView, text);
      String name = "itemView.tv_camera";
      TextView textView = (TextView) itemView.findViewById(ViewIds.tv_camera);
      Intrinsics.checkExpressionValueIsNotNull(textView, name);
      textView.setText(title);
      // A new listener is built on every bind, so a recycled row carries the position of the item
      // it now shows.
      View.OnClickListener clickListener = new CameraMenuClick(this, position);
      itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
      return this.items.size();
    }

    public static final class CameraViewHolder extends RecyclerView.ViewHolder {
      public CameraViewHolder(View itemView) {
        super(itemView);
        if (itemView == null) {
          Intrinsics.checkParameterIsNotNull(itemView, "itemView");
          throw null;
        }
      }
    }
  }
  /**
   * Maps Integer view ids to found views, and stays null until the first findCachedViewById call.
   */
  public HashMap viewCache;
}
