// Stand-in for the B4A runtime (served by no registry): only the members that this project calls.
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
private StringBuilder sb;
public void Initialize() {
sb = new StringBuilder();
}
public void Append(String text) {
sb.append(text);
}
public void Remove(int start, int end) {
sb.delete(start, end);
}
public void Insert(int offset, String text) {
sb.insert(offset, text);
}
public String ToString() {
return sb.toString();
}
}
