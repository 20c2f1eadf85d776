// Stand-in for androidx.navigation.NavController: holds a navigation graph (an xml resource of <navigation
// app:startDestination="..."> with <fragment android:id android:name> destinations) and navigates to its start
// destination when the graph is set. The host (NavHostFragment) shows each destination it navigates to.
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavController {
    private final Context mContext;
    private final Map<Integer, String> mDestinations = new LinkedHashMap<>();
    private int mStartDestinationId;

    public NavController(Context context) {
        mContext = context;
    }

    /** Reads the graph resource and navigates to its start destination. */
    public void setGraph(int graphResId) {
        mDestinations.clear();
        mStartDestinationId = 0;
        XmlResourceParser parser = mContext.getResources().getXml(graphResId);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                // Only the root and its direct children are read, and a child's tag name is never
                // checked, so every depth-2 element becomes a destination; the library also reads
                // nested graphs, actions and arguments.
                if (parser.getDepth() == 1) {
                    if (!"navigation".equals(parser.getName())) {
                        throw new IllegalArgumentException("Graph root must be <navigation>, found <" + parser.getName() + ">");
                    }
                    mStartDestinationId = resourceAttribute(parser, "startDestination");
                } else if (parser.getDepth() == 2) {
                    int id = resourceAttribute(parser, "id");
                    String className = stringAttribute(parser, "name");
                    if (className != null && className.startsWith(".")) {
                        className = mContext.getPackageName() + className;
                    }
                    mDestinations.put(id, className);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Exception inflating navigation graph " + mContext.getResources().getResourceName(graphResId), e);
        } finally {
            parser.close();
        }
        if (!mDestinations.containsKey(mStartDestinationId)) {
            throw new IllegalStateException("Cannot navigate to startDestination 0x"
                    + Integer.toHexString(mStartDestinationId) + ": it is not a destination of the graph");
        }
        navigate(mStartDestinationId);
    }

    /**
     * The id must be a destination, since action ids are not looked up, and nothing is kept on a
     * back stack, unlike the library.
     */
    public void navigate(int resId) {
        String className = mDestinations.get(resId);
        if (className == null) {
            throw new IllegalArgumentException("navigation destination 0x" + Integer.toHexString(resId)
                    + " is unknown to this NavController");
        }
        navigateTo(resId, className);
    }

    /** Shows the destination; the host that owns this controller does that. */
    protected void navigateTo(int destinationId, String className) {
    }

    private static int resourceAttribute(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private static String stringAttribute(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }
}
