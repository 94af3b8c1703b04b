/*
 * Runs an Android screen for looking up, editing, adding and re-coding one stock item held on a
 * remote server. onCreate builds a process-wide BA, WaitForLayout polls until the layout has a
 * width, and then afterFirstLayout creates the activity BA, runs _globals and raises
 * activity_create and activity_resume. The event subs read the text fields and post URL-encoded
 * form data to PHP pages under main._ip_valid, each post tagged with a job name. _jobdone
 * dispatches on that name and fills the fields, the spinner or the lists from JSON records that
 * end with a "**-**" marker. The subs reach the views through the static mostCurrent, which is
 * null while the screen is paused.
 */
package ir.syvifen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import giuseppe.salvi.icos.library.ICOSScaleAnimation;

import ice.zxing.b4aZXingLib;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

public class anbar_gardan extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static subs use. It is set in onCreate and onResume and cleared
	 * in onPause, so it is null from a pause until the next resume.
	 */
	public static anbar_gardan mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Each onCreate resets it to
	 * false, so a new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. It is passed as the firsttime
	 * argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances of this screen and created only when null. Events, hooks and sub
	 * lookups go through it.
	 */
	public static BA processBA;
	/**
	 * Created per instance in afterFirstLayout. It is null until then, and onResume relies on that
	 * to tell a first create from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. onCreateOptionsMenu turns the entries into real menu items.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weakly holds an instance that paused without finishing. The next onCreate finishes it so
     * that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * Holds the code saved by the insert confirmation in _lv_name_g_itemlongclick. The value
         * "0" means none is pending. When the p5 reply succeeds and this is not "0", the item is
         * looked up again under this code.
         */
        public static String _c_k = "";
/**
 * These module references stay null here. The subs reach the main module through its static
 * members, such as main._sq, main._ip_valid, main._set_sql and main._c_p.
 */
public httputils2service _httputils2service = null;
public ir.syvifen.main _main = null;
public ir.syvifen.resturant_factor _resturant_factor = null;
public ir.syvifen.auto_annex_letter _auto_annex_letter = null;
public ir.syvifen.auto_letter _auto_letter = null;
public ir.syvifen.auto_move_letter _auto_move_letter = null;
public ir.syvifen.auto_send_letter _auto_send_letter = null;
public ir.syvifen.auto_show_pre_letter _auto_show_pre_letter = null;
public ir.syvifen.chek _chek = null;
public ir.syvifen.d_p _d_p = null;
public ir.syvifen.hesab _hesab = null;
public ir.syvifen.imagedownloader _imagedownloader = null;
public ir.syvifen.img_kala _img_kala = null;
public ir.syvifen.kala_factor _kala_factor = null;
public ir.syvifen.loop_hesab _loop_hesab = null;
public ir.syvifen.main_form _main_form = null;
public ir.syvifen.person _person = null;
public ir.syvifen.report _report = null;
public ir.syvifen.resturant_select_hesab _resturant_select_hesab = null;
public ir.syvifen.setting _setting = null;
public ir.syvifen.show_anbar _show_anbar = null;
public ir.syvifen.show_factor _show_factor = null;
public ir.syvifen.show_kala _show_kala = null;
public ir.syvifen.show_sanad _show_sanad = null;
public ir.syvifen.show_tafsil _show_tafsil = null;
public ir.syvifen.starter _starter = null;
public ir.syvifen.state_kala_factor _state_kala_factor = null;
public ir.syvifen.type_factor _type_factor = null;
 
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
		 
		// On the first creation in the process, this builds processBA, loads the handler subs of
		// this class and sets the device scale used when layouts are sized.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.syvifen", "ir.syvifen.anbar_gardan");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (anbar_gardan).");
				p.finish();
			}
		}
        // The screen stays marked as paused until afterFirstLayout or ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the link to the old activity BA. afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout polls again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here, 5 ms later, only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. It then copies the measured
	 * size into the layout params and calls afterFirstLayout exactly once. It stops early if the
	 * work is already done or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured height and width before any layout is loaded
			// into the view.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and the activity wrapper, runs the process globals and then the
	 * screen globals, raises activity_create with isFirst and finally raises activity_resume.
	 * Calls from an instance that is no longer current are ignored.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.syvifen", "ir.syvifen.anbar_gardan");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first create. CREATE carries the context, and
        // the activity wrapper is then re-bound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.syvifen.anbar_gardan", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // _globals must run before activity_create, because LoadLayout and the subs use the
        // wrapper objects that it creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (anbar_gardan) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to a pause, which clears mostCurrent, or to a newer instance.
		// In that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (anbar_gardan) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the menu is rebuilt by reflection so that items added during create
        // appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
	            e.printStackTrace();
            }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is set by reflection
				        // so the code still loads on API levels below 11.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button maps to activity_actionbarhomeclick. Every other item goes through its own
    // click listener.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may change the menu, and the result is always true so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Focus changes are forwarded only when the matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raises "<eventName>_click" with the item title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as the event target in every httpjob _initialize call here, so finished jobs come back
     * to _jobdone in this class.
     */
    public static Class<?> getObject() {
		return anbar_gardan.class;
	}
    /**
     * These cache the subExists lookups. They stay null until the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and later, the back key is posted to run after onKeyDown returns and is
		// reported as handled. Other keys are passed to activity_keypress inline.
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress consumes the key. A false result finishes
         * the screen for the back key. For any other key, false falls through to the default
         * handling.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule as key down: a null or true result from activity_keyup consumes the key, and
		// otherwise the default handler runs.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped before afterFirstLayout has run, when _activity is still null, and for an
        // instance that is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (anbar_gardan) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that is not finishing is remembered, so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the remembered instance so that the next onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The resume event is posted rather than raised here. ResumeMessage checks again that this
        // instance is still current when it runs.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and does nothing if another instance has become current, or none
     * has, before it runs. A pause that comes first therefore cancels the resume event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (anbar_gardan) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result is passed to processBA first. The hook receives only the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which creates the view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission, with grantResults equal to 0 (PERMISSION_GRANTED)
        // mapped to true. For example, with two permissions where the second was denied (-1), the
        // events carry true and then false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public Common __c = null;
public b4aZXingLib _barcode = null;
/**
 * _parser and _root are shared by every _jobdone branch. Each branch re-initializes the parser
 * with its own reply before reading from it.
 */
