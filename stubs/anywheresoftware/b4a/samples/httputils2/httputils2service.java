// Stand-in for a class of the B4A library HttpUtils2 (served by no registry); nothing calls a member of it.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
