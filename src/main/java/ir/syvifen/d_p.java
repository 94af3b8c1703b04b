/*
 * An Android screen for recording one transaction of five kinds, coded "1" to "5". The user picks
 * the kind, picks an account and a detail code for each of two sides from lists the server sends,
 * picks a date from three spinners, fills in amount, description and cheque fields, and then posts
 * everything as one form-encoded string. Lifecycle code first builds a shared process BA. It then
 * waits for the first real layout, creates the activity BA, runs `_globals` and raises
 * `activity_create` and `activity_resume`. The static UI handlers all reach the views through
 * `mostCurrent` and show one of four panels by sliding the others off to 100% of the screen width.
 * Server replies for the jobs `show_hesab`, `show_tafsil` and `insert` come back through
 * `_jobdone`.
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

/**
 * Only one instance is treated as live at a time: `mostCurrent` points at it while it is resumed,
 * and `previousOne` lets a newly created instance finish an older one that was left paused.
 */
public class d_p extends Activity implements B4AActivity{
	/**
	 * Set in `onCreate` and `onResume` and cleared in `onPause`; every static handler below reads
	 * its views and fields through this reference.
	 */
	public static d_p mostCurrent;
	/**
	 * Static guard that keeps `WaitForLayout` from running setup twice; each `onCreate` resets it
	 * to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first `activity_create` in this process; it is passed as the first-time
	 * argument, and it gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first `onCreate` and reused by later instances, so the subs
	 * and hooks it loaded survive when the activity is recreated.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to a paused instance that was not finishing, set in `onPause` so that the
     * next `onCreate` can finish it; `onDestroy` clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Kind code "1" to "5", set by the five kind buttons and sent as `tpe`; `_globals` resets it
     * to "", so an insert made before any kind button is pressed sends an empty `tpe`.
     */
    public static String _type_d_p = "";
    /**
     * "1" or "2": records which side's account button opened the account list, so
     * `_listv_hesab_itemclick` knows whether to fill `_num_h1` or `_num_h2`; `_ser_tafsil` plays
     * the same role for the detail list.
     */
    public static String _ser_hesab = "";
    public static String _ser_tafsil = "";
    /**
     * Account numbers for the two sides; "0" means none has been chosen. `_t_1` and `_t_2` hold
     * the matching detail codes under the same rule.
     */
    public static String _num_h1 = "";
    public static String _num_h2 = "";
    public static String _t_1 = "";
    public static String _t_2 = "";
    /**
     * Date parts are kept as strings taken verbatim from the spinner items, so day and month stay
     * zero-padded, for example "07".
     */
    public static String _d_day = "";
    public static String _d_mah = "";
    public static String _d_year = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbl_1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_d_p = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_back = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_insert_ch_ghest_d = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_insert_ch_n = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_insert_ch_p = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_insert_chck_d = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_insert_chck_p = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_header = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listv_hesab = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_select_item = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_hesab = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_search_hesab = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listv_t = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_t = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_dis = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_ghimat = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_search_t = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _date_day = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _date_mah = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _date_year = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_num_h1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_num_h2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_tafsil_1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_tafsil_2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_insert = null;
/**
 * A fresh job object is assigned for every request, so a job still running keeps its own object
 * and still reports to `_jobdone`.
 */
public anywheresoftware.b4a.samples.httputils2.httpjob _ht = null;
/**
 * The parser and `_root` are shared by both list branches of `_jobdone`, and each reply
 * re-initializes them.
 */
public anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
public anywheresoftware.b4a.objects.collections.Map _root = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_name_bank = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_num_chek = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_num_h_chek = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_chek = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.syvifen.main _main = null;
public ir.syvifen.resturant_factor _resturant_factor = null;
public ir.syvifen.anbar_gardan _anbar_gardan = null;
public ir.syvifen.auto_annex_letter _auto_annex_letter = null;
public ir.syvifen.auto_letter _auto_letter = null;
public ir.syvifen.auto_move_letter _auto_move_letter = null;
public ir.syvifen.auto_send_letter _auto_send_letter = null;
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
 * Cached answers to whether the `activity_keypress` and `activity_keyup` subs exist; they stay
 * null until the first key event triggers the lookup.
 */
private Boolean onKeySubExist = null, onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in this process builds the process-wide BA, loads this class's subs
		// and records the screen density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.syvifen", "ir.syvifen.d_p");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// When the process BA already exists and an older instance was left paused, that
			// instance is finished so that only this one stays live.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (d_p).");
				p.finish();
			}
		}
        // Events are held back as paused until `afterFirstLayout` resumes them, and the stale
        // activity BA link is dropped so that nothing is routed to a previous instance's views.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		// Only an empty `BALayout` is set now; the real views are loaded later by `LoadLayout` in
		// `_activity_create`, once the layout has a size.
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that `WaitForLayout` runs its setup for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // `wl` is posted here, with a 5 ms delay, only when `startFromActivity` returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout reports a nonzero width, then runs setup once. For
	 * example, if the first two polls see width 0, setup runs on the third poll, about 15 ms after
	 * the first post.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Exits when setup already ran or when no instance is current, for example after
			// `onPause` cleared `mostCurrent`.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params, so the size the loaded
			// views are placed against stays fixed.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for its layout; setup is
        // then skipped.
        if (this != mostCurrent)
			return;
		// The activity-level BA is bound to this activity and its layout, with `processBA` as its
		// parent; the process BA holds it only through a weak reference.
		activityBA = new BA(this, layout, processBA, "ir.syvifen", "ir.syvifen.d_p");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are counted from 0 again for the views this activity is about to load.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the create event and the activity wrapper are routed through the shell
        // before any normal event is raised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.syvifen.d_p", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order is needed: process globals from main first, then `_globals`, which creates the
        // fresh wrapper objects, and only then `activity_create`, which loads the layout into
        // those wrappers and uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (d_p) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later recreations receive false.
		isFirst = false;
		// Checked again because another instance may have become current while `activity_create`
		// ran.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (d_p) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, `invalidateOptionsMenu` is called through reflection so that the
        // menu is rebuilt from any items added during create.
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
            // The action-bar home button is enabled through reflection only when an
            // `activity_actionbarhomeclick` sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation; without any collected items, false is
        // returned and no menu is shown.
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
                    // On API 11 and later, items flagged `addToBar` are placed in the action bar
                    // through reflection.
                    if (bmi.addToBar) {				
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}			
			}
            // The event name is lowercased with `BA.cul`, so that the `<name>_click` sub lookup
            // matches regardless of the case the name was given in.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is the one the code answers by raising `activity_actionbarhomeclick`; every
    // other id is passed to the default handling.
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
    // Always returns true after the hook runs, so the menu is always allowed to show.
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
       // The focus event is raised only when a matching sub exists, which avoids a lookup miss on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises `<eventName>_click` with the item title as the sender and always reports the click as
	 * handled.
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
    /**
     * The class passed as the event target when the HTTP jobs below are initialized.
     */
    public static Class<?> getObject() {
		return d_p.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and the `activity_keypress`
			// event is posted to run later. Other keys are handled synchronously and fall through
			// to the default handling when the sub does not consume them.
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
		 * A null or true result from `activity_keypress` consumes the key. A false result for the
		 * back key finishes the activity. For example, if the sub returns false for the back key,
		 * `finish()` runs and true is returned; a false result for any other key returns false.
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
        // Key-up follows the same rule: the hook goes first, then `activity_keyup`, where a null
        // or true result consumes the key.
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
		// The new intent is stored, so later `getIntent` calls return it instead of the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped when setup never completed or when a newer instance is already current, so pause
        // is raised only for the live instance.
        if (_activity == null || this != mostCurrent)
            return;
        // Any open message box is dismissed before the pause event runs.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (d_p) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, static handlers see no current instance until `onResume` sets it again.
        mostCurrent = null;
		// Only an instance that is not finishing is remembered, so the next `onCreate` can finish
		// it.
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
        // Becomes current again before resume is posted, so that the posted message passes its
        // instance check.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first create `activityBA` is still null and `afterFirstLayout` raises resume
        // itself; afterwards, resume is posted to the handler.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity only weakly, so a queued message does not keep a closed activity alive.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			// Dropped when the activity was paused again or replaced before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (d_p) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is forwarded to the process BA; the hook receives only the request code and
		// the result code, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises `globals`, which runs `_globals` below and recreates this instance's wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode, 
    String[] permissions, int[] grantResults) {
    // One `activity_permissionresult` event is raised per permission; a grant result of 0 is
    // reported as true and any other value as false.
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
 * Calls `initializeProcessGlobals` on the package's main class through reflection; any failure is
 * rethrown unchecked, which stops setup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Runs on every create, not only the first. Because `_globals` has just made new wrappers, the
 * spinners are filled afresh each time and never hold duplicate items.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("d_p",mostCurrent.activityBA);
// "0" means nothing chosen, and it is the value `insert` sends for any side the user leaves
// unpicked.
mostCurrent._num_h1 = "0";
mostCurrent._num_h2 = "0";
mostCurrent._t_1 = "0";
mostCurrent._t_2 = "0";
// The date parts change only through the spinner item clicks, so 1400/01/01 is what `insert` sends
// until the user picks a value.
mostCurrent._d_day = "01";
mostCurrent._d_mah = "01";
mostCurrent._d_year = "1400";
// The same asset bitmap serves as the background for every text field and for the three spinners.
mostCurrent._txt_dis.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._txt_ghimat.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._txt_search_hesab.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._txt_search_t.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._txt_name_bank.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._txt_num_chek.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._txt_num_h_chek.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._date_day.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
// Days 1 to 31 are padded to two digits: i = 7 gives "07", and i = 12 gives "12". Months 1 to 12
// below follow the same rule.
for (int i = (int) (1); i <= (int) (31); i++) {
if (i<10){
mostCurrent._date_day.Add("0"+BA.NumberToString(i));
}
else {
mostCurrent._date_day.Add(BA.NumberToString(i));
};
}
;
mostCurrent._date_mah.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
for (int i = (int) (1); i <= (int) (12); i++) {
if (i<10){
mostCurrent._date_mah.Add("0"+BA.NumberToString(i));
}
else {
mostCurrent._date_mah.Add(BA.NumberToString(i));
};
}
;
mostCurrent._date_year.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
// Years 1320 to 1450 inclusive, 131 entries, are added without padding.
for (int i = (int) (1320); i <= (int) (1450); i++) {
mostCurrent._date_year.Add(BA.NumberToString(i));
}
;
// Both lists use 70 dip two-line rows. The first line carries the `number@name` text that the item
// click splits and is drawn transparent, so only the name on the second line is visible.
mostCurrent._listv_hesab.getTwoLinesLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._listv_hesab.getTwoLinesLayout().Label.setTextSize((float) (20));
mostCurrent._listv_hesab.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._listv_hesab.getTwoLinesLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._listv_hesab.getTwoLinesLayout().SecondLabel.setTextSize((float) (15));
mostCurrent._listv_hesab.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listv_hesab.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._listv_hesab.setFastScrollEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listv_t.getTwoLinesLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._listv_t.getTwoLinesLayout().Label.setTextSize((float) (20));
mostCurrent._listv_t.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._listv_t.getTwoLinesLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._listv_t.getTwoLinesLayout().SecondLabel.setTextSize((float) (15));
mostCurrent._listv_t.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listv_t.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._listv_t.setFastScrollEnabled(anywheresoftware.b4a.keywords.Common.True);
// The kind-5 button is hidden as soon as the layout loads, so its click handler cannot be reached
// by a tap while it stays hidden.
mostCurrent._btn_insert_ch_ghest_d.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The 200 ms scale animation is started, but `Finish` is called right away without waiting for it.
 */
public static String  _btn_back_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_back.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Kind code "5": shows `_pnl_d_p` at left 0 and pushes the other three panels to 100% of the
 * width, off screen. The labels and the title change; the cheque panel is hidden. Earlier account
 * picks and field entries are kept.
 */
public static String  _btn_insert_ch_ghest_d_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_insert_ch_ghest_d.getObject()));
mostCurrent._type_d_p = "5";
mostCurrent._pnl_d_p.setLeft((int) (0));
mostCurrent._pnl_select_item.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_hesab.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_t.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._lbl_1.setText(BA.ObjectToCharSequence("دریافت از:"));
mostCurrent._lbl_2.setText(BA.ObjectToCharSequence("واریز به:"));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("قسط دریافتی"));
mostCurrent._pnl_chek.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Kind code "1": the same panel switch as the other kind buttons, with the cheque panel hidden.
 */