public JSONParser _parser = null;
public Map _root = null;
public SQL.CursorWrapper _c = null;
public httpjob _ht = null;
public ButtonWrapper _btn_edit = null;
public EditTextWrapper _cnt_man = null;
public EditTextWrapper _code_k = null;
public EditTextWrapper _gh_frosh = null;
public EditTextWrapper _gh_kharid = null;
public EditTextWrapper _gh_three = null;
public EditTextWrapper _gh_tow = null;
public EditTextWrapper _name_k = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public SpinnerWrapper _main_g = null;
public PanelWrapper _pnl_new_kala = null;
public ButtonWrapper _btn_pnl_new_kala = null;
public ButtonWrapper _btn_close_kala = null;
public ListViewWrapper _lv_name_g = null;
public ButtonWrapper _btn_barcode = null;
public ListViewWrapper _lv_ser = null;
public ButtonWrapper _btn_search = null;
public LabelWrapper _lbl_count = null;
/**
 * Loads the layout, sets _c_k to "0" (no pending insert) and styles both lists the same way. The
 * first-line label of each list is transparent, so only the second line is visible. The method
 * then posts job p3, whose reply fills the main_g spinner.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("anbar_gardan",mostCurrent.activityBA);
_c_k = "0";
mostCurrent._lv_name_g.getTwoLinesLayout().setItemHeight(Common.DipToCurrent((int) (70)));
mostCurrent._lv_name_g.getTwoLinesLayout().Label.setTextSize((float) (20));
mostCurrent._lv_name_g.getTwoLinesLayout().Label.setTextColor(Colors.Transparent);
mostCurrent._lv_name_g.getTwoLinesLayout().Label.setGravity(Gravity.LEFT);
mostCurrent._lv_name_g.getTwoLinesLayout().SecondLabel.setTextSize((float) (15));
mostCurrent._lv_name_g.getTwoLinesLayout().SecondLabel.setTextColor(Colors.Black);
mostCurrent._lv_name_g.getTwoLinesLayout().SecondLabel.setGravity(Gravity.CENTER);
mostCurrent._lv_name_g.setFastScrollEnabled(Common.True);
mostCurrent._lv_ser.getTwoLinesLayout().setItemHeight(Common.DipToCurrent((int) (70)));
mostCurrent._lv_ser.getTwoLinesLayout().Label.setTextSize((float) (20));
mostCurrent._lv_ser.getTwoLinesLayout().Label.setTextColor(Colors.Transparent);
mostCurrent._lv_ser.getTwoLinesLayout().Label.setGravity(Gravity.LEFT);
mostCurrent._lv_ser.getTwoLinesLayout().SecondLabel.setTextSize((float) (15));
mostCurrent._lv_ser.getTwoLinesLayout().SecondLabel.setTextColor(Colors.Black);
mostCurrent._lv_ser.getTwoLinesLayout().SecondLabel.setGravity(Gravity.CENTER);
mostCurrent._lv_ser.setFastScrollEnabled(Common.True);
mostCurrent._code_k.SetBackgroundImageNew((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._name_k.SetBackgroundImageNew((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._cnt_man.SetBackgroundImageNew((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._gh_kharid.SetBackgroundImageNew((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._gh_frosh.SetBackgroundImageNew((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._gh_tow.SetBackgroundImageNew((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._gh_three.SetBackgroundImageNew((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._main_g.SetBackgroundImageNew((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._c.setObject(main._sq.ExecQuery("select * from tblsetting"));
mostCurrent._c.setPosition((int) (0));
mostCurrent._c.Close();
mostCurrent._ht = new httpjob();
// The job name "p3" is matched in _jobdone. The post body is main._set_sql alone.
mostCurrent._ht._initialize(processBA,"p3",anbar_gardan.getObject());
mostCurrent._ht._poststring(main._ip_valid+"anbar_gardan/show_group_kala_main_g.php",""+main._set_sql);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Plays a scale animation and then starts a scan with the event prefix "myzx", so the scanned
 * content arrives in _myzx_result.
 */
