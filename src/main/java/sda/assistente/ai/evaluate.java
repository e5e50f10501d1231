/*
 * Evaluates a formula string and returns either a number as text or an error message, keeping all
 * working values in static fields that its methods share. _mathtext normalises the formula, then
 * on each pass takes the innermost parenthesised group and blanks out any function name before it
 * (SIN, SQRT, LOG and others). It then reduces the group's binary operators in the fixed order ^,
 * MOD, /, *, -, +. For each operator it cuts the neighbouring operands into _lnums and _rnums, has
 * _forcheck turn them into _lnum and _rnum, computes _nnums, and has _changegrop splice the result
 * back into _grops. Errors set _erro and a message in _calcresult. _process_globals creates the
 * lookup lists and must run before _mathtext, which only refills them.
 */
package sda.assistente.ai;

import anywheresoftware.b4a.BA;

public class evaluate {
private static evaluate mostCurrent = new evaluate();
/**
 * Operand texts cut from _grops by _mathtext; _forcheck rewrites them in place (unmasking,
 * removing spaces, "!" and a sign) before parsing.
 */
public static String _lnums = "";
public static String _rnums = "";
/**
 * _lki is the index in _grops where the left operand starts; _rki counts the characters from the
 * operator after the right operand to the end of _grops, and is 0 when the right operand runs to
 * the end.
 */
public static int _lki = 0;
public static int _rki = 0;
/**
 * Result of the current binary operation, written back as text by _changegrop.
 */
public static double _nnums = 0;
/**
 * Numeric operand values set by _forcheck, either parsed from _lnums and _rnums or taken from the
 * PI/EX lookup lists.
 */
public static double _lnum = 0;
public static double _rnum = 0;
/**
 * Group being reduced: the text inside the innermost parentheses, or the whole formula once none
 * remain.
 */
public static String _grops = "";
/**
 * Final answer text or error message; also returned directly by the methods that set it.
 */
public static String _calcresult = "";
/**
 * Set on any error; _mathtext checks it after each _forcheck call and returns _calcresult at once.
 */
public static boolean _erro = false;
/**
 * Parallel name/value lists: the name at index k of _variablel pairs with the value at index k of
 * _valuel, and the same holds for the right-side pair. _mathtext fills each side with PI and EX.
 */
public static anywheresoftware.b4a.objects.collections.List _variablel = null;
public static anywheresoftware.b4a.objects.collections.List _variabler = null;
public static anywheresoftware.b4a.objects.collections.List _valuel = null;
public static anywheresoftware.b4a.objects.collections.List _valuer = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public b4a.example.dateutils _dateutils = null;
public sda.assistente.ai.main _main = null;
public sda.assistente.ai.news _news = null;
public sda.assistente.ai.escala _escala = null;
/**
 * Always throws; this module has no instance to hand out.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Splices _nnums back in place of "left operator right", keeping _grops before _lki and its last
 * _rki characters. For example, _grops "0+2*3+0" with _lki 2, _rki 2 and _nnums 6 gives "0+" + "6"
 * + "+0" = "0+6+0".
 */
public static String  _changegrop(anywheresoftware.b4a.BA _ba) throws Exception{
// replaces the evaluated operand pair inside GROPs with its result
_grops = _grops.substring((int) (0),_lki)+BA.NumberToString(_nnums)+_grops.substring((int)(_grops.length()-_rki),_grops.length());
anywheresoftware.b4a.keywords.Common.Log("GROPs="+_grops);
return "";
}
/**
 * Turns _lnums and _rnums into _lnum and _rnum. It returns "" on success. On error it sets _erro
 * and _calcresult and returns the message, so callers must test _erro.
 */
public static String  _forcheck(anywheresoftware.b4a.BA _ba) throws Exception{
int _ki = 0;
int _ng = 0;
int _rng = 0;
boolean _lfac = false;
boolean _rfac = false;
int _i = 0;
String _lerr = "";
String _rerr = "";
boolean _success = false;
double _fresult = 0;
// Undoes the masking _mathtext applied: "~" becomes a minus sign again and "Ep" becomes "E+", so
// scientific notation parses.
try { _lnums = _lnums.replace("~","-");
_rnums = _rnums.replace("~","-");
_rnums = _rnums.replace("Ep","E+");
_lnums = _lnums.replace("Ep","E+");
_rnums = _rnums.replace(" ","");
_lnums = _lnums.replace(" ","");
// Each operand has its own sign factor (_ng left, _rng right). It only scales values looked up by
// name (PI, EX); a negative literal is parsed with its own sign.
_ng = (int) (1);
_rng = (int) (1);
_lfac = anywheresoftware.b4a.keywords.Common.False;
// a trailing "!" marks a factorial
if (_lnums.length()>1 && _lnums.substring((int) (_lnums.length()-1),_lnums.length()).equals("!")) { 
_lnums = _lnums.replace("!","");
_lfac = anywheresoftware.b4a.keywords.Common.True;
 };
_rfac = anywheresoftware.b4a.keywords.Common.False;
if (_rnums.length()>1 && _rnums.substring((int) (_rnums.length()-1),_rnums.length()).equals("!")) { 
_rnums = _rnums.replace("!","");
_rfac = anywheresoftware.b4a.keywords.Common.True;
 };
// a leading "-" on a non-numeric operand becomes a sign factor
if (_lnums.length()>1 && _lnums.substring((int) (0),(int) (1)).equals("-") && anywheresoftware.b4a.keywords.Common.IsNumber(_lnums)==anywheresoftware.b4a.keywords.Common.False) { 
_ng = (int) (-1);
_lnums = _lnums.replace("-","");
 };
if (_rnums.length()>1 && _rnums.substring((int) (0),(int) (1)).equals("-") && anywheresoftware.b4a.keywords.Common.IsNumber(_rnums)==anywheresoftware.b4a.keywords.Common.False) { 
_rng = (int) (-1);
_rnums = _rnums.replace("-","");
 };
// Numeric literals are parsed here; for a name such as PI these parses are skipped and the lookup
// below sets the value.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_lnums)==anywheresoftware.b4a.keywords.Common.True) { 
_lnum = (double)(Double.parseDouble(_lnums));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_rnums)==anywheresoftware.b4a.keywords.Common.True) { 
_rnum = (double)(Double.parseDouble(_rnums));
 };
// An empty operand is treated as "0", so the parse further down does not fail on it.
if ((_lnums).equals("")) { 
_lnums = "0";
 };
if ((_rnums).equals("")) { 
_rnums = "0";
 };
_lerr = "";
_rerr = "";
_success = anywheresoftware.b4a.keywords.Common.False;
{
// Linear search of the left lookup list. A match applies the sign factor, so "-PI" gives _ng -1
// and _lnum about -3.14159.
final int step = 1;
final int limit = (int) (_variablel.getSize()-1);
_ki = (int) (0) ;
for (;_ki <= limit ;_ki = _ki + step  ) {
if ((_lnums).equals(BA.ObjectToString(_variablel.Get(_ki)))) { 
_lnum = (double)(BA.ObjectToNumber(_valuel.Get(_ki)))*_ng;
_success = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
// No name matched, so the text is parsed as a number. A name not in the list, such as "X", makes
// Double.parseDouble throw, and the catch below turns that into "unhandled error".
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
_lnum = (double)(Double.parseDouble(_lnums));
if (anywheresoftware.b4a.keywords.Common.IsNumber(_lnums)==anywheresoftware.b4a.keywords.Common.False) { 
_lnum = 1e-21;
 };
// An operand that parses to zero is flagged. The next check clears the flag when the text equals
// the text of zero, so "0" itself is accepted.
if ((_lnums).equals("") || (_lnum==0)) { 
_lnum = 0;
_lerr = "error";
 };
 };
if ((_lnums).equals(BA.NumberToString(0))) { 
_lerr = "";
 };
if ((_rnums).equals(BA.NumberToString(0))) { 
_rerr = "";
 };
_success = anywheresoftware.b4a.keywords.Common.False;
{
final int step = 1;
final int limit = (int) (_variabler.getSize()-1);
_ki = (int) (0) ;
for (;_ki <= limit ;_ki = _ki + step  ) {
if ((_rnums).equals(BA.ObjectToString(_variabler.Get(_ki)))) { 
_rnum = (double)(BA.ObjectToNumber(_valuer.Get(_ki)))*_rng;
_success = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
// Same fallback as the left side, except that the flag is tested against the 1e-21 marker rather
// than zero.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
_rnum = (double)(Double.parseDouble(_rnums));
if (anywheresoftware.b4a.keywords.Common.IsNumber(_rnums)==anywheresoftware.b4a.keywords.Common.False) { 
_rnum = 1e-21;
 };
if ((_rnums).equals("") || (_rnum==1e-21)) { 
_rnum = 0;
_rerr = "error";
 };
 };
_fresult = 0;
// Factorial is only computed for a non-negative integral literal; for example, "5!" gives 1*2*3*4*5 =
// 120 and "0!" gives 1. Fractions and names leave _fresult at 0 and return "Invalid factorial". Above
// 170 the double product overflows to Infinity.
if (_lfac==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(_lnums)==anywheresoftware.b4a.keywords.Common.True) { 
if (_lnum>=0 && anywheresoftware.b4a.keywords.Common.Floor(_lnum)==_lnum) { 
_fresult = 1;
{
final int step = 1;
final int limit = (int) ((anywheresoftware.b4a.keywords.Common.Abs(_lnum)));
_i = (int) (1) ;
for (;_i <= limit ;_i = _i + step  ) {
_fresult = _fresult*_i;
 }
};
if (_lnum<0) { 
_lnum = -1*_fresult;
 }else {
_lnum = _fresult;
 };
 };
 };
if (_fresult==0) { 
_calcresult = "Invalid factorial";
_erro = anywheresoftware.b4a.keywords.Common.True;
if (true) return _calcresult;
 };
 };
_fresult = 0;
// The right operand follows the same factorial rules; for example, "2^3!" gives _rnum 6 and then
// 2^6 = 64.
if (_rfac==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(_rnums)==anywheresoftware.b4a.keywords.Common.True) { 
if (_rnum>=0 && anywheresoftware.b4a.keywords.Common.Floor(_rnum)==_rnum) { 
_fresult = 1;
{
final int step = 1;
final int limit = (int) ((anywheresoftware.b4a.keywords.Common.Abs(_rnum)));
_i = (int) (1) ;
for (;_i <= limit ;_i = _i + step  ) {
_fresult = _fresult*_i;
 }
};
if (_rnum<0) { 
_rnum = -1*_fresult;
 }else {
_rnum = _fresult;
 };
 };
 };
if (_fresult==0) { 
_calcresult = "Invalid factorial";
_erro = anywheresoftware.b4a.keywords.Common.True;
if (true) return _calcresult;
 };
 };
// Only two failed sides are rejected; a single failed side was already set to 0 and simply
// evaluates as zero.
if ((_lerr).equals("error") && (_rerr).equals("error")) { 
_calcresult = "Invalid Input";
_erro = anywheresoftware.b4a.keywords.Common.True;
if (true) return _calcresult;
 };
 } 
       catch (Exception e) {
			// Any exception here, such as a failed parse, is recorded on the process BA and
			// reported as "unhandled error".
			if (_ba.processBA != null) {
				_ba = _ba.processBA;
			}
			_ba.setLastException(e);
_calcresult = "unhandled error";
_erro = anywheresoftware.b4a.keywords.Common.True;
if (true) return _calcresult;
 };
return "";
}
/**
 * Evaluates _formulat and returns the result text or an error message; _erro tells the two apart.
 */
public static String  _mathtext(anywheresoftware.b4a.BA _ba,String _formulat) throws Exception{
String _formulan = "";
String _formulas = "";
String _opclust = "";
String _os = "";
String _ope = "";
int _ki = 0;
int _kf = 0;
int _kl = 0;
int _ls = 0;
int _rs = 0;
int _op = 0;
int _cl = 0;
int _oc = 0;
String _spoprt = "";
int _q = 0;
String[] _operators = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _ss = null;
_erro = anywheresoftware.b4a.keywords.Common.False;
// The lookup lists are cleared and refilled on every call, so entries never accumulate across
// calls.
try { _variablel.Initialize();
_valuel.Initialize();
_variabler.Initialize();
_valuer.Initialize();
_variablel.Add((Object)("PI"));
_valuel.Add((Object)(anywheresoftware.b4a.keywords.Common.cPI));
_variablel.Add((Object)("EX"));
_valuel.Add((Object)(anywheresoftware.b4a.keywords.Common.cE));
_variabler.Add((Object)("PI"));
_valuer.Add((Object)(anywheresoftware.b4a.keywords.Common.cPI));
_variabler.Add((Object)("EX"));
_valuer.Add((Object)(anywheresoftware.b4a.keywords.Common.cE));
// Rejects adjacent groups such as "(1)(2)" and a digit directly before the first "(", such as
// "2(3)", because implicit multiplication is not evaluated.
if (_formulat.indexOf(")(",(int) (0))!=-1) { 
_calcresult = "Invalid Input";
_erro = anywheresoftware.b4a.keywords.Common.True;
if (true) return _calcresult;
 };
if ((_formulat.indexOf("(",(int) (0))>0) && (anywheresoftware.b4a.keywords.Common.IsNumber(_formulat.substring((int) (_formulat.indexOf("(",(int) (0))-1),_formulat.indexOf("(",(int) (0))))==anywheresoftware.b4a.keywords.Common.True)) { 
_calcresult = "Invalid Input";
_erro = anywheresoftware.b4a.keywords.Common.True;
if (true) return _calcresult;
 };
// Only the final open-minus-close difference is tested; for example, "(1+2" ends with 1 and gives
// "Parentheses error".
_op = (int) (0);
_cl = (int) (0);
_oc = (int) (0);
{
final int step = 1;
final int limit = (int) ((_formulat.length()-1));
_ki = (int) (0) ;
for (;_ki <= limit ;_ki = _ki + step  ) {
if ((_formulat.substring(_ki,(int) (_ki+1))).equals("(")) { 
_op = (int) (_op+1);
 };
if ((_formulat.substring(_ki,(int) (_ki+1))).equals(")")) { 
_cl = (int) (_cl+1);
 };
_oc = (int) (_op-_cl);
 }
};
if (anywheresoftware.b4a.keywords.Common.Abs(_oc)!=0) { 
_calcresult = "Parentheses error";
_erro = anywheresoftware.b4a.keywords.Common.True;
if (true) return _calcresult;
 };
// Wraps the formula in "(0+ ... +0)" so there is always an outer group and every operator has
// operands on both sides. Negations are then rewritten as multiplication by -1, so "-3" becomes
// "(0+-1*3+0)", and MOD becomes the one-character operator "@".
_formulan = "(0+"+_formulat.replace(" ","")+"+0)";
_formulan = _formulan.replace("-(","-1*(");
_formulan = _formulan.replace("--","--1*");
_formulan = _formulan.replace("+-","+-1*");
_formulan = _formulan.toUpperCase();
_formulan = _formulan.replace("MOD","@");
_formulan = _formulan.replace("/+","/");
_formulan = _formulan.replace("(-","(0-");
_os = "";
_grops = "";
_lnums = "";
_rnums = "";
_spoprt = "";
anywheresoftware.b4a.keywords.Common.Log("FORMULAs="+_formulan);
_ss = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
// Each pass reduces one innermost group and splices its value back, until the whole formula is one
// number.
while ((_os).equals("compend") == false) {
_ki = (int) (0);
// The first ")" and the nearest "(" before it bound an innermost group. Once "(" is found, _ki is
// set to _kl, so the backward scan stops after one more step.
_kf = _formulan.indexOf(")",(int) (0));
if (_kf!=-1) { 
_kl = _kf;
while (_kl!=_ki-1) {
if ((_formulan.substring(_kl,(int) (_kl+1))).equals("(")) { 
_ss.Initialize();
_ss.Append(_formulan);
// Function names are found from the letters just before "(" and replaced with the same number of
// spaces, so _kl and _kf stay valid. The name is kept in _spoprt until the group is reduced. The
// SIN, COS and TAN checks skip names preceded by "A", so that ASIN and the others do not match
// them.
if (_kl>=3) { 
if ((_formulan.substring((int) (_kl-3),_kl)).equals("INT")) { 
_ss.Remove(_kl-3,_kl);
_ss.Insert(_kl-3,"   ");
_formulan = _ss.ToString();
_spoprt = "INT";
 };
 };
if (_kl>=3) { 
if ((_formulan.substring((int) (_kl-3),_kl)).equals("SIN") && (_formulan.substring((int) (_kl-4),(int) (_kl-3))).equals("A")==anywheresoftware.b4a.keywords.Common.False) { 
_ss.Remove(_kl-3,_kl);
_ss.Insert(_kl-3,"   ");
_formulan = _ss.ToString();
_spoprt = "SIN";
 };
 };
if (_kl>=3) { 
if ((_formulan.substring((int) (_kl-3),_kl)).equals("COS") && (_formulan.substring((int) (_kl-4),(int) (_kl-3))).equals("A")==anywheresoftware.b4a.keywords.Common.False) { 
_ss.Remove(_kl-3,_kl);
_ss.Insert(_kl-3,"   ");
_formulan = _ss.ToString();
_spoprt = "COS";
 };
 };
if (_kl>=3) { 
if ((_formulan.substring((int) (_kl-3),_kl)).equals("TAN") && (_formulan.substring((int) (_kl-4),(int) (_kl-3))).equals("A")==anywheresoftware.b4a.keywords.Common.False) { 
_ss.Remove(_kl-3,_kl);
_ss.Insert(_kl-3,"   ");
_formulan = _ss.ToString();
_spoprt = "TAN";
 };
 };
if (_kl>=4) { 
if ((_formulan.substring((int) (_kl-4),_kl)).equals("ASIN")) { 
_ss.Remove(_kl-4,_kl);
_ss.Insert(_kl-4,"    ");
_formulan = _ss.ToString();
_spoprt = "ASIN";
 };
 };
if (_kl>=4) { 
if ((_formulan.substring((int) (_kl-4),_kl)).equals("ACOS")) { 
_ss.Remove(_kl-4,_kl);
_ss.Insert(_kl-4,"    ");
_formulan = _ss.ToString();
_spoprt = "ACOS";
 };
 };
if (_kl>=4) { 
if ((_formulan.substring((int) (_kl-4),_kl)).equals("ATAN")) { 
_ss.Remove(_kl-4,_kl);
_ss.Insert(_kl-4,"    ");
_formulan = _ss.ToString();
_spoprt = "ATAN";
 };
 };
// SIND, COSD and TAND take degrees. Their last three letters are "IND", "OSD" and "AND", so the
// three-letter checks above do not catch them.
if (_kl>=4) { 
if ((_formulan.substring((int) (_kl-4),_kl)).equals("SIND") && (_formulan.substring((int) (_kl-5),(int) (_kl-4))).equals("A")==anywheresoftware.b4a.keywords.Common.False) { 
_ss.Remove(_kl-4,_kl);
_ss.Insert(_kl-4,"    ");
_formulan = _ss.ToString();
_spoprt = "SIND";
 };
 };
if (_kl>=4) { 
if ((_formulan.substring((int) (_kl-4),_kl)).equals("COSD") && (_formulan.substring((int) (_kl-5),(int) (_kl-4))).equals("A")==anywheresoftware.b4a.keywords.Common.False) { 
_ss.Remove(_kl-4,_kl);
_ss.Insert(_kl-4,"    ");
_formulan = _ss.ToString();
_spoprt = "COSD";
 };
 };
if (_kl>=4) { 
if ((_formulan.substring((int) (_kl-4),_kl)).equals("TAND") && (_formulan.substring((int) (_kl-5),(int) (_kl-4))).equals("A")==anywheresoftware.b4a.keywords.Common.False) { 
_ss.Remove(_kl-4,_kl);
_ss.Insert(_kl-4,"    ");
_formulan = _ss.ToString();
_spoprt = "TAND";
 };
 };
if (_kl>=5) { 
if ((_formulan.substring((int) (_kl-5),_kl)).equals("ASIND")) { 
_ss.Remove(_kl-5,_kl);
_ss.Insert(_kl-5,"     ");
_formulan = _ss.ToString();
_spoprt = "ASIND";
 };
 };
if (_kl>=5) { 
if ((_formulan.substring((int) (_kl-5),_kl)).equals("ACOSD")) { 
_ss.Remove(_kl-5,_kl);
_ss.Insert(_kl-5,"     ");
_formulan = _ss.ToString();
_spoprt = "ACOSD";
 };
 };
if (_kl>=5) { 
if ((_formulan.substring((int) (_kl-5),_kl)).equals("ATAND")) { 
_ss.Remove(_kl-5,_kl);
_ss.Insert(_kl-5,"     ");
_formulan = _ss.ToString();
_spoprt = "ATAND";
 };
 };
if (_kl>=4) { 
if ((_formulan.substring((int) (_kl-4),_kl)).equals("SQRT")) { 
_ss.Remove(_kl-4,_kl);
_ss.Insert(_kl-4,"    ");
_formulan = _ss.ToString();
_spoprt = "SQRT";
 };
 };
if (_kl>=3) { 
if ((_formulan.substring((int) (_kl-3),_kl)).equals("ABS")) { 
_ss.Remove(_kl-3,_kl);
_ss.Insert(_kl-3,"   ");
_formulan = _ss.ToString();
_spoprt = "ABS";
 };
 };
if (_kl>=3) { 
if ((_formulan.substring((int) (_kl-3),_kl)).equals("LOG")) { 
_ss.Remove(_kl-3,_kl);
_ss.Insert(_kl-3,"   ");
_formulan = _ss.ToString();
_spoprt = "LOG";
 };
 };
if (_kl>=2) { 
if ((_formulan.substring((int) (_kl-2),_kl)).equals("LN")) { 
_ss.Remove(_kl-2,_kl);
_ss.Insert(_kl-2,"  ");
_formulan = _ss.ToString();
_spoprt = "LN";
 };
 };
// Blanks both parentheses with spaces and takes the text between them as the group.
_ss.Initialize();
_ss.Append(_formulan);
_ss.Remove(_kl,_kl+1);
_ss.Insert(_kl," ");
_ss.Remove(_kf,_kf+1);
_ss.Insert(_kf," ");
_formulan = _ss.ToString();
_grops = _formulan.substring((int) (_kl+1),_kf);
_ki = _kl;
 };
_kl = _kl-1;
 };
_grops = _grops.replace(" ","");
// When the ")" found is the formula's last character and no "(" remains after index 0, the group
// is all text before that ")".
if ((_kf==(_formulan.length()-1)) && (_formulan.indexOf("(",(int) (1))==-1)) { 
_grops = _formulan.substring((int) (0),_formulan.length()-1);
 };
 }else {
// No ")" remains, so the whole formula is the group.
_grops = _formulan;
 };
// Operators in the order they are reduced; each one is removed from the group completely before
// the next is looked for.
_operators = new String[(int) (10)];
java.util.Arrays.fill(_operators,"");
_operators[(int) (0)] = "^";
_operators[(int) (1)] = "@";
_operators[(int) (2)] = "/";
_operators[(int) (3)] = "*";
_operators[(int) (4)] = "-";
_operators[(int) (5)] = "+";
anywheresoftware.b4a.keywords.Common.Log("GROPs="+_grops);
{
final int step = 1;
final int limit = (int) (5);
_q = (int) (0) ;
for (;(step > 0 && _q <= limit) || (step < 0 && _q >= limit) ;_q = ((int)(0 + _q + step))  ) {
_ki = _grops.indexOf(_operators[_q],(int) (0));
while (_ki>-1) {
// unary signs are masked: "~" for minus, "p" for plus
_grops = _grops.replace("--","-~");
_grops = _grops.replace("+-","+~");
_grops = _grops.replace("-+","-p");
_grops = _grops.replace("- -","-~");
_grops = _grops.replace("+ -","+~");
_grops = _grops.replace("- +","-p");
_grops = _grops.replace("-(-","-(~");
_grops = _grops.replace("+(-","+(~");
_grops = _grops.replace("-(+","-(p");
// A leading minus is a sign rather than a subtraction, so it is masked as well.
if (_grops.substring((int) (0),(int) (1)).equals("-")) { 
_ss.Initialize();
_ss.Append(_grops);
_ss.Remove((int) (0),(int) (1));
_ss.Insert((int) (0),"~");
_grops = _ss.ToString();
 };
// Signs after E, /, *, and ^ are masked so that they stay with their number, for example the
// exponent in "1.5E-7" or the operand in "/-2".
_grops = _grops.replace("E-","E~");
_grops = _grops.replace("E+","Ep");
_grops = _grops.replace("/-","/~");
_grops = _grops.replace("/+","/p");
_grops = _grops.replace("*-","*~");
_grops = _grops.replace("*+","*p");
_grops = _grops.replace("^-","^~");
_grops = _grops.replace("^+","^p");
if (_grops.substring((int) (0),(int) (1)).equals("+")) { 
_ss.Initialize();
_ss.Append(_grops);
_ss.Remove((int) (0),(int) (1));
_grops = _ss.ToString();
 };
_ki = _grops.indexOf(_operators[_q],(int) (0));
// An operator at the start of the group has no left operand, for example "(*3)".
if (_ki==0) { 
_calcresult = "Invalid Input";
_erro = anywheresoftware.b4a.keywords.Common.True;
if (true) return _calcresult;
 };
if (_ki!=-1 && _ki!=0) { 
_lnums = "";
_rnums = "";
// Scans left to the previous operator to cut the left operand, or takes the text from the start if
// there is none. In "0+2*3+0", the "*" at index 3 gives _lnums "2" with _lki 2.
_ls = _ki-1;
while (_ls!=-1 && (_lnums).equals("")) {
_opclust = _grops.substring(_ls,(int) (_ls+1));
if ((_opclust).equals("^") || (_opclust).equals("@") || (_opclust).equals("*") || (_opclust).equals("/") || (_opclust).equals("+") || (_opclust).equals("-")) { 
_lnums = _grops.substring((int) (_ls+1),_ki);
_lki = (int) (_ls+1);
 };
_ls = _ls-1;
 }
;
if ((_lnums).equals("")) { 
_lnums = _grops.substring((int) (0),_ki);
_lki = (int) (0);
 };
// Scans right to the next operator for the right operand. In the same example, the "+" at index 5
// gives _rnums "3" and _rki 7-5 = 2.
_rs = _ki+1;
while (_rs<_grops.length() && (_rnums).equals("")) {
_opclust = _grops.substring(_rs,(int) (_rs+1));
if ((_opclust).equals("^") || (_opclust).equals("@") || (_opclust).equals("*") || (_opclust).equals("/") || (_opclust).equals("+") || (_opclust).equals("-")) { 
_rnums = _grops.substring((int) (_ki+1),_rs);
_rki = _grops.length()-_rs;
 };
_rs = (int) (_rs+1);
 }
;
if ((_rnums).equals("")) { 
_rnums = _grops.substring((int) (_ki+1),_grops.length());
_rki = 0;
 };
anywheresoftware.b4a.keywords.Common.Log("Calc="+_lnums+_operators[_q]+_rnums);
// For each operator, _forcheck runs first, and any error it sets ends the call with its message.
if (_q==0) { 
_forcheck(_ba);
if (_erro) return _calcresult;
_nnums = anywheresoftware.b4a.keywords.Common.Power(_lnum,_rnum);
_changegrop(_ba);
 };
if (_q==1) { 
_forcheck(_ba);
if (_erro) return _calcresult;
// "@" uses Java's %, whose result takes the sign of the left operand; for example, -7 @ 3 gives
// -1.
_nnums = _lnum%_rnum;
_changegrop(_ba);
 };
if (_q==2) { 
_forcheck(_ba);
if (_erro) return _calcresult;
if (_rnum==0) { 
_calcresult = "Division by zero error";
_erro = anywheresoftware.b4a.keywords.Common.True;
if (true) return _calcresult;
 };
_nnums = _lnum/(double)_rnum;
_changegrop(_ba);
 };
if (_q==3) { 
_forcheck(_ba);
if (_erro) return _calcresult;
_nnums = _lnum*_rnum;
_changegrop(_ba);
 };
if (_q==4) { 
_forcheck(_ba);
if (_erro) return _calcresult;
_nnums = _lnum-_rnum;
_changegrop(_ba);
 };
if (_q==5) { 
_forcheck(_ba);
if (_erro) return _calcresult;
_nnums = _lnum+_rnum;
_changegrop(_ba);
 };
anywheresoftware.b4a.keywords.Common.Log("Result="+BA.NumberToString(_nnums));
 };
 }
;
 }
};
// Unmasks the signs before the group text is used as a number.
_grops = _grops.replace("~","-");
_grops = _grops.replace("Ep","E+");
_grops = _grops.replace("p","+");
// Applies the function named before this group to the group's value, after _forcheck has converted
// it (a lone PI or EX is resolved there). SIN, COS and TAN use radians.
if ((_spoprt).equals("") == false) { 
_lnums = _grops;
_forcheck(_ba);
if (_erro) return _calcresult;
_grops = BA.NumberToString(_lnum);
anywheresoftware.b4a.keywords.Common.Log("SPOPRT="+_spoprt);
if ((_spoprt).equals("INT")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(Double.parseDouble(_grops)));
 };
if ((_spoprt).equals("SIN")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Sin(Double.parseDouble(_grops)));
 };
if ((_spoprt).equals("COS")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Cos(Double.parseDouble(_grops)));
 };
if ((_spoprt).equals("TAN")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Tan(Double.parseDouble(_grops)));
 };
if ((_spoprt).equals("ASIN")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.ASin(Double.parseDouble(_grops)));
 };
