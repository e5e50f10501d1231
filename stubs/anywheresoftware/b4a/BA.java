// Stand-in for the B4A runtime (served by no registry): only the members that this project calls.
package anywheresoftware.b4a;

public class BA {
public BA processBA;
public Exception lastException;
public @interface Author { String value(); }
public @interface ShortName { String value(); }
public @interface Version { float value(); }
public void setLastException(Exception e) {
lastException = e;
}
// A whole number prints with no fraction; any other value as Java prints a double.
public static String NumberToString(double value) {
if (value == (long) value) return Long.toString((long) value);
return Double.toString(value);
}
public static String ObjectToString(Object o) {
return String.valueOf(o);
}
public static double ObjectToNumber(Object o) {
if (o instanceof Number) return ((Number) o).doubleValue();
return Double.parseDouble(String.valueOf(o));
}
}
