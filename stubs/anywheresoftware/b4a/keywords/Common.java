// Stand-in for the B4A runtime (served by no registry): only the keywords that this project calls.
package anywheresoftware.b4a.keywords;

public class Common {
public static final boolean True = true;
public static final boolean False = false;
public static final double cPI = Math.PI;
public static final double cE = Math.E;
public static void Log(String message) {
android.util.Log.i("B4A", message);
}
public static boolean IsNumber(String text) {
try {
Double.parseDouble(text);
return true;
} catch (NumberFormatException e) {
return false;
}
}
public static double Floor(double value) { return Math.floor(value); }
public static double Abs(double value) { return Math.abs(value); }
public static double Power(double base, double exponent) { return Math.pow(base, exponent); }
public static double Sqrt(double value) { return Math.sqrt(value); }
public static double Sin(double radians) { return Math.sin(radians); }
public static double Cos(double radians) { return Math.cos(radians); }
public static double Tan(double radians) { return Math.tan(radians); }
public static double ASin(double value) { return Math.asin(value); }
public static double ACos(double value) { return Math.acos(value); }
public static double ATan(double value) { return Math.atan(value); }
public static double SinD(double degrees) { return Math.sin(Math.toRadians(degrees)); }
public static double CosD(double degrees) { return Math.cos(Math.toRadians(degrees)); }
public static double TanD(double degrees) { return Math.tan(Math.toRadians(degrees)); }
public static double ASinD(double value) { return Math.toDegrees(Math.asin(value)); }
public static double ACosD(double value) { return Math.toDegrees(Math.acos(value)); }
public static double ATanD(double value) { return Math.toDegrees(Math.atan(value)); }
// log10 on both sides keeps whole powers of ten exact: 1000 in base 10 gives 3.
public static double Logarithm(double number, double base) {
return Math.log10(number) / Math.log10(base);
}
}
