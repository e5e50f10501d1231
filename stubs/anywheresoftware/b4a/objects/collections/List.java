// Stand-in for the B4A runtime (served by no registry): only the members that this project calls.
package anywheresoftware.b4a.objects.collections;

public class List {
private java.util.List<Object> items;
public void Initialize() {
items = new java.util.ArrayList<Object>();
}
public void Add(Object item) {
items.add(item);
}
public Object Get(int index) {
return items.get(index);
}
public int getSize() {
return items.size();
}
}
