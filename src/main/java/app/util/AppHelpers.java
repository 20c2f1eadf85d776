/*
 * Static helpers used by the listeners and other screens: string building with a preset capacity,
 * view inflation, intent extras, toasts, logging, navigation lookup and a null check. Several
 * helpers append into a StringBuilder the caller passes in and return its text. A builder that
 * already holds text keeps it as a prefix. No helper keeps state between calls.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import c.c.b.a.b.j.j;
import c.c.b.a.e.a.l02;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class AppHelpers {
    /**
     * String.valueOf turns a null s into "null", so lengthPlus(null, 2) gives 6 rather than
     * throwing; lengthPlus("ab", 3) gives 5.
     */
    public static int lengthPlus(String s, int i) {
        return String.valueOf(s).length() + i;
    }

    /**
     * The returned RemoteException is built with no message or cause; str and th are only passed
     * to j.c.
     */
    public static RemoteException newRemoteException(String str, Throwable th) {
        j.c(str, th);
        return new RemoteException();
    }

    /**
     * The inflater comes from parent's context, but the view is inflated against container. With
     * attachToRoot true, LayoutInflater returns the container rather than the new view.
     */
    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup container, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, container, attachToRoot);
    }

    public static IObjectWrapper readInterface(Parcel parcel) {
        // The parcel is recycled right after its binder is read, so callers must not touch it
        // afterwards.
        IObjectWrapper r = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return r;
    }

    /**
     * length only sets the builder's starting capacity and never cuts the result:
     * buildStringThree(0, "id", 7) gives "id7".
     */
    public static String buildStringThree(int length, String a, int b) {
        return new StringBuilder(length).append(a).append(b).toString();
    }

    public static String buildStringFive(int length, String start, int mid, String end, int extra) {
        return new StringBuilder(length).append(start).append(mid).append(end).append(extra).toString();
    }

    public static String buildStringFour(int length, String a, String b, String c) {
        return new StringBuilder(length).append(a).append(b).append(c).toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newStringBuilderFour(int length, String a, String b, String c, String d) {
        return new StringBuilder(length).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * The map is written only after both j.a calls return, so an exception from either leaves it
     * unchanged.
     */
    public static void putValidated(String nullMsg1, String emptyMsg1, l02 vdxBean, String nullMsg2, LinkedHashMap map, String path, l02 value) {
        j.a(nullMsg1, emptyMsg1);
        j.a(vdxBean, nullMsg2);
        map.put(path, value);
    }

    /**
     * Both strings go into one new Bundle, and putExtras merges it into the intent's extras. A key
     * already present on the intent is replaced.
     */
    public static void putExtrasPair(String key1, String value1, String key2, String value2, Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        intent.putExtras(bundle);
    }

    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * The toast shows whatever the builder held, then name, then message. With a fresh builder,
     * "Camera" and " added to favorites" give "Camera added to favorites".
     */
    public static void showToast(StringBuilder builder, String name, String message, Context context, int duration) {
        builder.append(name);
        builder.append(message);
        Toast.makeText(context, builder.toString(), duration).show();
    }

    /**
     * The controller of the nav host whose view has viewId in the activity's content.
     */
    public static NavController findNavController(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    /**
     * A null reference throws NullPointerException; any other is returned as it is.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
