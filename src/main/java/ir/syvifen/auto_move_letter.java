/*
 * Shows one Android screen that lists letter-move records fetched over HTTP and lets the user act
 * on each record. The Android lifecycle callbacks pass into a BA event runtime: onCreate installs
 * a BALayout and polls through WaitForLayout until it has a width, then afterFirstLayout builds
 * the activity BA, runs the globals and raises activity_create and activity_resume. Each resume
 * selects tab button 0, which sets _ch_state_move and posts a request through _sh_move_letter.
 * _jobdone parses the JSON reply and adds one row panel per record to the scroll view. Row buttons
 * copy the row's id_letter tag into main's _id_letter, then start another activity or post a
 * second request.
 */
package ir.syvifen;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import giuseppe.salvi.icos.library.ICOSScaleAnimation;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the BA runtime can drive it; the static handlers further down reach
 * the live instance only through mostCurrent, so they expect it to be non-null while they run.
 */
public class auto_move_letter extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; afterFirstLayout, WaitForLayout,
	 * onPause and ResumeMessage compare against it so a stale instance does nothing.
	 */
	public static auto_move_letter mostCurrent;
	/**
	 * Reset to false in every onCreate and set true once WaitForLayout sees a nonzero width, which
	 * stops further reposts of the poll.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed as that event's
	 * first-time flag and gates the SHELL event in shell mode.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process in onCreate when still null; later instances reuse it, so onCreate
	 * finishes an older instance instead of building a second one.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA created in afterFirstLayout over this layout; it stays null until then, and
	 * onResume relies on that to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu adds nothing and
     * returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, set in onPause and cleared in
     * onDestroy, so a later onCreate can finish that instance.
     */
    public static WeakReference<Activity> previousOne;
    

public Common __c;
/**
 * Shared parser, current record map and current HTTP job; created in _process_globals, and _ht is
 * replaced on every request.
 */
public static JSONParser _parser = null;
public static Map _root = null;
public static httpjob _ht = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_back = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_header = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * Two-entry colour arrays for the row and button gradients, sized in _globals and filled in
 * _jobdone just before each gradient is initialised.
 */
public static int[] _cols1 = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
public static int[] _col_letter = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd_letter = null;
/**
 * Tab selector sent as the ch_state_move request parameter; the tab handlers set it to "0" through
 * "4", and _globals resets it to empty.
 */
public static String _ch_state_move = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btn_0 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_footer = null;
/**
 * References to the other modules of the package; the handlers here use _main to read _ip_valid,
 * _c_p, _set_sql and _type_move and to write _id_letter.
 */