public static String  _btn_insert_ch_n_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_insert_ch_n.getObject()));
mostCurrent._type_d_p = "1";
mostCurrent._pnl_d_p.setLeft((int) (0));
mostCurrent._pnl_select_item.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_hesab.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_t.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._lbl_1.setText(BA.ObjectToCharSequence("دریافت از:"));
mostCurrent._lbl_2.setText(BA.ObjectToCharSequence("واریز به:"));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("دریافت نقدی"));
mostCurrent._pnl_chek.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Kind code "2": the same panel switch, with the side labels swapped to their paying wording and
 * the cheque panel hidden.
 */
public static String  _btn_insert_ch_p_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_insert_ch_p.getObject()));
mostCurrent._type_d_p = "2";
mostCurrent._pnl_d_p.setLeft((int) (0));
mostCurrent._pnl_select_item.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_hesab.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_t.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._lbl_1.setText(BA.ObjectToCharSequence("پرداخت به:"));
mostCurrent._lbl_2.setText(BA.ObjectToCharSequence("انتقال از:"));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("پرداخت نقدی"));
mostCurrent._pnl_chek.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Kind code "3": the same panel switch, and the cheque panel is shown, which happens only for
 * codes 3 and 4.
 */
public static String  _btn_insert_chck_d_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_insert_chck_d.getObject()));
mostCurrent._type_d_p = "3";
mostCurrent._pnl_d_p.setLeft((int) (0));
mostCurrent._pnl_select_item.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_hesab.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_t.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._lbl_1.setText(BA.ObjectToCharSequence("دریافت از:"));
mostCurrent._lbl_2.setText(BA.ObjectToCharSequence("انتقال به:"));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("چک دریافتی"));
mostCurrent._pnl_chek.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Kind code "4": the same panel switch as code "2", with the cheque panel shown.
 */
