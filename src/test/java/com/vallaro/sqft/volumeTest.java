/*
 * Checks SqFt's unit conversions group by group, each assertion pairing an int input with the int
 * the conversion must return. Pairs such as 26 and 27 cubic feet straddle a whole-unit boundary,
 * so a change in how fractions are dropped fails the test.
 */
package com.vallaro.sqft;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** One test a group of SqFt's conversions; scaled results are truncated toward zero. */
public class volumeTest {
@Test
public void volumeAndLiquid() {
assertEquals(3456, volume.cubicFeettocubicInches(2));
assertEquals(2, volume.cubicFeettoCubicMeters(100));
// 26 / 27 is 0.96 cubic yards, so the fraction must be dropped to reach 0, while 27 gives exactly
// 1.
assertEquals(0, volume.cubicFeettocubicYards(26));
assertEquals(1, volume.cubicFeettocubicYards(27));
assertEquals(38, volume.gallonsToLiters(10));
assertEquals(12, volume.gallonstoQuarts(3));
assertEquals(1, volume.quartstoGallons(7));
}

@Test
public void speed() {
assertEquals(3, volume.feetSecondToMetersSecond(10));
assertEquals(5280, volume.milesHoursToFeetMinute(60));
assertEquals(46, volume.milesHoursToFeetSecond(32));
// 100 miles/hour is 160.9 km/hour, kept as 160.
assertEquals(160, volume.milesHourToKilometerHour(100));
}

@Test
public void temperature() {
// 37 C is 98.6 F, kept as 98.
assertEquals(98, volume.celsiusToFahrenheit(37));
assertEquals(100, volume.fahrenheitToCelsius(212));
// 0 F is -17.78 C, and -17 rather than -18 shows the cut goes toward zero, not down.
assertEquals(-17, volume.fahrenheitToCelsius(0));
}

@Test
public void length() {
assertEquals(36, volume.computeFeettoInches(3));
assertEquals(1, volume.computeFeettoYards(3));
assertEquals(1, volume.computeInchestoFeet(12));
// 1079 inches / 36 is 29.97 yards, kept as 29.
assertEquals(29, volume.computeInchestoYards(1079));
assertEquals(5280, volume.MilesToFeet(1));
assertEquals(254, volume.inchesToMillimeters(10));
assertEquals(25, volume.inchesToMillimeters(1));
// 39 inches is 0.99 m and 40 inches is 1.02 m, so this pair pins the cut at one metre.
assertEquals(0, volume.inchesToMeters(39));
assertEquals(1, volume.inchesToMeters(40));
}

@Test
public void weight() {
assertEquals(32, volume.poundsToOunces(2));
assertEquals(1, volume.ouncesToPounds(16));
assertEquals(2000, volume.tonsShortToPounds(1));
}

@Test
public void area() {
assertEquals(87120, volume.acresToSqFt(2));
assertEquals(12, volume.computeSqft(3, 4));
assertEquals(640, volume.sqMilesToAcres(1));
}

@Test
public void flow() {
assertEquals(3, volume.gallonToCubicmetersMin(1000));
// 100 gallons/minute x 3.785 / 60 is 6.31 litres/second, kept as 6.
assertEquals(6, volume.gallonToLiterSec(100));
assertEquals(56, volume.cubicFeetToLiterSec(2));
}
}