public static String  _btn_barcode_click() throws Exception{
ICOSScaleAnimation _scal = null;
_scal = new ICOSScaleAnimation();
_scal.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_scal.StartAnim(mostCurrent._btn_barcode.getObject());
mostCurrent._barcode.BeginScan(mostCurrent.activityBA,"myzx");
return "";
}
public static String  _btn_close_kala_click() throws Exception{
// Moves the panel to 100% of the screen width, which places it just past the right edge.
// _btn_pnl_new_kala_click brings it back by setting its left to 0.
mostCurrent._pnl_new_kala.setLeft(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Converts the digits in the code and name to ASCII and turns each empty numeric field into "0".
 * It then posts job p2 with every field URL-encoded. For example, an empty _gh_tow is sent as
 * GH_tow=0. The progress dialog stays up until the p2 reply hides it.
 */
public static String  _btn_edit_click() throws Exception{
mostCurrent._code_k.setText(BA.ObjectToCharSequence(_fa2en(mostCurrent._code_k.getText())));
mostCurrent._name_k.setText(BA.ObjectToCharSequence(_fa2en(mostCurrent._name_k.getText())));
if ((mostCurrent._cnt_man.getText()).equals("")) { 
mostCurrent._cnt_man.setText(BA.ObjectToCharSequence("0"));
 };
if ((mostCurrent._gh_kharid.getText()).equals("")) { 
mostCurrent._gh_kharid.setText(BA.ObjectToCharSequence("0"));
 };
if ((mostCurrent._gh_frosh.getText()).equals("")) { 
mostCurrent._gh_frosh.setText(BA.ObjectToCharSequence("0"));
 };
if ((mostCurrent._gh_tow.getText()).equals("")) { 
mostCurrent._gh_tow.setText(BA.ObjectToCharSequence("0"));
 };
if ((mostCurrent._gh_three.getText()).equals("")) { 
mostCurrent._gh_three.setText(BA.ObjectToCharSequence("0"));
 };
mostCurrent._c.setObject(main._sq.ExecQuery("select * from tblsetting"));
mostCurrent._c.setPosition((int) (0));
mostCurrent._c.Close();
mostCurrent._ht = new httpjob();
mostCurrent._ht._initialize(processBA,"p2",anbar_gardan.getObject());
// The parameter names use mixed case (Gh_kharid, GH_tow, gh_three) exactly as the server page
// reads them, and they must match insert_kala.php as well.
mostCurrent._ht._poststring(main._ip_valid+"anbar_gardan/edit_kala.php",main._set_sql+"&code_k="+encodeParam(mostCurrent._code_k.getText())+"&name_k="+encodeParam(mostCurrent._name_k.getText())+"&cnt_man="+encodeParam(mostCurrent._cnt_man.getText())+"&Gh_kharid="+encodeParam(mostCurrent._gh_kharid.getText())+"&Gh_frosh="+encodeParam(mostCurrent._gh_frosh.getText())+"&GH_tow="+encodeParam(mostCurrent._gh_tow.getText())+"&gh_three="+encodeParam(mostCurrent._gh_three.getText())+"&code_p="+main._c_p);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"));
return "";
}
/**
 * The button tag holds the lookup state. Tag 0 means the last p1 lookup found no item, so the
 * panel for choosing a group and inserting opens. Tag 1 means an item is loaded, so a dialog asks
 * for a new code to replace the current one.
 */
public static String  _btn_pnl_new_kala_click() throws Exception{
InputDialog _in = null;
ICOSScaleAnimation _scal = null;
_scal = new ICOSScaleAnimation();
_scal.ScaleCenterIn(mostCurrent.activityBA,"an",(long) (100));
_scal.StartAnim(mostCurrent._btn_pnl_new_kala.getObject());
// The tag is compared against a boxed Integer 0, which is the value the p1 branch stores.
if ((mostCurrent._btn_pnl_new_kala.getTag()).equals((Object)(0))) { 
mostCurrent._pnl_new_kala.setLeft((int) (0));
 }else {
_in = new InputDialog();
_in.setInputType(_in.INPUT_TYPE_TEXT);
_in.setInput("");
_in.setHint("\u0644\u0637\u0641\u0627 \u06a9\u062f \u06a9\u0627\u0644\u0627 \u062c\u062f\u06cc\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
_in.setHintColor(Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
// only a confirmed, non-empty new code is sent
if (BA.NumberToString(_in.Show("\u0644\u0637\u0641\u0627 \u06a9\u062f \u06a9\u0627\u0644\u0627 \u062c\u062f\u06cc\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f","\u062a\u063a\u06cc\u06cc\u0631 \u06a9\u062f \u06a9\u0627\u0644\u0627","\u0627\u0646\u062c\u0627\u0645","\u0644\u063a\u0648","",mostCurrent.activityBA,(Bitmap)(Common.Null))).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if (_in.getInput().equals("") == false) { 
// The reply to change_code_k is the new code on success or an empty body on failure, and it is
// handled in _jobdone.
mostCurrent._ht = new httpjob();
mostCurrent._ht._initialize(processBA,"change_code_k",anbar_gardan.getObject());
mostCurrent._ht._poststring(main._ip_valid+"anbar_gardan/change_code_k.php","code_p="+main._c_p+"&code_k_old="+encodeParam(mostCurrent._code_k.getText())+"&code_k_new="+encodeParam(_in.getInput())+main._set_sql);
 };
 };
 };
return "";
}
public static String  _btn_search_click() throws Exception{
// When the search list is hidden, the count label takes its place, and the reverse also holds.
if (mostCurrent._lv_ser.getVisible()) { 
mostCurrent._lv_ser.setVisible(Common.False);
mostCurrent._lbl_count.setVisible(Common.True);
 }else {
// The name is cleared before the list becomes visible. A text change raised by this clear
// therefore finds the list hidden and posts no search.
mostCurrent._name_k.setText(BA.ObjectToCharSequence(""));
mostCurrent._lv_ser.setVisible(Common.True);
mostCurrent._lbl_count.setVisible(Common.False);
 };
mostCurrent._name_k.RequestFocus();
return "";
}
/**
 * Every lookup goes through this method: enter, a search result click, a barcode result, a
 * successful insert and a code change. It converts the code digits, hides the search list, blanks
 * every field, resets the count label and posts job p1 with the code.
 */
public static String  _code_k_enterpressed() throws Exception{
mostCurrent._code_k.setText(BA.ObjectToCharSequence(_fa2en(mostCurrent._code_k.getText())));
mostCurrent._lv_ser.setVisible(Common.False);
mostCurrent._lbl_count.setVisible(Common.True);
mostCurrent._name_k.setText(BA.ObjectToCharSequence(_fa2en(mostCurrent._name_k.getText())));
// The name is cleared while the search list is hidden, so no search_kala job is started by this
// clear.
mostCurrent._name_k.setText(BA.ObjectToCharSequence(""));
mostCurrent._name_k.setHint("\u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a");
mostCurrent._cnt_man.setText(BA.ObjectToCharSequence(""));
mostCurrent._gh_kharid.setText(BA.ObjectToCharSequence(""));
mostCurrent._gh_frosh.setText(BA.ObjectToCharSequence(""));
mostCurrent._gh_tow.setText(BA.ObjectToCharSequence(""));
mostCurrent._gh_three.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl_count.setText(BA.ObjectToCharSequence("\u062a/\u0645:"));
mostCurrent._c.setObject(main._sq.ExecQuery("select * from tblsetting"));
mostCurrent._c.setPosition((int) (0));
mostCurrent._c.Close();
mostCurrent._ht = new httpjob();
mostCurrent._ht._initialize(processBA,"p1",anbar_gardan.getObject());
mostCurrent._ht._poststring(main._ip_valid+"anbar_gardan/sh_kala.php",main._set_sql+"&code_p="+main._c_p+"&code_k="+encodeParam(mostCurrent._code_k.getText()));
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"));
return "";
}
/**
 * Any edit to the code hides the new-item and change-code button. Only the next p1 reply shows it
 * again, so it never acts on a code that has not been looked up.
 */
public static String  _code_k_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._btn_pnl_new_kala.setVisible(Common.False);
return "";
}
/**
 * Replaces each ASCII digit i, from 0 to 9, with the character at index i of the ten-character
 * table. For "205", the result is table[2], table[0] and table[5]. All other characters are left
 * as they are.
 */
public static String  _en2fa(String _engnumber) throws Exception{
String _farsinumber = "";
int _i = 0;
_farsinumber = _engnumber;
{
final int step4 = 1;
final int limit4 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_farsinumber = _farsinumber.replace(BA.NumberToString(_i),"\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".substring(_i,(int) (_i+1)));
 }
};
return _farsinumber;
}
/**
 * The reverse of _en2fa: each character at index i of the same table becomes the digit i. For
 * example, table[3] followed by table[0] gives "30", and letters pass through unchanged.
 */
public static String  _fa2en(String _farsinumber) throws Exception{
String _engnumber = "";
int _i = 0;
_engnumber = _farsinumber;
{
final int step4 = 1;
final int limit4 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_engnumber = _engnumber.replace("\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".substring(_i,(int) (_i+1)),BA.NumberToString(_i));
 }
};
return _engnumber;
}
/**
 * Creates fresh, unbound wrappers for every create. LoadLayout in _activity_create then binds them
 * to the views of the layout.
 */
public static String  _globals() throws Exception{
mostCurrent._barcode = new b4aZXingLib();
mostCurrent._parser = new JSONParser();
mostCurrent._root = new Map();
mostCurrent._c = new SQL.CursorWrapper();
mostCurrent._ht = new httpjob();
mostCurrent._btn_edit = new ButtonWrapper();
mostCurrent._cnt_man = new EditTextWrapper();
mostCurrent._code_k = new EditTextWrapper();
mostCurrent._gh_frosh = new EditTextWrapper();
mostCurrent._gh_kharid = new EditTextWrapper();
mostCurrent._gh_three = new EditTextWrapper();
mostCurrent._gh_tow = new EditTextWrapper();
mostCurrent._name_k = new EditTextWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._main_g = new SpinnerWrapper();
mostCurrent._pnl_new_kala = new PanelWrapper();
mostCurrent._btn_pnl_new_kala = new ButtonWrapper();
mostCurrent._btn_close_kala = new ButtonWrapper();
mostCurrent._lv_name_g = new ListViewWrapper();
mostCurrent._btn_barcode = new ButtonWrapper();
mostCurrent._lv_ser = new ListViewWrapper();
mostCurrent._btn_search = new ButtonWrapper();
mostCurrent._lbl_count = new LabelWrapper();
return "";
}
/**
 * Each job name comes from one sender: p1 from _code_k_enterpressed, p2 from _btn_edit_click, p3
 * from _activity_create, p4 from _main_g_itemclick, p5 from _lv_name_g_itemlongclick, search_kala
 * from _name_k_textchanged and change_code_k from _btn_pnl_new_kala_click.
 */
public static String  _jobdone(httpjob _job) throws Exception{
// Only successful jobs are handled; a failed one hides the progress dialog and shows its error.
// Every branch reads the body from _job, the job that completed: each request has a new one.
if (_job._success==Common.True) { 
// The button starts in its new-item state with tag 0. If the first record is already the marker,
// the tag stays 0, meaning no item was found. Each real record sets tag 1 and overwrites the
// fields, so when there are several records the last one shows.
if ((_job._jobname).equals("p1")) { 
Common.ProgressDialogHide();
mostCurrent._btn_pnl_new_kala.setTag((Object)(0));
mostCurrent._btn_pnl_new_kala.setText(BA.ObjectToCharSequence("\u06a9\u0627\u0644\u0627 \u062c\u062f\u06cc\u062f"));
mostCurrent._btn_pnl_new_kala.setVisible(Common.True);
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
// the server ends the list with a "**-**" marker record
while ((mostCurrent._root.Get((Object)("name_k"))).equals((Object)("**-**"))==Common.False) {
mostCurrent._btn_pnl_new_kala.setTag((Object)(1));
mostCurrent._btn_pnl_new_kala.setText(BA.ObjectToCharSequence("\u062a\u063a\u06cc\u06cc\u0631 \u06a9\u062f \u06a9\u0627\u0644\u0627"));
mostCurrent._name_k.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("name_k"))));
// The count label shows the fixed prefix, a line break and the count value from the record.
mostCurrent._lbl_count.setText(BA.ObjectToCharSequence("\u062a/\u0645:"+Common.CRLF+BA.ObjectToString(mostCurrent._root.Get((Object)("count")))));
// A value equal to the string "0.0" is shown as an empty field, so the hint appears instead. For
// example, "12.5" is shown as it is, and "0.0" becomes "".
if ((mostCurrent._root.Get((Object)("cnt_man"))).equals((Object)("0.0"))==Common.False) { 
mostCurrent._cnt_man.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("cnt_man"))));
 }else {
mostCurrent._cnt_man.setText(BA.ObjectToCharSequence(""));
 };