public static String  _btn_insert_chck_p_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_insert_chck_p.getObject()));
mostCurrent._type_d_p = "4";
mostCurrent._pnl_d_p.setLeft((int) (0));
mostCurrent._pnl_select_item.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_hesab.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_t.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._lbl_1.setText(BA.ObjectToCharSequence("پرداخت به:"));
mostCurrent._lbl_2.setText(BA.ObjectToCharSequence("انتقال از:"));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("چک پرداختی"));
mostCurrent._pnl_chek.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btn_insert_click() throws Exception{
int _i = 0;
String _str_sql = "";
// Builds the form body as key=value pairs joined by "&". For example, with kind "2" and `_t_1`
// "15", it starts `tpe=2&code_p=...&id_organ=1&ch_sanad_chek=1&code_tafsil1_1=15&code_tafsil1_2=0`
// and continues up to `code_tafsil1_10=0`.
_str_sql = "tpe="+mostCurrent._type_d_p;
_str_sql = _str_sql+"&code_p="+mostCurrent._main._c_p;
_str_sql = _str_sql+"&id_organ=1";
_str_sql = _str_sql+"&ch_sanad_chek=1";
_str_sql = _str_sql+"&code_tafsil1_1="+mostCurrent._t_1;
// only the first detail code of each side is used; the rest are sent as 0
{
final int step12 = 1;
final int limit12 = (int) (10);
_i = (int) (2) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_str_sql = _str_sql+"&code_tafsil1_"+BA.NumberToString(_i)+"=0";
 }
};
_str_sql = _str_sql+"&code_tafsil2_1="+mostCurrent._t_2;
{
final int step13 = 1;
final int limit13 = (int) (10);
_i = (int) (2) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_str_sql = _str_sql+"&code_tafsil2_"+BA.NumberToString(_i)+"=0";
 }
};
// The `tafsilder` slots 1 to 10 are all sent as 0.
_str_sql = _str_sql+"&code_tafsilder_1=0";
{
final int step18 = 1;
final int limit18 = (int) (10);
_i = (int) (2) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
_str_sql = _str_sql+"&code_tafsilder_"+BA.NumberToString(_i)+"=0";
 }
};
_str_sql = _str_sql+"&ch_d=0";
_str_sql = _str_sql+"&num_h_der=0";
// An empty text field is sent as "0"; otherwise the text goes in exactly as typed. Only the
// description passes through `_fa2en`, which turns its Persian digits into Latin ones.
if ((mostCurrent._txt_ghimat.getText()).equals("")) { 
_str_sql = _str_sql+"&ghimat=0";
 }else {
_str_sql = _str_sql+"&ghimat="+mostCurrent._txt_ghimat.getText();
 };
