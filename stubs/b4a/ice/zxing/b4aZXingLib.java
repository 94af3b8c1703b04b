// Stand-in for the b4aZXingLib barcode library: asks a scanner app for a code; <prefix>_result(format, contents) comes back through onActivityResult.
package ice.zxing;

import android.content.Intent;

import anywheresoftware.b4a.BA;

public class b4aZXingLib {
	public void BeginScan(BA ba, String eventName) {
		ba.startActivityForResult(eventName.toLowerCase(BA.cul) + "_result", new Intent("com.google.zxing.client.android.SCAN"));
	}
}
