// Stand-in for the B4A runtime (served by no registry): loads a layout and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

public class LayoutBuilder {
private static double scaleRate;

public static class ViewWrapperAndAnchor {
public final ViewWrapper vw;
ViewWrapperAndAnchor(View view) {
vw = new ViewWrapper(view);
}
}

// Places a view in its parent, in pixels, through its layout parameters.
public static class ViewWrapper {
private final View view;
ViewWrapper(View view) {
this.view = view;
}
private ViewGroup.MarginLayoutParams lp() {
return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
}
public void setLeft(int left) { lp().leftMargin = left; view.requestLayout(); }
public void setTop(int top) { lp().topMargin = top; view.requestLayout(); }
public void setWidth(int width) { lp().width = width; view.requestLayout(); }
public void setHeight(int height) { lp().height = height; view.requestLayout(); }
}

// Inflates res/layout/NAME.xml as the activity's content, maps each view with an id by that id's
// name, then calls <activity's package>.designerscripts.LS_NAME.LS_general.
public static void loadLayout(Activity activity, String name) throws Exception {
activity.setContentView(activity.getResources().getIdentifier(name, "layout", activity.getPackageName()));
LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
collect(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), views);
DisplayMetrics dm = activity.getResources().getDisplayMetrics();
Class.forName(activity.getClass().getPackage().getName() + ".designerscripts.LS_" + name)
.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
.invoke(null, views, dm.widthPixels, dm.heightPixels, dm.density);
}

private static void collect(View view, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
if (view.getId() != View.NO_ID) views.put(view.getResources().getResourceEntryName(view.getId()), new ViewWrapperAndAnchor(view));
if (view instanceof ViewGroup) {
for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), views);
}
}

public static void setScaleRate(double rate) {
scaleRate = rate;
}

// Scales each view's left, top, width and height by 1 + rate x ((w + h) / (320 + 480) - 1), w and h
// the screen in dp; sizes such as match_parent stay.
public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
for (ViewWrapperAndAnchor v : views.values()) {
DisplayMetrics dm = v.vw.view.getResources().getDisplayMetrics();
double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1);
ViewGroup.MarginLayoutParams lp = v.vw.lp();
lp.leftMargin = (int) (lp.leftMargin * scale);
lp.topMargin = (int) (lp.topMargin * scale);
if (lp.width >= 0) lp.width = (int) (lp.width * scale);
if (lp.height >= 0) lp.height = (int) (lp.height * scale);
v.vw.view.requestLayout();
}
}
}
