/*
 * Sends the current letter to a chosen person, together with a chosen state, security level and
 * free-text description. Three buttons each open one of three list views through _show_list, which
 * posts a request named after that list; _jobdone routes the reply by job name into _fill_list.
 * Picking a state or security item stores its id in a static field and shows its name. Picking a
 * person asks for confirmation and then posts insert_move with all the choices. The lifecycle,
 * layout wait and key and menu routing follow the same pattern as auto_letter.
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

public class auto_send_letter extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground. It is cleared in onPause and checked by the posted runnables and
	 * by afterFirstLayout before they act.
	 */
	public static auto_send_letter mostCurrent;
	/**
	 * Static flag that lets WaitForLayout call afterFirstLayout only once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate; the static handlers below use it to raise
	 * events and start HTTP jobs.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance paused without finishing so a later onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
/**
 * Id of the chosen state, sent with insert_move. Because the field is static, activity_create
 * resets it to empty for each new screen.
 */
public static String _id_state = "";
/**
 * Id of the chosen security level, sent with insert_move and reset to empty in activity_create,
 * just like _id_state.
 */
public static String _id_security = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _ht = null;
public anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
public anywheresoftware.b4a.objects.collections.Map _root = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_header = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_back = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_state = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_state = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_security = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_security = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_dis_move = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_select_person = null;
/**
 * Each list holds items whose hidden first line is id///name; _show_list keeps at most one of the
 * three visible.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _listv_state = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listv_security = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listv_person = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.syvifen.main _main = null;
public ir.syvifen.resturant_factor _resturant_factor = null;
public ir.syvifen.anbar_gardan _anbar_gardan = null;
public ir.syvifen.auto_annex_letter _auto_annex_letter = null;
public ir.syvifen.auto_letter _auto_letter = null;
public ir.syvifen.auto_move_letter _auto_move_letter = null;
public ir.syvifen.d_p _d_p = null;
public ir.syvifen.auto_show_pre_letter _auto_show_pre_letter = null;
public ir.syvifen.chek _chek = null;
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

/**
 * Filled on first key event with whether a handler exists; null until then.
 */