if ((mostCurrent._root.Get((Object)("Gh_kharid"))).equals((Object)("0.0"))==Common.False) { 
mostCurrent._gh_kharid.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("Gh_kharid"))));
 }else {
mostCurrent._gh_kharid.setText(BA.ObjectToCharSequence(""));
 };
if ((mostCurrent._root.Get((Object)("Gh_frosh"))).equals((Object)("0.0"))==Common.False) { 
mostCurrent._gh_frosh.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("Gh_frosh"))));
 }else {
mostCurrent._gh_frosh.setText(BA.ObjectToCharSequence(""));
 };
if ((mostCurrent._root.Get((Object)("GH_tow"))).equals((Object)("0.0"))==Common.False) { 
mostCurrent._gh_tow.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("GH_tow"))));
 }else {
mostCurrent._gh_tow.setText(BA.ObjectToCharSequence(""));
 };
if ((mostCurrent._root.Get((Object)("gh_three"))).equals((Object)("0.0"))==Common.False) { 
mostCurrent._gh_three.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("gh_three"))));
 }else {
mostCurrent._gh_three.setText(BA.ObjectToCharSequence(""));
 };
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
mostCurrent._name_k.RequestFocus();
 };
// The server reply is shown as a toast, and the form is cleared and focused on the code for the
// next item.
if ((_job._jobname).equals("p2")) { 
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring()),Common.True);
mostCurrent._code_k.setText(BA.ObjectToCharSequence(""));
mostCurrent._name_k.setText(BA.ObjectToCharSequence(""));
mostCurrent._cnt_man.setText(BA.ObjectToCharSequence(""));
mostCurrent._gh_kharid.setText(BA.ObjectToCharSequence(""));
mostCurrent._gh_frosh.setText(BA.ObjectToCharSequence(""));
mostCurrent._gh_tow.setText(BA.ObjectToCharSequence(""));
mostCurrent._gh_three.setText(BA.ObjectToCharSequence(""));
mostCurrent._code_k.RequestFocus();
 };