if ((_spoprt).equals("ACOS")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.ACos(Double.parseDouble(_grops)));
 };
if ((_spoprt).equals("ATAN")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.ATan(Double.parseDouble(_grops)));
 };
if ((_spoprt).equals("SQRT")) { 
if (Double.parseDouble(_grops)>=0) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Sqrt(Double.parseDouble(_grops)));
 }else {
_calcresult = "SQRT error(negative value)";
_erro = anywheresoftware.b4a.keywords.Common.True;
if (true) return _calcresult;
 };
 };
if ((_spoprt).equals("SIND")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.SinD(Double.parseDouble(_grops)));
 };
if ((_spoprt).equals("COSD")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.CosD(Double.parseDouble(_grops)));
 };
if ((_spoprt).equals("TAND")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.TanD(Double.parseDouble(_grops)));
 };
if ((_spoprt).equals("ASIND")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.ASinD(Double.parseDouble(_grops)));
 };
if ((_spoprt).equals("ACOSD")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.ACosD(Double.parseDouble(_grops)));
 };
if ((_spoprt).equals("ATAND")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.ATanD(Double.parseDouble(_grops)));
 };
if ((_spoprt).equals("ABS")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(Double.parseDouble(_grops)));
 };
// LOG uses base 10; LN uses base e.
if ((_spoprt).equals("LOG")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Logarithm(Double.parseDouble(_grops),10));
 };
