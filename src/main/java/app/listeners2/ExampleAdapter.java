/*
 * RecyclerView adapter that inflates example_tile for each grid cell. It fills the tile's image
 * and title from the IndexedTitle at that position and attaches a MainClickListener built from
 * this adapter and the position. RecyclerView calls onCreateViewHolder to make tiles and
 * onBindViewHolder to fill new or reused ones, and getItemCount sets how many positions exist.
 */
package app.listeners2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.List;

/**
 * Adapter for the Home grid. Each tile shows the drawable held in IndexedTitle.imageRes above its
 * title; a tap hands the tile's position to MainClickListener.
 */
public final class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder> {
    /**
     * getItemCount returns this list's size and each bind reads the element at its position, so an
     * empty list shows no tiles.
     */
    public final List<IndexedTitle> items;
    public final Context context;

    @Override
    public ExampleAdapter.ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View tile = AppHelpers.inflateView(parent, R.layout.example_tile, parent, false);
        return new ExampleViewHolder(tile);
    }

    @Override
    public void onBindViewHolder(ExampleAdapter.ExampleViewHolder holder, int position) {
        // The ImageView and TextView casts throw if iv_tile or tv_tile has another type in
        // example_tile.
        IndexedTitle tileModel = this.items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.iv_tile)).setImageResource(tileModel.imageRes);
        ((TextView) holder.itemView.findViewById(R.id.tv_tile)).setText(tileModel.title);
        // The position is fixed at bind time; the list never changes after the grid is built.
        holder.itemView.setOnClickListener(new MainClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public ExampleAdapter(List<IndexedTitle> items, Context context) {
        super();
        this.items = items;
        this.context = context;
    }

    /**
     * Holds nothing beyond itemView, so each bind looks the tile's views up again.
     */
    public static final class ExampleViewHolder extends RecyclerView.ViewHolder {
        public ExampleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
