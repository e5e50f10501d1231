/*
 * Scales all views at rate 0.3, then stretches the "splash" view over the whole screen.
 */
package sda.assistente.ai.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width,int height,float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Runs after scaleAll, so these full-screen bounds replace the scaled ones; a missing "splash" key
// throws.
views.get("splash").vw.setLeft(0);
views.get("splash").vw.setWidth((int)((1d)*width - (0)/2d));
views.get("splash").vw.setTop(0);
views.get("splash").vw.setHeight((int)((1d)*height - (0)/2d));

}
}
