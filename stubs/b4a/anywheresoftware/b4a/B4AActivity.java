// Stand-in for the B4A runtime: the interface every B4A activity implements.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
