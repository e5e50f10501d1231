package sda.assistente.ai;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * The launcher activity. The first time in the process it creates the process BA and sets the code
 * modules' globals, then it loads the layout "main".
 */
public class main extends android.app.Activity {
public static BA processBA;
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
try { if (processBA == null) {
processBA = new BA();
evaluate._process_globals();
 };
LayoutBuilder.loadLayout(this, "main");
 } 
       catch (Exception e) {
throw new RuntimeException(e);
 };
}
}