private Boolean onKeySubExist = null, onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first onCreate in the process builds the BA, loads handler subs and stores the
		// display density. A later onCreate finishes the previously paused instance if it is still
		// alive and is not this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.syvifen", "ir.syvifen.auto_send_letter");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (auto_send_letter).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Passed to the starter helper, and posted here after 5 ms only when that helper returns
        // true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout width is still 0. Once measured, it fixes the
	 * layout params to the current size, sets the flag and hands over to afterFirstLayout.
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
        // Skips creation if another instance became current while the layout was being measured.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.syvifen", "ir.syvifen.auto_send_letter");
        
        // The activity BA is shared only through this weak reference on the process BA.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode setup runs only when the runtime reports shell mode; the SHELL event is sent
        // just once per process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.syvifen.auto_send_letter", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, then globals, then activity_create: _activity_create styles the list
        // views created by _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (auto_send_letter) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is raised only if this instance is still current after activity_create.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (auto_send_letter) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On SDK 11 and later the menu is invalidated through reflection so that it is rebuilt
        // from menuItems.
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
		// menuItems is lazily created; null means onCreateOptionsMenu returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is only enabled when a handler for activity_actionbarhomeclick
            // exists, and reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A true hook result ends menu setup here.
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
            // Clicking the item raises its lower-cased event name plus _click, with the title as
            // the sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This single item id raises activity_actionbarhomeclick; other ids go to the superclass.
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
       // The event is raised only when a handler has been found for it.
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
		return auto_send_letter.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// If a keypress handler exists, Back on SDK 18 or later is posted and consumed at
			// once, and any other key is handled directly.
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
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true consumes the key; false finishes on Back and otherwise returns false so
			// the superclass handles the key.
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
			// A null or true reply from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Keeps getIntent in line with the most recent intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if afterFirstLayout never created _activity or this is not the current
        // instance.
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is the finishing state of the activity.
        BA.LogInfo("** Activity (auto_send_letter) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Once cleared, posted resume messages and layout polls return without acting.
        mostCurrent = null;
		// Kept only when the activity is not finishing, so the next onCreate can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference to any paused instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted so that activity_resume is raised after onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Runs activity_resume only if its weakly held instance is still mostCurrent when the message
      * is handled.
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
	        BA.LogInfo("** Activity (auto_send_letter) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The BA runtime receives the full result data; the hook sees only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode, 
    String[] permissions, int[] grantResults) {
    // One activity_permissionresult event per permission; a grant result of 0 becomes true and
    // anything else becomes false.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public static void initializeProcessGlobals() {
             try {
                // Reflectively runs main's initializeProcessGlobals and wraps any exception in a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the layout, styles all three lists the same way and clears the stored ids, since the
 * static fields outlive earlier instances.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("auto_send_letter",mostCurrent.activityBA);
_style_list(mostCurrent._listv_state);
_style_list(mostCurrent._listv_security);
_style_list(mostCurrent._listv_person);
_id_state = "";
_id_security = "";
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Finishing closes this screen without sending anything.
 */
public static String  _btn_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Each of the three buttons differs only in the list it shows and the job name it posts.
 */
public static String  _btn_security_click() throws Exception{
_show_list(mostCurrent._listv_security,"sh_security");
return "";
}
public static String  _btn_select_person_click() throws Exception{
_show_list(mostCurrent._listv_person,"sh_person");
return "";
}
public static String  _btn_state_click() throws Exception{
_show_list(mostCurrent._listv_state,"sh_state");
return "";
}
/**
 * Runs from the globals event before activity_create, giving each view field, the job, the parser
 * and the map a fresh wrapper.
 */
public static String  _globals() throws Exception{
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._parser = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._root = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._pnl_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_state = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_security = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_security = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_dis_move = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_select_person = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listv_state = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listv_security = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listv_person = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * Routes each finished job by name; the three list jobs differ only in the target list and in
 * which id and name keys they read. A failed job shows its error, and the job is released after
 * either outcome.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
if (_job._jobname.equals("sh_state")) { 
_fill_list(mostCurrent._listv_state,_job._getstring(),"id_state","name_state");
 };
if (_job._jobname.equals("sh_security")) { 
_fill_list(mostCurrent._listv_security,_job._getstring(),"id_security","name_security");
 };
// Person rows use code_p as the id and name as the label.
if (_job._jobname.equals("sh_person")) { 
_fill_list(mostCurrent._listv_person,_job._getstring(),"code_p","name");
 };
if (_job._jobname.equals("insert_move")) { 
// Only the exact reply 1 counts as sent: a toast is shown and the screen closes. Any other reply
// text is shown as is and the screen stays open.
if ((_job._getstring()).equals("1")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نامه ارسال شد"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring()),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
_job._release();
return "";
}
/**
 * Clears _lv, then turns the reply into rows, using _key for the id and _name for the visible
 * text.
 */
public static String  _fill_list(anywheresoftware.b4a.objects.ListViewWrapper _lv,String _reply,String _key,String _name) throws Exception{
_lv.Clear();
mostCurrent._parser.Initialize(_reply);
mostCurrent._root = mostCurrent._parser.NextObject();
// Reads JSON objects one after another and stops at the first whose _key field equals **-**; that
// end marker is never added.
while ((mostCurrent._root.Get((Object)(_key))).equals((Object)("**-**"))==false) {
// For a row with id_state 3 and name_state Done, the first line is 3///Done, which _style_list
// makes invisible, and the second line is Done. The first line doubles as the item value that the
// click handlers split.
_lv.AddTwoLines(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._root.Get((Object)(_key)))+"///"+BA.ObjectToString(mostCurrent._root.Get((Object)(_name)))),BA.ObjectToCharSequence(mostCurrent._root.Get((Object)(_name))));
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
return "";
}
/**
 * Hides the person list, asks for confirmation and on a positive answer posts insert_move with the
 * receiver and all stored choices.
 */
public static String  _listv_person_itemclick(int _position,Object _value) throws Exception{
String[] _read_code = null;
int _msgboxresult = 0;
// Splits the value on ///: 12///Name gives 12 at index 0 as the receiver code and Name at index 1.
_read_code = anywheresoftware.b4a.keywords.Common.Regex.Split("///",BA.ObjectToString(_value));
mostCurrent._listv_person.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Modal confirmation that names the chosen person; the result is compared only with POSITIVE, so
// any other answer sends nothing.
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا مایل به ارسال نامه برای "+_read_code[(int) (1)]+" هستید"),BA.ObjectToCharSequence("ارسال نامه"),"بلی","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_msgboxresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"insert_move",auto_send_letter.getObject());
// The state and security ids go as stored, so they are empty if the user never picked one. Only
// the description is URL-encoded in UTF-8, and _main._set_sql is appended at the end unchanged.
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"auto/auto_send_letter/insert_move.php","id_letter="+mostCurrent._main._id_letter+"&code_p="+mostCurrent._main._c_p+"&code_p_receiver="+_read_code[(int) (0)]+"&id_state="+_id_state+"&id_security="+_id_security+"&dis_move="+java.net.URLEncoder.encode(mostCurrent._txt_dis_move.getText(),"UTF-8")+mostCurrent._main._set_sql);
 };
return "";
}
/**
 * Stores the picked security id, shows its name in the label and hides the list.
 */
public static String  _listv_security_itemclick(int _position,Object _value) throws Exception{
String[] _read_code = null;
// Index 0 of the split value is the id and index 1 is the name; a name that itself contains /// is
// cut at that point.
_read_code = anywheresoftware.b4a.keywords.Common.Regex.Split("///",BA.ObjectToString(_value));
_id_security = _read_code[(int) (0)];
mostCurrent._lbl_security.setText(BA.ObjectToCharSequence(_read_code[(int) (1)]));
mostCurrent._listv_security.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Stores the picked state id, shows its name in the label and hides the list.
 */
public static String  _listv_state_itemclick(int _position,Object _value) throws Exception{
String[] _read_code = null;
_read_code = anywheresoftware.b4a.keywords.Common.Regex.Split("///",BA.ObjectToString(_value));
_id_state = _read_code[(int) (0)];
mostCurrent._lbl_state.setText(BA.ObjectToCharSequence(_read_code[(int) (1)]));
mostCurrent._listv_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Hides all three lists, shows the requested one and posts a job named after it. The list stays
 * empty until _jobdone fills it from the reply.
 */
public static String  _show_list(anywheresoftware.b4a.objects.ListViewWrapper _lv,String _jobname) throws Exception{
mostCurrent._listv_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listv_security.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listv_person.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,_jobname,auto_send_letter.getObject());
// Each list has its own script named after the job: for example, sh_person posts code_p plus
// _main._set_sql to auto/auto_send_letter/sh_person.php.
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"auto/auto_send_letter/"+_jobname+".php","code_p="+mostCurrent._main._c_p+mostCurrent._main._set_sql);
return "";
}
/**
 * Two-line items are 60 dip tall. The first line is transparent, so the id///name text stays
 * hidden, while the second line shows the name in size 18 black, centred, on a white list.
 */
public static String  _style_list(anywheresoftware.b4a.objects.ListViewWrapper _lv) throws Exception{
_lv.getTwoLinesLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_lv.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lv.getTwoLinesLayout().SecondLabel.setTextSize((float) (18));
_lv.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lv.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
}
