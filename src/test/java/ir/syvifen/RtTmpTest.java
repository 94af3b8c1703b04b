package ir.syvifen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

@RunWith(RobolectricTestRunner.class)
public class RtTmpTest {
	public static class Mod {
		public static Mod mostCurrent;
		static int answer = 99;
		static String got, thread;
		static ButtonWrapper b;
		static Object sender;
		public static String _b_click() throws Exception {
			sender = Common.Sender(act);
			new giuseppe.salvi.icos.library.ICOSScaleAnimation() {{ ScaleFromCenterToTopBottom(act, "an", 200); StartAnim(b.getObject()); }};
			answer = Common.Msgbox2("sure?", "title", "yes", "", "no", null, act);
			return "";
		}
		public static String _jobdone(httpjob j) {
			got = j._jobname + ":" + j._success + ":" + j._getstring();
			thread = Thread.currentThread().getName();
			return "";
		}
	}
	static BA proc, act;

	void setup() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		proc = new BA(a.getApplicationContext(), null, null, "ir.syvifen", "x");
		proc.loadHtSubs(Mod.class);
		BALayout l = new BALayout(a);
		a.setContentView(l);
		act = new BA(a, l, proc, "ir.syvifen", "x");
		proc.sharedProcessBA.activityBA = new WeakReference<BA>(act);
		proc.setActivityPaused(false);
	}

	static void main(Runnable r) {
		java.util.concurrent.FutureTask<Void> f = new java.util.concurrent.FutureTask<Void>(r, null);
		BA.handler.post(f);
		shadowOf(Looper.getMainLooper()).idle();
		try { f.get(); } catch (Exception e) { throw new RuntimeException(e); }
	}

	@Test
	public void modal() throws Exception {
		main(this::setup);
		main(() -> { Mod.b = new ButtonWrapper(); Mod.b.Initialize(act, "B"); });
		assertEquals("b", Mod.b.getObject().getContentDescription());
		new Thread(() -> {
			try { Thread.sleep(300); } catch (InterruptedException e) {}
			BA.handler.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
		}).start();
		long t = System.currentTimeMillis();
		main(() -> Mod.b.getObject().performClick());
		assertEquals(-1, Mod.answer);
		assertSame(Mod.b.getObject(), Mod.sender);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		System.out.println("modal took " + (System.currentTimeMillis() - t));
	}

	@Test
	public void http() throws Exception {
		main(this::setup);
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		s.createContext("/", ex -> {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] r = ("got " + body + " " + ex.getRequestHeaders().getFirst("Content-Type")).getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, r.length);
			ex.getResponseBody().write(r);
			ex.close();
		});
		s.start();
		httpjob j = new httpjob();
		j._initialize(proc, "j1", Mod.class);
		main(() -> j._poststring("http://127.0.0.1:" + s.getAddress().getPort() + "/x.php", "a=ب&c=1"));
		assertEquals(1, httputils2service.running.get());
		long end = System.currentTimeMillis() + 5000;
		while (httputils2service.running.get() > 0 && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		s.stop(0);
		assertEquals("j1:true:got a=ب&c=1 application/x-www-form-urlencoded", Mod.got);
		assertEquals(Looper.getMainLooper().getThread().getName(), Mod.thread);
	}
}