if ((mostCurrent._txt_dis.getText()).equals("")) { 
_str_sql = _str_sql+"&dis=0";
 }else {
_str_sql = _str_sql+"&dis="+_fa2en(mostCurrent._txt_dis.getText());
 };
_str_sql = _str_sql+"&id_paper=0";
if ((mostCurrent._txt_num_chek.getText()).equals("")) { 
_str_sql = _str_sql+"&num_chek=0";
 }else {
_str_sql = _str_sql+"&num_chek="+mostCurrent._txt_num_chek.getText();
 };
if ((mostCurrent._txt_num_h_chek.getText()).equals("")) { 
_str_sql = _str_sql+"&num_h_chek=0";
 }else {
_str_sql = _str_sql+"&num_h_chek="+mostCurrent._txt_num_h_chek.getText();
 };
if ((mostCurrent._txt_name_bank.getText()).equals("")) { 
_str_sql = _str_sql+"&name_bank=0";
 }else {
_str_sql = _str_sql+"&name_bank="+mostCurrent._txt_name_bank.getText();
 };
// The date is joined as year/month/day, for example 1400/01/01.
_str_sql = _str_sql+"&date_p="+mostCurrent._d_year+"/"+mostCurrent._d_mah+"/"+mostCurrent._d_day;
_str_sql = _str_sql+"&cnt_ghest=0";
_str_sql = _str_sql+"&ch_pass=1";
_str_sql = _str_sql+"&num_h1="+mostCurrent._num_h1;
_str_sql = _str_sql+"&num_h2="+mostCurrent._num_h2;
// The job name "insert" is what _jobdone dispatches on. Each request gets a new _ht, named before
// posting.
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"insert",d_p.getObject());
// `_set_sql` from main is appended as is after every field, just before the post.
_str_sql = _str_sql+mostCurrent._main._set_sql;
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"d_p/insert.php",_str_sql);
return "";
}
/**
 * Opens the account list for side 1. The side's account and detail code are both reset to "0"
 * because the detail list is requested per account. An empty `l_name` asks for the unfiltered
 * list.
 */