// The spinner is rebuilt with an empty first entry, so no main group is chosen until the user
// picks one.
if ((_job._jobname).equals("p3")) { 
mostCurrent._main_g.Clear();
mostCurrent._main_g.Add("");
Common.ProgressDialogHide();
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
while ((mostCurrent._root.Get((Object)("main_g"))).equals((Object)("**-**"))==Common.False) {
mostCurrent._main_g.Add(BA.ObjectToString(mostCurrent._root.Get((Object)("main_g"))));
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
 };
// Each group becomes a two-line item: code_g on the hidden first line and name_g on the visible
// second line.
if ((_job._jobname).equals("p4")) { 
mostCurrent._lv_name_g.Clear();
Common.ProgressDialogHide();
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
while ((mostCurrent._root.Get((Object)("code_g"))).equals((Object)("**-**"))==Common.False) {
mostCurrent._lv_name_g.AddTwoLines(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("code_g"))),BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("name_g"))));
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
 };
// The insert counts as successful only when the reply's "code" field is numeric. On success the
// panel is hidden, the tag is set to 1 and the fields are cleared. With a non-numeric code, only
// the progress dialog is hidden.
if ((_job._jobname).equals("p5")) { 
Common.ProgressDialogHide();
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
if (Common.IsNumber(BA.ObjectToString(mostCurrent._root.Get((Object)("code"))))) { 
mostCurrent._pnl_new_kala.setLeft(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._btn_pnl_new_kala.setTag((Object)(1));
mostCurrent._btn_pnl_new_kala.setText(BA.ObjectToCharSequence("\u062a\u063a\u06cc\u06cc\u0631 \u06a9\u062f \u06a9\u0627\u0644\u0627"));
mostCurrent._code_k.setText(BA.ObjectToCharSequence(""));
mostCurrent._name_k.setText(BA.ObjectToCharSequence(""));
mostCurrent._cnt_man.setText(BA.ObjectToCharSequence(""));
mostCurrent._gh_kharid.setText(BA.ObjectToCharSequence(""));
mostCurrent._gh_frosh.setText(BA.ObjectToCharSequence(""));
mostCurrent._gh_tow.setText(BA.ObjectToCharSequence(""));
mostCurrent._gh_three.setText(BA.ObjectToCharSequence(""));
mostCurrent._code_k.RequestFocus();
// When _lv_name_g_itemlongclick saved a code in _c_k, that code is looked up again so the stored
// item is shown.
if ((_c_k).equals("0") == false) { 
mostCurrent._code_k.setText(BA.ObjectToCharSequence(_c_k));
_code_k_enterpressed();
 };
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"),Common.True);
 };
 };
// The list is rebuilt with code_k and name_k. The marker is read from id_kala, not from the shown
// keys.
if ((_job._jobname).equals("search_kala")) { 
mostCurrent._lv_ser.Clear();
Common.ProgressDialogHide();
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
while ((mostCurrent._root.Get((Object)("id_kala"))).equals((Object)("**-**"))==Common.False) {
mostCurrent._lv_ser.AddTwoLines(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("code_k"))),BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("name_k"))));
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
 };
