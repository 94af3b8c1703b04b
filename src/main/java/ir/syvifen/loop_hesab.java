/*
 * Shows an account's transactions through a chain of HTTP jobs whose results all arrive in
 * _jobdone. The screen's lifecycle glue works as in img_kala: it waits for layout, builds
 * activityBA and globals, and raises activity_create. activity_create starts a "name" job. Its
 * result fills l_name and starts the "loop" job, which fills sv_loop with one button per record. A
 * tap on a button starts a "sanad" job, which puts one multi-line label into sview_sanad. The jobs
 * share mostCurrent._ht, which each request replaces, the _parser and _root pair, and the static
 * layout counters _t and _n.
 */
package ir.syvifen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class loop_hesab extends Activity implements B4AActivity{
	public static loop_hesab mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
/**
 * Top in pixels at which the next document button is placed; reset before each list is built.
 */
public static int _t = 0;
/**
 * Number of buttons in the current list, shown in the cnt label.
 */
public static int _n = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_header = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _cnt = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_loop = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sview_sanad = null;
/**
 * Holds the most recently started job only. Earlier jobs still report to _jobdone under their own
 * names.
 */
public anywheresoftware.b4a.samples.httputils2.httpjob _ht = null;
public anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
/**
 * The JSON record being read, shared by the "loop" and "sanad" branches of _jobdone.
 */
public anywheresoftware.b4a.objects.collections.Map _root = null;
public ir.syvifen.main _main = null;

private Boolean onKeySubExist = null, onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA; a later one finishes a leftover
		// paused instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.syvifen", "ir.syvifen.loop_hesab");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (loop_hesab).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout waiter is posted here only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout is measured, then pins its size and runs afterFirstLayout
	 * once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance replaced during the wait does no setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.syvifen", "ir.syvifen.loop_hesab");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.syvifen.loop_hesab", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Main's process globals come first, because this module's subs read main's fields such as
        // _ip_valid and _code_tafsil.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (loop_hesab) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_resume is raised only if this instance is still current after activity_create.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (loop_hesab) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu; with no items no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {				
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}			
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed id raises activity_actionbarhomeclick; other items go to default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return loop_hesab.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Back on API 18 and later is consumed now and handled later from the queue; other keys
		// fall through to default handling unless runDirectly returns true.
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.keyCode = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * Null or true means handled. False on Back finishes the screen; false for other keys is
		 * not handled.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped before setup finishes or when another instance is current.
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (loop_hesab) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this, pending resume and layout callbacks for this instance do nothing.
        mostCurrent = null;
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Posts the resume event only once afterFirstLayout has run.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			// The resume event is skipped if another instance became current or none is.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (loop_hesab) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode, 
    String[] permissions, int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // A result of 0 is reported as true and anything else as false, one event per permission.
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public static void initializeProcessGlobals() {
             try {
                // Reflection failures in main's initializer are rethrown and stop creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * The ledger of the account that the caller put in main._code_tafsil: its name is fetched first,
 * then its documents, one button each in sv_loop. Tapping one shows that document in sview_sanad.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("loop_hesab",mostCurrent.activityBA);
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
// The job is named "name" and reports to this class, so _jobdone below handles it.
mostCurrent._ht._initialize(processBA,"name",loop_hesab.getObject());
// The body carries main's code_tafsil with set_sql appended directly: a code of 105 posts
// "code_tafsil=105" followed by set_sql.
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"loop_hesab/name.php","code_tafsil="+mostCurrent._main._code_tafsil+mostCurrent._main._set_sql);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btn_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_sanad_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
// The sender is the tapped document button, and its tag holds the id_sanad set when the "loop"
// branch built it.
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"sanad",loop_hesab.getObject());
// Replacing _ht does not cancel a job already running; a late "sanad" reply still replaces what
// sview_sanad shows.
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"loop_hesab/sanad.php","id_sanad="+BA.ObjectToString(_b.getTag())+mostCurrent._main._set_sql);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._pnl_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cnt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv_loop = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._sview_sanad = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._parser = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._root = new anywheresoftware.b4a.objects.collections.Map();
// Counters start at zero for each new instance.
_t = 0;
_n = 0;
return "";
}
/**
 * An amount with its side: debit (bed) or credit (bes).
 */
public static String  _side(Object _bed,Object _bes) throws Exception{
// A positive bed gives the debit label with bed. Anything else, including bed 0 with bes 0, gives
// the credit label with bes, formatted with no decimals. Bed 1500 and bes 0 give the debit label
// and 1500; bed 0 and bes 2500 give the credit label and 2500.
if (BA.ObjectToNumber(_bed)>0) { 
return "بدهکار "+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_bed),(int) (0),(int) (0));
 };