public static String  _btn_num_h1_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_num_h1.getObject()));
mostCurrent._pnl_d_p.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_select_item.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_hesab.setLeft((int) (0));
mostCurrent._pnl_t.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
// Marks side 1 so that the account-list click writes to `_num_h1`.
mostCurrent._ser_hesab = "1";
mostCurrent._btn_num_h1.setText(BA.ObjectToCharSequence("انتخاب حساب"));
mostCurrent._btn_tafsil_1.setText(BA.ObjectToCharSequence("انتخاب تفصیل"));
mostCurrent._num_h1 = "0";
mostCurrent._t_1 = "0";
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"show_hesab",d_p.getObject());
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"d_p/show_hesab.php","l_name="+"&code_p="+mostCurrent._main._c_p+mostCurrent._main._set_sql);
return "";
}
/**
 * The same as the side-1 account button, but it marks side 2 and resets `_num_h2` and `_t_2`.
 */
public static String  _btn_num_h2_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_num_h2.getObject()));
mostCurrent._pnl_d_p.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_select_item.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_hesab.setLeft((int) (0));
mostCurrent._pnl_t.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._ser_hesab = "2";
mostCurrent._btn_num_h2.setText(BA.ObjectToCharSequence("انتخاب حساب"));
mostCurrent._btn_tafsil_2.setText(BA.ObjectToCharSequence("انتخاب تفصیل"));
mostCurrent._num_h2 = "0";
mostCurrent._t_2 = "0";
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"show_hesab",d_p.getObject());
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"d_p/show_hesab.php","l_name="+"&code_p="+mostCurrent._main._c_p+mostCurrent._main._set_sql);
return "";
}
/**
 * Opens the detail list for side 1. `number_h` sends `_num_h1`, so the list depends on the account
 * picked first, and "0" is sent when none has been picked.
 */
public static String  _btn_tafsil_1_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_tafsil_1.getObject()));
mostCurrent._pnl_d_p.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_select_item.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_hesab.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_t.setLeft((int) (0));
mostCurrent._ser_tafsil = "1";
mostCurrent._btn_tafsil_1.setText(BA.ObjectToCharSequence("انتخاب تفصیل"));
mostCurrent._t_1 = "0";
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"show_tafsil",d_p.getObject());
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"d_p/show_tafsil.php","l_name="+"&code_p="+mostCurrent._main._c_p+"&number_h="+mostCurrent._num_h1+mostCurrent._main._set_sql);
return "";
}
/**
 * The same as the side-1 detail button, but it marks side 2 and sends `_num_h2`.
 */