// A non-empty reply is taken as the code now in force and is looked up. An empty reply means the
// change was refused and only a toast is shown.
if ((_job._jobname).equals("change_code_k")) { 
Common.ProgressDialogHide();
if ((_job._getstring()).equals("") == false) { 
mostCurrent._code_k.setText(BA.ObjectToCharSequence(_job._getstring()));
_code_k_enterpressed();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u062f \u06a9\u0627\u0644\u0627 \u062a\u06a9\u0631\u0627\u0631\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f"),Common.True);
 };
 };
 }else {
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence(_job._errormessage),Common.True);
 };
// The job is released after both successful and failed results.
_job._release();
return "";
}
/**
 * A short tap does nothing. Inserting into a group needs a long click.
 */
public static String  _lv_name_g_itemclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * Asks for confirmation in a modal box. On a positive answer, the method saves the code in _c_k
 * and posts job p5 with the item's value as code_g, along with every field. Unlike
 * _btn_edit_click, empty numeric fields are sent as empty strings.
 */
public static String  _lv_name_g_itemlongclick(int _position,Object _value) throws Exception{
int _i = 0;
_i = Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u062b\u0628\u062a \u06a9\u0627\u0644\u0627 \u0647\u0633\u062a\u06cc\u062f"),BA.ObjectToCharSequence("\u062b\u0628\u062a \u06a9\u0627\u0644\u0627"),"\u0628\u0644\u06cc","","\u062e\u06cc\u0631",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_i==DialogResponse.POSITIVE) { 
mostCurrent._code_k.setText(BA.ObjectToCharSequence(_fa2en(mostCurrent._code_k.getText())));
mostCurrent._name_k.setText(BA.ObjectToCharSequence(_fa2en(mostCurrent._name_k.getText())));
_c_k = mostCurrent._code_k.getText();
mostCurrent._c.setObject(main._sq.ExecQuery("select * from tblsetting"));
mostCurrent._c.setPosition((int) (0));
mostCurrent._c.Close();
mostCurrent._ht = new httpjob();
mostCurrent._ht._initialize(processBA,"p5",anbar_gardan.getObject());
mostCurrent._ht._poststring(main._ip_valid+"anbar_gardan/insert_kala.php","code_g="+encodeParam(BA.ObjectToString(_value))+"&code_p="+main._c_p+"&code_k="+encodeParam(mostCurrent._code_k.getText())+"&name_k="+encodeParam(mostCurrent._name_k.getText())+"&Gh_kharid="+encodeParam(mostCurrent._gh_kharid.getText())+"&Gh_frosh="+encodeParam(mostCurrent._gh_frosh.getText())+"&GH_tow="+encodeParam(mostCurrent._gh_tow.getText())+"&gh_three="+encodeParam(mostCurrent._gh_three.getText())+"&cnt_man="+encodeParam(mostCurrent._cnt_man.getText())+main._set_sql);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."));
 };
