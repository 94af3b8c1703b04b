// Stand-in for the B4A runtime: the WebView view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	protected WebView makeView(Context c) {
		return new WebView(c);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
