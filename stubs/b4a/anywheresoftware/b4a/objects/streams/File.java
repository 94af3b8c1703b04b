// Stand-in for the B4A runtime: the File keyword (the assets folder and the app's own files folder).
package anywheresoftware.b4a.objects.streams;

public class File {
	public static String getDirAssets() {
		return "AssetsDir";
	}

	public static String getDirInternal() {
		return anywheresoftware.b4a.BA.applicationContext.getFilesDir().getPath();
	}
}