public httputils2service _httputils2service = null;
public ir.syvifen.main _main = null;
public ir.syvifen.resturant_factor _resturant_factor = null;
public ir.syvifen.anbar_gardan _anbar_gardan = null;
public ir.syvifen.auto_annex_letter _auto_annex_letter = null;
public ir.syvifen.auto_letter _auto_letter = null;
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
        // Marked current first, so the layout poll and later identity checks treat this instance
        // as the live one.
        mostCurrent = this; 
        // Only the first instance in the process builds processBA, loads this class's event subs
        // and records the display density for BALayout; otherwise an earlier instance still held
        // by previousOne is finished, leaving a single live copy.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.syvifen", "ir.syvifen.auto_move_letter");
			
        	processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (auto_move_letter).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises resume, and the shared activityBA
        // reference is dropped so nothing reaches a BA from an older instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is passed to StarterHelper.startFromActivity and is posted here with a 5
        // ms delay only when that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then runs afterFirstLayout exactly
	 * once; it quits when the flag is already set or no instance is current.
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
			// Copies the measured height and width into the layout params, fixing the layout at
			// the size it first received.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation in a fixed order: activity BA, shared weak reference, view id reset,
	 * activity wrapper, optional shell events, process globals, globals, activity_create and then
	 * resume; a replaced instance returns at once.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.syvifen", "ir.syvifen.auto_move_letter");
        
        
        // The shared process BA keeps only a weak reference to this activity's BA, so that BA is
        // not held beyond the activity.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids for this layout are numbered again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL on the first create only, then CREATE with this instance's
        // objects, and rebinds the wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.syvifen.auto_move_letter", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before the per-instance globals, and both run before
        // activity_create, so the button and panel wrappers exist before the create and resume
        // handlers use them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (auto_move_letter) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent is checked again because another instance may have become current while
		// activity_create ran; in that case this one stops before raising resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (auto_move_letter) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with items added during create; any exception is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items in call order; onCreateOptionsMenu later turns them into real menu
	 * entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when an activity_actionbarhomeclick sub exists, then lets
	 * a hook take over when it returns true; otherwise adds each collected item with its title,
	 * optional icon and optional action-bar placement.
	 */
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
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction is invoked through reflection with the value 1 only for
				        // items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises the lower-cased event name plus "_click", so a name "Save"
			// becomes the event "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item whose id matches this fixed value raises activity_actionbarhomeclick and is
    // consumed; any other item goes to the superclass.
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
    // Always returns true after the hook, so the menu is shown whatever the hook reports.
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
       // Raises the focus event only when a matching sub exists, passing whether the window gained
       // focus.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu item click into a UI-thread BA event, with the item title as sender.
	 */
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
		return auto_move_letter.class;
	}
	/**
	 * Cached results of the subExists lookups; null means not yet checked, so each lookup runs at
	 * most once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		 * Raises activity_keypress and reads its Boolean result: null or true consumes the key;
		 * false with Back finishes the activity and still returns true; false with any other key
		 * returns false so the superclass handles it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (auto_move_letter) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
		// Only an instance that is not finishing is remembered, so the next onCreate can finish
		// it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// The remembered instance is dropped on any destroy, so a later onCreate finds nothing to
		// finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume: it runs only if the same instance is still current when the message is
     * handled, then unpauses the BA and raises activity_resume.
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
            BA.LogInfo("** Activity (auto_move_letter) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards the result to the BA runtime; the hook receives only the request code and
		// result code, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which reaches _globals and recreates this instance's view
     * wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission with its name and a flag: a grant
     * result of 0 gives true and any other value gives false, so ["A","B"] with results [0,-1]
     * yields (A,true) then (B,false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Calls initializeProcessGlobals on the package's main class through reflection; any failure is
 * rethrown unchecked, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the layout file auto_move_letter into this activity through the activity BA.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("auto_move_letter",mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Every resume selects tab 0, so returning to this screen always reloads the first tab's list from
 * the server.
 */
public static String  _activity_resume() throws Exception{
_btn_0_click();
return "";
}
/**
 * Each tab handler follows the same steps: a 200 ms scale animation on the tapped button, white
 * background and black text on that button, black background and white text on the other four,
 * then a state code and a fresh request.
 */
public static String  _btn_0_click() throws Exception{
ICOSScaleAnimation _si = null;
_si = new ICOSScaleAnimation();
_si.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_si.StartAnim((android.view.View)(mostCurrent._btn_0.getObject()));
// the selected tab is drawn white, the others black
mostCurrent._btn_0.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ch_state_move = "0";
_sh_move_letter();
return "";
}
/**
 * Tab 1: same steps as tab 0, with state code "1".
 */
public static String  _btn_1_click() throws Exception{
ICOSScaleAnimation _si = null;
_si = new ICOSScaleAnimation();
_si.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_si.StartAnim((android.view.View)(mostCurrent._btn_1.getObject()));
mostCurrent._btn_0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ch_state_move = "1";
_sh_move_letter();
return "";
}
/**
 * Tab 2: same steps, state code "2".
 */
