package sda.assistente.ai;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/** The news screen: it loads the layout "news". */
public class news extends android.app.Activity {
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
try { LayoutBuilder.loadLayout(this, "news");
 } 
       catch (Exception e) {
throw new RuntimeException(e);
 };
}
}
