/*
 * Handles a click on a favorites list row. At click time it reads the timeName of the item at its
 * stored index in the owning adapter and passes that label to TopicLauncher, which opens the
 * matching screen.
 */
package app.listeners2;

import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.main.Favourite;

public final class TopicItemClick implements View.OnClickListener {

    public final Favourite.FavouriteAdapter owner;
    public final int index;
    public final TopicLauncher launcher;

    @Override
    public final void onClick(View view) {
        String name = this.owner.items.get(this.index).timeName;
        this.launcher.launchActivity(name);
    }

    public TopicItemClick(Favourite.FavouriteAdapter owner, int index, TopicLauncher launcher) {
        this.owner = owner;
        this.index = index;
        this.launcher = launcher;
    }
}
