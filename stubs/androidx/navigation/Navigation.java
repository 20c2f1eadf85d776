// Stand-in for androidx.navigation.Navigation: finds the NavController set on a view (by a NavHostFragment on
// its view) from any view inside it, or from an activity and a view id.
package androidx.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;

public final class Navigation {
    /**
     * Controllers are held in this static weak map keyed by view, whereas the library stores each
     * one as a tag on its view.
     */
    private static final WeakHashMap<View, NavController> sViewNavControllers = new WeakHashMap<>();

    private Navigation() {
    }

    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        }
        NavController navController = findViewNavController(view);
        if (navController == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
        }
        return navController;
    }

    public static void setViewNavController(View view, NavController controller) {
        if (controller == null) {
            sViewNavControllers.remove(view);
        } else {
            sViewNavControllers.put(view, controller);
        }
    }

    private static NavController findViewNavController(View view) {
        while (view != null) {
            NavController controller = sViewNavControllers.get(view);
            if (controller != null) {
                return controller;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
