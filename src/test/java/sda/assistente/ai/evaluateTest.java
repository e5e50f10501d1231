/*
 * Drives evaluate._mathtext with formula strings and checks both the returned text and the static
 * evaluate._erro flag it leaves behind. @Before starts main, so main.processBA exists and
 * evaluate's globals are set before any formula runs. Error cases expect the error message itself
 * as the result, with _erro true.
 */
package sda.assistente.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Evaluates formulas through evaluate._mathtext, with main started first as the app does. */
@RunWith(RobolectricTestRunner.class)
public class evaluateTest {
@Before
public void startMain() {
Robolectric.buildActivity(main.class).setup();
}

private static void assertResult(String formula, String expected, boolean erro) throws Exception {
// The formula doubles as the assertion message, so a failure names its input.
assertEquals(formula, expected, evaluate._mathtext(main.processBA, formula));
// _erro is static and read after the call, so it reflects only the latest formula.
assertEquals(formula, erro, evaluate._erro);
}

@Test
public void evaluatesAFormula() throws Exception {
// (1+2)*3 is 9 and 2^3 is 8, so the result is 1, printed with no fraction.
assertResult("(1+2)*3-2^3", "1", false);
}

@Test
public void operatorsApplyInOrder() throws Exception {
assertResult("2+3*4", "14", false);
// 10-4-3 gives 3 only if subtraction groups left to right; grouping right first would give 9.
assertResult("10-4-3", "3", false);
assertResult("7 mod 3", "1", false);
// -7 MOD 3 expects -1, a remainder that keeps the left operand's sign.
assertResult("-7 MOD 3", "-1", false);
}

@Test
public void namesResolveInAnyCaseWithTheirOwnSign() throws Exception {
assertResult("pi*2", "6.283185307179586", false);
assertResult("2*-PI", "-6.283185307179586", false);
assertResult("-PI*EX", "-8.539734222673566", false);
assertResult("PI*-EX", "-8.539734222673566", false);
assertResult("EX^-PI", "0.043213918263772265", false);
}

@Test
public void functionsApplyToTheirGroup() throws Exception {
assertResult("COS(PI)", "-1", false);
assertResult("SIND(90)", "1", false);
assertResult("ATAND(1)", "45", false);
assertResult("LOG(1000)", "3", false);
assertResult("LN(EX)", "1", false);
// INT rounds down: -2.5 becomes -3, not -2.
assertResult("INT(-2.5)", "-3", false);
assertResult("ABS(-3)", "3", false);
assertResult("SQRT(16)", "4", false);
}

@Test
public void factorialTakesNonNegativeWholeNumbers() throws Exception {
assertResult("5!", "120", false);
assertResult("0!", "1", false);
assertResult("2*0!", "2", false);
assertResult("2.5!+1", "Invalid factorial", true);
// The factorial error replaces the whole result, even from inside a function.
assertResult("SQRT(2.5!)", "Invalid factorial", true);
}

@Test
public void exponentLiteralsKeepTheirSign() throws Exception {
assertResult("1e-5*2", "2.0E-5", false);
}

@Test
public void errorsAreReported() throws Exception {
assertResult("(1+2", "Parentheses error", true);
// Adjacent groups, or a number before a group, have no operator between them and are rejected
// instead of multiplied.
assertResult("(1)(2)", "Invalid Input", true);
assertResult("2(3)", "Invalid Input", true);
assertResult("1/0", "Division by zero error", true);
// An operator with no left operand used to loop for ever, so it runs on a thread of its own.
Thread typo = new Thread(() -> {
try { evaluate._mathtext(main.processBA, "2+(*3)"); } catch (Exception e) { }
});
// As a daemon, a thread that never ends cannot keep the test JVM running.
typo.setDaemon(true);
typo.start();
typo.join(10000);
assertFalse("2+(*3) hangs", typo.isAlive());
// The thread discards its return value, so the result is read from the static _calcresult.
assertEquals("Invalid Input", evaluate._calcresult);
assertResult("SQRT(-4)", "SQRT error(negative value)", true);
// Cleared first, so the check after abc+1 proves that formula set it.
main.processBA.lastException = null;
assertResult("abc+1", "unhandled error", true);
assertNotNull(main.processBA.lastException);
}
}
