/*
 * Static integer unit conversions for volume, speed, temperature, length, weight, area and flow,
 * annotated with B4A library metadata. Each method takes an int, scales it by a fixed factor and
 * returns an int. No state is shared, so the methods can be called in any order. Factors that are
 * not whole numbers are applied in double arithmetic and then cast back to int, which drops the
 * fractional part toward zero instead of rounding.
 */
package com.vallaro.sqft;

import anywheresoftware.b4a.BA;

@BA.Author ("unit_dev")
@BA.ShortName ("SqFt")
@BA.Version(1f)

public class volume {
		

		public static int cubicFeettocubicInches (int cubicFeet)
		{
	    // 1728 is 12 cubed, so the whole conversion stays in int arithmetic and loses nothing.
	    int cubicInches = cubicFeet * 1728;
	    return cubicInches;
		} 
		
	    public static int cubicFeettoCubicMeters (int cubicFeet)
		{
	    // The cast truncates, so small inputs collapse to zero: 35 * 0.028 = 0.98, which returns
	    // 0.
	    int CubicMeters = (int) (cubicFeet * 0.028); 
	   	return CubicMeters;
		} 
		
	    public static int cubicFeettocubicYards (int cubicFeet)
		{
	    // Dividing by 27.0 rather than 27 does the division in double before the single
	    // truncation; 53 / 27.0 = 1.96, which returns 1.
	    int cubicYards = (int) (cubicFeet / 27.0);
	    return cubicYards;
		} 
		
	    public static int cubicInchestoCentimeters (int cubicInches)
		{
	    int Centimeters = (int) (cubicInches * 16.4);
	    return Centimeters;
		}
		    
	    public static int cubicYardstoCubicMeters (int cubicYards)
		{
	    int CubicMeters = (int) (cubicYards * 0.765);
	    return CubicMeters;
	}
	        
	    public static int gallonsToCubicMeters (int gallons)
		{
	    int CubicMeters = (int) (gallons * 0.0038);
	    return CubicMeters;
		}
		
	    public static int gallonsToLiters (int gallons)
		{
	    int Liters = (int) (gallons * 3.8);
	    return Liters;
		}
		
	    public static int gallonstoPints (int gallons)
		{
	    int pints = gallons * 8;
	    return pints;
		}
		
	    public static int gallonstoQuarts (int gallons)
		{
	    int quarts = gallons * 4;
	    return quarts;
		}
		
	    public static int quartstoGallons (int quarts)
		{
	    // 7 * 0.25 = 1.75, which returns 1, so leftover quarts are dropped.
	    int gallons = (int) (quarts * 0.25);
	    return gallons;
		}
		
	    public static int quartstoPints (int quarts)
		{
	    int pints = quarts * 2;
	    return pints;
		}
		
	    //***************Speed converts********************
	    public static int feetSecondToMetersSecond (int feetSecond)
		{
	    int MetersSecond = (int) (feetSecond * 0.3048);
	    return MetersSecond;
		}
		
	    public static int milesHoursToFeetMinute (int miles)
		{
	    int fMinute = miles * 88;
	    return fMinute;
		}
		
	    public static int milesHoursToFeetSecond (int miles)
		{
	    // Writing 88.0 keeps the whole expression in double so that only one truncation happens at
	    // the end: 30 * 88.0 / 60 = 44.0, which returns 44.
	    int fSecond = (int) (miles * 88.0 / 60);
	    return fSecond;
		}
		
	    public static int milesHourToKilometerHour (int milesHour)
		{
	    int KilometerHour = (int) (milesHour * 1.609);
	    return KilometerHour;
		}
		
	    public static int milesHourToMetersSecond (int milesHour)
		{
	    int MetersSecond = (int) (milesHour * 0.447);
	    return MetersSecond;
		}
		
	    public static int milesToKilometers (int miles)
		{
	   	int kilometers = (int) (miles * 1.61);
	    return kilometers;
		}
		