if ((_spoprt).equals("LN")) { 
_grops = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Logarithm(Double.parseDouble(_grops),anywheresoftware.b4a.keywords.Common.cE));
 };
_spoprt = "";
 };
// Splices the value in place of the group, while the blanked parentheses stay as spaces; in this
// way "(0+2*3+0)" becomes " 6 " in one pass.
if (_kf!=-1) { 
_formulan = _formulan.substring((int) (0),(int) (_kl+1))+_grops+_formulan.substring(_kf,_formulan.length());
 };
// Finished once the group value is the whole formula and is a number; the outer loop then stops.
if ((_grops).equals(_formulan) && anywheresoftware.b4a.keywords.Common.IsNumber(_formulan)==anywheresoftware.b4a.keywords.Common.True) { 
_calcresult = _formulan;
_os = "compend";
 };
// Masks signs again so that a negative number is not taken for a remaining operator.
_formulas = _formulan.replace(" ","").replace("--","-~").replace("+-","+~").replace("-+","-p").replace("(-","(~").replace("(+","(p");
// "1" when any operator is left in the formula
_ope = BA.NumberToString(0);
if (_formulas.indexOf("(-",(int) (0))==0) { 
_formulas = _formulas.replace("(-","(~");
 };
{
final int step = 1;
final int limit = (int) (5);
_q = (int) (0) ;
for (;(step > 0 && _q <= limit) || (step < 0 && _q >= limit) ;_q = ((int)(0 + _q + step))  ) {
if (_formulas.indexOf(_operators[_q],(int) (0))>-1) { 
_ope = BA.NumberToString(1);
 };
 }
};
_formulan = _formulas.replace("~","-").replace("p","+");
// No operator is left, so the parentheses are removed and the rest is converted through _forcheck.
if ((_ope).equals(BA.NumberToString(0))) { 
_lnums = _formulan.replace("(","").replace(")","");
_forcheck(_ba);
_formulan = BA.NumberToString(_lnum);
 };