public static String  _btn_2_click() throws Exception{
ICOSScaleAnimation _si = null;
_si = new ICOSScaleAnimation();
_si.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_si.StartAnim((android.view.View)(mostCurrent._btn_2.getObject()));
mostCurrent._btn_0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ch_state_move = "2";
_sh_move_letter();
return "";
}
/**
 * Tab 3: same steps, state code "3".
 */
public static String  _btn_3_click() throws Exception{
ICOSScaleAnimation _si = null;
_si = new ICOSScaleAnimation();
_si.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_si.StartAnim((android.view.View)(mostCurrent._btn_3.getObject()));
mostCurrent._btn_0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ch_state_move = "3";
_sh_move_letter();
return "";
}
/**
 * Tab 4: same steps, state code "4".
 */
public static String  _btn_4_click() throws Exception{
ICOSScaleAnimation _si = null;
_si = new ICOSScaleAnimation();
_si.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_si.StartAnim((android.view.View)(mostCurrent._btn_4.getObject()));
mostCurrent._btn_0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_4.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_ch_state_move = "4";
_sh_move_letter();
return "";
}
/**
 * Starts the scale animation, then finishes the activity at once without waiting for the
 * animation.
 */
public static String  _btn_back_click() throws Exception{
ICOSScaleAnimation _si = null;
_si = new ICOSScaleAnimation();
_si.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_si.StartAnim((android.view.View)(mostCurrent._btn_back.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Handler for the row buttons created with event name btn_emza; Sender gives the tapped button,
 * whose tag is copied to main's _id_letter and posted as job emza_letter, and _jobdone shows the
 * reply as a toast.
 */
public static String  _btn_emza_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
ICOSScaleAnimation _si = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_si = new ICOSScaleAnimation();
_si.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_si.StartAnim((android.view.View)(_b.getObject()));
// the button tag carries the letter id
mostCurrent._main._id_letter /*String*/  = BA.ObjectToString(_b.getTag());
_ht = new httpjob();
_ht._initialize /*String*/ (processBA,"emza_letter",getObject());
// The body is id_letter and code_p joined by "&", with _set_sql appended directly; _id_letter "12"
// and _c_p "7" give "id_letter=12&code_p=7" followed by the _set_sql text.
_ht._poststring /*String*/ (mostCurrent._main._ip_valid /*String*/ +"auto/main/emza_letter.php","id_letter="+mostCurrent._main._id_letter /*String*/ +"&code_p="+mostCurrent._main._c_p /*String*/ +mostCurrent._main._set_sql /*String*/ );
return "";
}
/**
 * Stores the tapped row's id_letter in main, then starts auto_letter, which reads it from there.
 */
public static String  _btn_letter_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
ICOSScaleAnimation _si = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_si = new ICOSScaleAnimation();
_si.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_si.StartAnim((android.view.View)(_b.getObject()));
mostCurrent._main._id_letter /*String*/  = BA.ObjectToString(_b.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("auto_letter"));
return "";
}
/**
 * Stores the tapped row's id_letter in main, then starts auto_send_letter.
 */
public static String  _btn_send_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
ICOSScaleAnimation _si = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_si = new ICOSScaleAnimation();
_si.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_si.StartAnim((android.view.View)(_b.getObject()));
mostCurrent._main._id_letter /*String*/  = BA.ObjectToString(_b.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("auto_send_letter"));
return "";
}
/**
 * Replaces this instance's view wrappers and gradients, allocates both colour arrays with two
 * entries and clears the tab state.
 */