return "";
}
/**
 * The clicked item's value becomes the code, and the lookup that follows also hides the search
 * list.
 */
public static String  _lv_ser_itemclick(int _position,Object _value) throws Exception{
mostCurrent._code_k.setText(BA.ObjectToCharSequence(_value));
_code_k_enterpressed();
return "";
}
/**
 * Clears the group list and posts job p4 for the chosen main group. Picking the empty first entry
 * posts an empty main_g.
 */
public static String  _main_g_itemclick(int _position,Object _value) throws Exception{
mostCurrent._lv_name_g.Clear();
mostCurrent._c.setObject(main._sq.ExecQuery("select * from tblsetting"));
mostCurrent._c.setPosition((int) (0));
mostCurrent._c.Close();
mostCurrent._ht = new httpjob();
mostCurrent._ht._initialize(processBA,"p4",anbar_gardan.getObject());
mostCurrent._ht._poststring(main._ip_valid+"anbar_gardan/show_group_kala_name_g.php","main_g="+encodeParam(BA.ObjectToString(_value))+main._set_sql);
return "";
}
/**
 * The scanned content becomes the code and is looked up. The format argument is not used.
 */
public static String  _myzx_result(String _format,String _content) throws Exception{
mostCurrent._code_k.setText(BA.ObjectToCharSequence(_content));
_code_k_enterpressed();
return "";
}
/**
 * A search runs only while the search list is visible. Each change posts its own job, so the list
 * shows whichever search_kala reply is handled last.
 */
public static String  _name_k_textchanged(String _oldtext,String _newtext) throws Exception{
if (mostCurrent._lv_ser.getVisible()==Common.True) { 
mostCurrent._ht = new httpjob();
mostCurrent._ht._initialize(processBA,"search_kala",anbar_gardan.getObject());
mostCurrent._ht._poststring(main._ip_valid+"anbar_gardan/search_kala.php","code_p="+main._c_p+"&name_k="+encodeParam(_newtext)+main._set_sql);
 };
return "";
}
/**
 * Form-encodes a value as UTF-8 so that characters such as & and = cannot split the POST body. For
 * example, "a b&c" becomes "a+b%26c".
 */
private static String encodeParam(String value) throws Exception{
return URLEncoder.encode(value, "UTF-8");
}
/**
 * Runs once per process and sets _c_k to "". _activity_create then sets it to "0" for each new
 * screen.
 */
public static String  _process_globals() throws Exception{
_c_k = "";
return "";
}

/**
 * Calls initializeProcessGlobals on the main class of this package by reflection. Any failure is
 * rethrown unchecked, which stops afterFirstLayout before _globals runs.
 */
public static void initializeProcessGlobals() {
		try {
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
}