// Returns as soon as neither a parenthesis nor an operator remains.
if (_formulan.indexOf("(",(int) (0))==-1 && (_ope).equals(BA.NumberToString(0))) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(_formulan)==anywheresoftware.b4a.keywords.Common.False) { 
_lnums = _formulan;
_forcheck(_ba);
_formulan = BA.NumberToString(_lnum);
 };
_calcresult = _formulan;
if (true) return _calcresult;
 };
anywheresoftware.b4a.keywords.Common.Log("FORMULAs="+_formulan);
 }
;
 } 
       catch (Exception e) {
			// Any exception thrown while reducing the formula is recorded and reported as "process
			// error".
			if (_ba.processBA != null) {
				_ba = _ba.processBA;
			}
			_ba.setLastException(e);
_calcresult = "process error";
_erro = anywheresoftware.b4a.keywords.Common.True;
if (true) return _calcresult;
 };
// Reached when the loop ends with _os "compend"; the result is the formula text at that point.
_calcresult = _formulan;
return _calcresult;
}
/**
 * Creates the four lookup lists and resets the shared state. This must run before _mathtext, which
 * calls Initialize and Add on those lists.
 */
public static String  _process_globals() throws Exception{
_lnums = "";
_rnums = "";
_lki = 0;
_rki = 0;
_nnums = 0;
_lnum = 0;
_rnum = 0;
_grops = "";
_calcresult = "";
_erro = false;
_variablel = new anywheresoftware.b4a.objects.collections.List();
_variabler = new anywheresoftware.b4a.objects.collections.List();
_valuel = new anywheresoftware.b4a.objects.collections.List();
_valuer = new anywheresoftware.b4a.objects.collections.List();
return "";
}
}