return "بستانکار "+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_bes),(int) (0),(int) (0));
}
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _s = "";
int _lines = 0;
// Only successful jobs reach the name branches. The three names are tested independently, and the
// job is released in every case.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
if ((_job._jobname).equals("loop")) { 
// Old buttons are removed and the counters reset, so a repeated "loop" reply replaces the list
// instead of extending it.
mostCurrent._sv_loop.getPanel().RemoveAllViews();
_t = 0;
_n = 0;
// The reply is read as a run of JSON objects, taken one by one until a record whose id_sanad is
// "**-**".
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
while ((mostCurrent._root.Get((Object)("id_sanad"))).equals((Object)("**-**"))==false) {
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btn_sanad");
// The button's tag carries the record's id_sanad for _btn_sanad_click.
_btn.setTag(mostCurrent._root.Get((Object)("id_sanad")));
_btn.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._root.Get((Object)("date_p")))+" - "+BA.ObjectToString(mostCurrent._root.Get((Object)("dis")))+" - "+_side(mostCurrent._root.Get((Object)("bed")),mostCurrent._root.Get((Object)("bes")))));
_btn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Each button sits 2% from the left at top _t, 96% wide and 8% of the height tall.
mostCurrent._sv_loop.getPanel().AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_t,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// The next top is this button's bottom plus 1% of the height. On a 1000 pixel tall screen the
// buttons start at 0, 90 and 180.
_t = (int) (_btn.getTop()+_btn.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_n = (int) (_n+1);
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
// The scroll panel's height is set to the final _t so every button can be scrolled to: three
// buttons on that screen give 270.
mostCurrent._sv_loop.getPanel().setHeight(_t);
mostCurrent._cnt.setText(BA.ObjectToCharSequence(_n));
 };
// one record per side of the document; the header fields come from the first
if ((_job._jobname).equals("sanad")) { 
// The previous document's label is removed before the new one is built.
mostCurrent._sview_sanad.getPanel().RemoveAllViews();
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
_s = "";
_lines = 0;
while ((mostCurrent._root.Get((Object)("id_sanad"))).equals((Object)("**-**"))==false) {
// Only the first record adds the four header lines: id with type name, date, amount and
// description.
if (_lines==0) { 
_s = "سند "+BA.ObjectToString(mostCurrent._root.Get((Object)("id_sanad")))+" - "+BA.ObjectToString(mostCurrent._root.Get((Object)("name_tpe")))+anywheresoftware.b4a.keywords.Common.CRLF+"تاریخ: "+BA.ObjectToString(mostCurrent._root.Get((Object)("date_p")))+anywheresoftware.b4a.keywords.Common.CRLF+"مبلغ: "+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(mostCurrent._root.Get((Object)("ghimat"))),(int) (0),(int) (0))+anywheresoftware.b4a.keywords.Common.CRLF+"شرح: "+BA.ObjectToString(mostCurrent._root.Get((Object)("dis")));
_lines = 4;
// A tpe of 3 or 4 adds a fifth line with cheque number and bank name.
if (BA.ObjectToNumber(mostCurrent._root.Get((Object)("tpe")))==3 || BA.ObjectToNumber(mostCurrent._root.Get((Object)("tpe")))==4) { 
_s = _s+anywheresoftware.b4a.keywords.Common.CRLF+"چک: "+BA.ObjectToString(mostCurrent._root.Get((Object)("num_chek")))+" - "+BA.ObjectToString(mostCurrent._root.Get((Object)("name_bank")));
_lines = 5;
 };
 };
// Each record, the first included, adds one line with its l_name and side. A cheque document with
// two records ends with _lines at 5 + 2 = 7.
_s = _s+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(mostCurrent._root.Get((Object)("l_name")))+": "+_side(mostCurrent._root.Get((Object)("bed")),mostCurrent._root.Get((Object)("bes")));
_lines = (int) (_lines+1);
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lbl_sanad");
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setText(BA.ObjectToCharSequence(_s));
// The label fills the scroll view's width and is 25 dip tall per counted line, so 7 lines give 175
// dip. With no record before the end marker the label is empty and its height is 0.
mostCurrent._sview_sanad.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),mostCurrent._sview_sanad.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))*_lines);
// The scroll panel's height follows the label so the whole text can be scrolled.
mostCurrent._sview_sanad.getPanel().setHeight(_lbl.getHeight());
 };
// the name first, then the documents (this branch posts the "loop" job)
if ((_job._jobname).equals("name")) { 
// The whole reply body is shown as the account name.
mostCurrent._l_name.setText(BA.ObjectToCharSequence(_job._getstring()));
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"loop",loop_hesab.getObject());
// The "loop" request starts only after the name has arrived, so a failed "name" job never loads
// the list.
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"loop_hesab/loop.php","code_tafsil="+mostCurrent._main._code_tafsil+mostCurrent._main._set_sql);
 };
 }else {
// A failed job of any name shows its error message in a long toast, and nothing on screen changes.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
// The job is released once it has been handled, whether it succeeded or failed.
_job._release();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