public static String  _btn_tafsil_2_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_tafsil_2.getObject()));
mostCurrent._pnl_d_p.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_select_item.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_hesab.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_t.setLeft((int) (0));
mostCurrent._ser_tafsil = "2";
mostCurrent._btn_tafsil_2.setText(BA.ObjectToCharSequence("انتخاب تفصیل"));
mostCurrent._t_2 = "0";
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"show_tafsil",d_p.getObject());
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"d_p/show_tafsil.php","l_name="+"&code_p="+mostCurrent._main._c_p+"&number_h="+mostCurrent._num_h2+mostCurrent._main._set_sql);
return "";
}
public static String  _date_day_itemclick(int _position,Object _value) throws Exception{
// Stores the chosen spinner text as is; the month and year handlers below do the same.
mostCurrent._d_day = BA.ObjectToString(_value);
return "";
}
public static String  _date_mah_itemclick(int _position,Object _value) throws Exception{
mostCurrent._d_mah = BA.ObjectToString(_value);
return "";
}
public static String  _date_year_itemclick(int _position,Object _value) throws Exception{
mostCurrent._d_year = BA.ObjectToString(_value);
return "";
}
/**
 * Replaces each Latin digit 0 to 9 with the Persian digit at the same index in `_fa`, for example
 * "105" becomes the three Persian digits for 1, 0 and 5. Other characters pass through unchanged.
 */
public static String  _en2fa(String _str) throws Exception{
String _fa = "";
int _a = 0;
// Persian digits, indexed by their Latin value
_fa = "۰۱۲۳۴۵۶۷۸۹";
{
final int step2 = 1;
final int limit2 = (int) (9);
_a = (int) (0) ;
for (;_a <= limit2 ;_a = _a + step2 ) {
_str = _str.replace(BA.NumberToString(_a),_fa.substring(_a,_a+1));
 }
};
return _str;
}
/**
 * The reverse of `_en2fa`: each Persian digit is replaced by its index as a Latin digit. The ten
 * targets are distinct characters, so the order of replacement doesn't matter.
 */
public static String  _fa2en(String _astr) throws Exception{
String _fa = "";
int _a = 0;
// Persian digits, indexed by their Latin value
_fa = "۰۱۲۳۴۵۶۷۸۹";
{
final int step2 = 1;
final int limit2 = (int) (9);
_a = (int) (0) ;
for (;_a <= limit2 ;_a = _a + step2 ) {
_astr = _astr.replace(_fa.substring(_a,_a+1),BA.NumberToString(_a));
 }
};
return _astr;
}
public static String  _globals() throws Exception{
// Gives this instance fresh, not-yet-initialized wrappers and clears the static strings to "".
// Since this runs before each `activity_create`, no picks carry over from an earlier instance.
mostCurrent._lbl_1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_d_p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_insert_ch_ghest_d = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_insert_ch_n = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_insert_ch_p = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_insert_chck_d = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_insert_chck_p = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_select_item = new anywheresoftware.b4a.objects.PanelWrapper();
_type_d_p = "";
_ser_hesab = "";
_ser_tafsil = "";
_num_h1 = "";
_num_h2 = "";
_t_1 = "";
_t_2 = "";
_d_day = "";
_d_mah = "";
_d_year = "";
mostCurrent._listv_hesab = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pnl_hesab = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txt_search_hesab = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_num_h1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_num_h2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_tafsil_1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_tafsil_2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listv_t = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pnl_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txt_search_t = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_insert = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._parser = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._root = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._txt_dis = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_ghimat = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._date_day = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._date_mah = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._date_year = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txt_name_bank = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_num_chek = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_num_h_chek = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnl_chek = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * A reply with _success false shows its error as a toast, and the panels and lists stay as they
 * were. The reply text is read from the _job argument.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
// A successful job is dispatched on its name; the job is released in every case at the end.
if (_job._success ==anywheresoftware.b4a.keywords.Common.True) { 
// Clears the account list, hides the progress dialog and reads JSON objects one at a time until
// the end record.
if ((_job._jobname).equals("show_hesab")) { 
mostCurrent._listv_hesab.Clear();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
// the server ends the list with a "**-**" record
while ((mostCurrent._root.Get((Object)("number_h"))).equals((Object)("**-**")) == false) {
// Row text is `number@name`. For example, `number_h` "1101" with `l_name` "Cash" gives the first
// line "1101@Cash" and the second line "Cash".
mostCurrent._listv_hesab.AddTwoLines(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._root.Get((Object)("number_h")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("l_name")))),BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("l_name"))));
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
 };