public static String  _globals() throws Exception{
mostCurrent._btn_back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_cols1 = new int[(int) (2)];
mostCurrent._gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_col_letter = new int[(int) (2)];
mostCurrent._gd_letter = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_ch_state_move = "";
mostCurrent._btn_0 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl_footer = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Handles every finished job: a successful sh_move_letter reply rebuilds the list, a successful
 * emza_letter reply is toasted, and a failure of either shows the error message; the job is
 * released in every case.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl_row = null;
int _h_row = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_name = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_title_letter = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_show_letter = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_emza = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_send = null;
int _h = 0;
if (_job._success /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
if (_job._jobname /*String*/ .equals("sh_move_letter")) { 
// Old rows are removed first, so repeated tab taps do not stack lists; _h is the next row's top,
// starting at 2% of the screen height.
mostCurrent._sv.getPanel().RemoveAllViews();
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The reply is read as a sequence of JSON objects, one NextObject call per record.
_parser.Initialize(_job._getstring /*String*/ ());
_root = _parser.NextObject();
// one row per object until the end marker
while ((_root.Get((Object)("id_move")).equals((Object)("**-**")) == false)) {
// The title is set on every record, so the last record read sets the title shown.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_root.Get((Object)("title"))));
_pnl_row = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_row.Initialize(mostCurrent.activityBA,"");
// Base height of one text line in a row: 23 dip.
_h_row = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23));
_lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_date.Initialize(mostCurrent.activityBA,"lbl_date_time");
_lbl_date.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_lbl_date.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_date.setTextSize((float) (8));
_lbl_date.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl_date.setTag(_root.Get((Object)("id_letter")));
_lbl_date.setText(BA.ObjectToCharSequence(BA.ObjectToString(_root.Get((Object)("date_move")))+" - "+BA.ObjectToString(_root.Get((Object)("time_move")))));
// Date label sits at 1% of width and 1% of height inside the row, 40% of the width wide.
_pnl_row.AddView((android.view.View)(_lbl_date.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_h_row);
_lbl_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_name.Initialize(mostCurrent.activityBA,"lbl_name_sender");
_lbl_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_lbl_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl_name.setTextSize((float) (10));
_lbl_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl_name.setTag(_root.Get((Object)("name_sender")));
_lbl_name.setText(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u0627\u0631\u062c\u0627\u0639 \u06a9\u0646\u0646\u062f\u0647:"+BA.ObjectToString(_root.Get((Object)("name_sender")))));
// The name label starts 1% of width right of the date label, and its width is 93% of width minus
// the date's right edge; at 1000 px wide, date left 10 and width 400 give name left 420 and width
// 520.
_pnl_row.AddView((android.view.View)(_lbl_name.getObject()),_lbl_date.getLeft()+_lbl_date.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),mostCurrent.activityBA)-(_lbl_date.getLeft()+_lbl_date.getWidth()),_h_row);
_lbl_title_letter = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title_letter.Initialize(mostCurrent.activityBA,"lbl_title_letter");
_lbl_title_letter.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_lbl_title_letter.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_title_letter.setTextSize((float) (14));
_lbl_title_letter.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (192),(int) (19),(int) (19)));
_lbl_title_letter.setTag(_root.Get((Object)("id_letter")));
_lbl_title_letter.setText(BA.ObjectToCharSequence(_root.Get((Object)("title_letter"))));
// Title sits 1% of height below the date label, 94% of width wide and 5 dip taller than a text
// line.
_pnl_row.AddView((android.view.View)(_lbl_title_letter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_lbl_date.getTop()+_lbl_date.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),_h_row+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_btn_show_letter = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_show_letter.Initialize(mostCurrent.activityBA,"btn_letter");
_btn_show_letter.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_btn_show_letter.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_show_letter.setTextSize((float) (8));
_btn_show_letter.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btn_show_letter.setTag(_root.Get((Object)("id_letter")));
_btn_show_letter.setText(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634 \u0645\u062f\u0631\u06a9"));
// Each button sets both colours and re-initialises the shared gradient right before using it as
// its background.
_col_letter[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (180),(int) (213));
_col_letter[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (213));
mostCurrent._gd_letter.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col_letter);
mostCurrent._gd_letter.setCornerRadius((float) (3));
_btn_show_letter.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd_letter.getObject()));
// The first button sits under the title at 1% of width, 15% of width wide and 9 dip taller than a
// text line.
_pnl_row.AddView((android.view.View)(_btn_show_letter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_lbl_title_letter.getTop()+_lbl_title_letter.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_h_row+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
_btn_emza = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_emza.Initialize(mostCurrent.activityBA,"btn_emza");
_btn_emza.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_btn_emza.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_emza.setTextSize((float) (8));
_btn_emza.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btn_emza.setTag(_root.Get((Object)("id_letter")));
_btn_emza.setText(BA.ObjectToCharSequence("\u0627\u0645\u0636\u0627"));
_col_letter[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (180),(int) (213));
_col_letter[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (213));
mostCurrent._gd_letter.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col_letter);
mostCurrent._gd_letter.setCornerRadius((float) (3));
_btn_emza.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd_letter.getObject()));
// Each following button starts 1% of width right of the one before it, at the same top and size.
_pnl_row.AddView((android.view.View)(_btn_emza.getObject()),_btn_show_letter.getLeft()+_btn_show_letter.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_lbl_title_letter.getTop()+_lbl_title_letter.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_h_row+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
_btn_send = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_send.Initialize(mostCurrent.activityBA,"btn_send");
_btn_send.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_btn_send.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_send.setTextSize((float) (8));
_btn_send.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btn_send.setTag(_root.Get((Object)("id_letter")));
_btn_send.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644"));
_col_letter[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (180),(int) (213));
_col_letter[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (213));
mostCurrent._gd_letter.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col_letter);
mostCurrent._gd_letter.setCornerRadius((float) (3));
_btn_send.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd_letter.getObject()));
_pnl_row.AddView((android.view.View)(_btn_send.getObject()),_btn_emza.getLeft()+_btn_emza.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_lbl_title_letter.getTop()+_lbl_title_letter.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_h_row+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
// Row background is a top-to-bottom gradient with a 10 px corner radius.
_cols1[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (213),(int) (213));
_cols1[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols1);
mostCurrent._gd1.setCornerRadius((float) (10));
_pnl_row.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd1.getObject()));
// Each row is 96% of the width wide, starts 2% of the width from the left, sits at _h and is 100
// dip high.
mostCurrent._sv.getPanel().AddView((android.view.View)(_pnl_row.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// next row starts below this one
_h = (int) (_pnl_row.getTop()+_pnl_row.getHeight());
// The scroll panel grows to the bottom of the last row; with 1920 px height and density 2, the
// first row spans 38 to 238, so the panel height becomes 238.
mostCurrent._sv.getPanel().setHeight(_h);
// Reading the next object before the test keeps the loop going until the record whose id_move is
// the end marker.
_root = _parser.NextObject();
 }
 }
