// Converts each whole number given on the command line with one call of each group of SqFt
// (com.vallaro.sqft.volume) and prints the results with their units.
import com.vallaro.sqft.volume;

public class sqftexample {
public static void main(String[] args) {
for (String arg : args) {
int n = Integer.parseInt(arg);
System.out.println(n + " gallons = " + volume.gallonsToLiters(n) + " litres");
System.out.println(n + " miles/hour = " + volume.milesHourToKilometerHour(n) + " km/hour");
System.out.println(n + " F = " + volume.fahrenheitToCelsius(n) + " C");
System.out.println(n + " inches = " + volume.inchesToMillimeters(n) + " mm");
System.out.println(n + " pounds = " + volume.poundsToOunces(n) + " ounces");
System.out.println(n + " acres = " + volume.acresToSqFt(n) + " square feet");
System.out.println(n + " gallons/minute = " + volume.gallonToLiterSec(n) + " litres/second");
}
}
}