// The same loop as the account list, keyed on `code_tafsil` and filling the detail list.
if ((_job._jobname).equals("show_tafsil")) { 
mostCurrent._listv_t.Clear();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
while ((mostCurrent._root.Get((Object)("code_tafsil"))).equals((Object)("**-**")) == false) {
mostCurrent._listv_t.AddTwoLines(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("l_name")))),BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("l_name"))));
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
 };
// After an insert, the activity finishes whether the server accepted the data or not, once the
// error box or the success toast has been shown.
if ((_job._jobname).equals("insert")) { 
// a reply without "@" is an error message from the server
if (_job._getstring().indexOf("@")==-1) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_job._getstring()),BA.ObjectToCharSequence("خطا در ثبت اطلاعات"),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ثبت اطلاعات با موفقیت انجام شد"),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._activity.Finish();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
// Released on success and on failure alike, after all branches have run.
_job._release();
return "";
}
public static String  _listv_hesab_itemclick(int _position,Object _value) throws Exception{
String[] _str = null;
String _str2 = "";
_str = new String[(int) (0)];
// The empty array is only a placeholder; `Regex.Split` replaces it below.
java.util.Arrays.fill(_str,"");
// items are "number@name"
_str2 = BA.ObjectToString(_value);
if (mostCurrent._ser_hesab.equals("1")) { 
// Splitting "1101@Cash" gives ["1101", "Cash"]: part 0 becomes the account number and part 1 the
// button text. If the name itself contains "@", only the text before that second "@" is shown.
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("@",_str2);
mostCurrent._num_h1 = _str[(int) (0)];
mostCurrent._btn_num_h1.setText(BA.ObjectToCharSequence(_str[(int) (1)]));
 };
if (mostCurrent._ser_hesab.equals("2")) { 
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("@",_str2);
mostCurrent._num_h2 = _str[(int) (0)];
mostCurrent._btn_num_h2.setText(BA.ObjectToCharSequence(_str[(int) (1)]));
 };
// After a pick, the entry panel slides back to 0 and the other three panels slide off to 100% of
// the width.
mostCurrent._pnl_d_p.setLeft((int) (0));
mostCurrent._pnl_select_item.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_hesab.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_t.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
return "";
}
public static String  _listv_t_itemclick(int _position,Object _value) throws Exception{
String[] _str = null;
String _str2 = "";
_str = new String[(int) (0)];
java.util.Arrays.fill(_str,"");
// items are "code@name"
_str2 = BA.ObjectToString(_value);
// The same split as the account list: part 0 is the detail code for the side named by
// `_ser_tafsil`, and part 1 is the button text.
if (mostCurrent._ser_tafsil.equals("1")) { 
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("@",_str2);
mostCurrent._t_1 = _str[(int) (0)];
mostCurrent._btn_tafsil_1.setText(BA.ObjectToCharSequence(_str[(int) (1)]));
 };
if (mostCurrent._ser_tafsil.equals("2")) { 
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("@",_str2);
mostCurrent._t_2 = _str[(int) (0)];
mostCurrent._btn_tafsil_2.setText(BA.ObjectToCharSequence(_str[(int) (1)]));
 };
mostCurrent._pnl_d_p.setLeft((int) (0));
mostCurrent._pnl_select_item.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_hesab.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnl_t.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _txt_search_hesab_textchanged(String _old,String _new) throws Exception{
// Every text change posts a new `show_hesab` request filtered by the typed text. Each reply clears
// and refills the list, so the list shows whichever reply arrived last.
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"show_hesab",d_p.getObject());
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"d_p/show_hesab.php","l_name="+_new+"&code_p="+mostCurrent._main._c_p+mostCurrent._main._set_sql);
return "";
}
public static String  _txt_search_t_textchanged(String _old,String _new) throws Exception{
String _num_hx = "";
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"show_tafsil",d_p.getObject());
_num_hx = "";
// Any `_ser_tafsil` value other than "1" sends side 2's account number as the filter.
if (mostCurrent._ser_tafsil.equals("1")) { 
_num_hx = mostCurrent._num_h1;}
else {
_num_hx = mostCurrent._num_h2;};
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"d_p/show_tafsil.php","l_name="+_new+"&code_p="+mostCurrent._main._c_p+"&number_h="+_num_hx+mostCurrent._main._set_sql);
return "";
}
}