// The emza_letter check runs even for a sh_move_letter job, but its name matches only the emza
// request.
if (_job._jobname /*String*/ .equals("emza_letter")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring /*String*/ ()),anywheresoftware.b4a.keywords.Common.True);
 }
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 }
// Releasing the job runs in both the success and the failure branch.
_job._release();
return "";
}
/**
 * Creates the shared parser, record map and job once per process, before any request.
 */
public static String  _process_globals() throws Exception{
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_root = new anywheresoftware.b4a.objects.collections.Map();
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
return "";
}
/**
 * Posts job sh_move_letter to main's _ip_valid plus the list path, sending code_p, type_move and
 * the current tab state with _set_sql appended; the job name routes the reply to the list branch
 * of _jobdone.
 */
public static String  _sh_move_letter() throws Exception{
_ht = new httpjob();
_ht._initialize /*String*/ (processBA,"sh_move_letter",getObject());
_ht._poststring /*String*/ (mostCurrent._main._ip_valid /*String*/ +"auto/auto_move_letter/sh_move_letter.php","code_p="+mostCurrent._main._c_p /*String*/ +"&type_move="+mostCurrent._main._type_move /*String*/ +"&ch_state_move="+_ch_state_move+mostCurrent._main._set_sql /*String*/ );
return "";
}
}