	    //******************Temperature*********************
	    public static int celsiusToFahrenheit (int celsius)
		{
	   	// Integer arithmetic runs left to right, multiplying before dividing so the division by 5
	   	// truncates only once: 37 * 9 = 333, 333 / 5 = 66, plus 32 gives 98.
	   	int fahrenheit = celsius * 9 / 5 + 32;
	    return fahrenheit;
		}
		
	    public static int fahrenheitToCelsius (int fahrenheit)
		{
	   	// Integer division truncates toward zero, which also holds for negative values: 100 gives
	   	// 68 * 5 / 9 = 37, and -40 gives -360 / 9 = -40.
	   	int celsius = (fahrenheit - 32) * 5 / 9;
	    return celsius;
		}
		
	    //********************Length*********************
	    public static int computeFeettoInches (int feet){
	    int inches = feet * 12;
	    return inches;
		}
		
	    public static int computeFeettoYards (int feet){
	    // 7 / 3.0 = 2.33, which returns 2.
	    int yards = (int) (feet / 3.0);
	    return yards;
		}
		
	    public static int computeInchestoFeet (int inches){
	    int feet = (int) (inches / 12.0);
	    return feet;
		}
		
	    public static int computeInchestoYards (int inches){
	    int yards = (int) (inches / 36.0);
	    return yards;
		}
		
	    public static int ouncesToPounds (int ounces){
	    int pounds = (int) (ounces / 16.0);
	    return pounds;
		}
		
	    public static int poundsToOunces (int pounds){
	    int ounces = pounds * 16;
	    return ounces;
		}
		
	    public static int tonsMetricToPounds (int tons){
	    int pounds = tons * 2204;
	    return pounds;
		}
		
	    public static int tonsShortToPounds (int tons){
	    int pounds = tons * 2000;
	    return pounds;
		}
		
	    //********************Area***********************
	    public static int acresToSqFt (int acres){
	    int ToSqFt = acres * 43560;
	    return ToSqFt;
		}
		
	    // The two sides are multiplied as given, with no unit conversion, so the result is in the
	    // square of whatever unit the caller uses.
	    public static int computeSqft (int length,int width){
	    int area = length * width;
	    return area;
		}
		
	    public static int sqMilesToAcres (int sqMiles){
	    int ToAcres = sqMiles * 640;
	    return ToAcres;
		}
		
	    public static int yardsToInches (int yards){
	    int ToInches = yards * 36;
	    return ToInches;
		}
		
	    public static int yardsToFeet (int yards){
	    int ToFeet = yards * 3;
	    return ToFeet;
		}
		
	    public static int MilesToFeet (int miles){
	    int ToFeet = miles * 5280;
	    return ToFeet;
		}
		
	    public static int milesToYards (int miles){
	    int ToYards = miles * 1760;
	    return ToYards;
		}
		
	    public static int inchesToMillimeters (int inches){
	    int ToMillimeters = (int) (inches * 25.4);
	    return ToMillimeters;
		}
		
	    public static int inchesToCentimeters (int inches){
	    int ToCentimeters = (int) (inches * 2.54);
	    return ToCentimeters;
		}
		
	    public static int gallonToCubicmetersMin (int gallon){
	    int ToCubicmetersMin = (int) (gallon * 0.0038);
	    return ToCubicmetersMin;
		}
		
	    public static int gallonToLiterSec (int gallon){
	    int ToLiterSec = (int) (gallon * 0.06309);
	    return ToLiterSec;
		}
		
	    public static int cubicFeetToLiterSec (int cubicFeet){
	    int ToLiterSec = (int) (cubicFeet * 28.317);
	    return ToLiterSec;
		}
		
	    public static int inchesToMeters (int inches){
	    // Any input below 40 returns 0, because 39 * 0.0254 = 0.99 truncates to 0.
	    int ToMeters = (int) (inches * 0.0254);
	    return ToMeters;
	}
}
