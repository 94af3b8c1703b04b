/*
 * Runs an Android screen that builds a factor: it fetches item groups from a server, lists the
 * items of a tapped group, adds items to the factor numbered by main._num_f, and redraws the
 * factor's rows with counts, a ghimat_kh value, line totals and a grand sum. Startup is fixed:
 * onCreate sets up the BA runtime, WaitForLayout polls until the root layout has a size, and
 * afterFirstLayout runs _globals and then _activity_create. That call requests the groups, and the
 * reply in turn loads the factor through _sh_factor. Every server request is an httpjob stored in
 * the static _ht and sent with main's _ip_valid base URL and _set_sql suffix. Its reply comes back
 * to _jobdone, which routes it by job name and shares the static _parser, _root and _t between its
 * branches.
 */
package ir.syvifen;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import giuseppe.salvi.icos.library.ICOSScaleAnimation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Most state is static so that the event subs, which are all static, can reach the one instance in
 * front through mostCurrent. A new instance created after a pause or rotation reuses processBA and
 * finishes the stale instance.
 */
public class resturant_factor extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub dereferences it, so
	 * those subs must only run while an instance is current, or they throw a NullPointerException.
	 */
	public static resturant_factor mostCurrent;
	/**
	 * Set true only by WaitForLayout once the layout has a size, and reset to false in every
	 * onCreate so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime, then cleared after the first create, so only the
	 * first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. It is built by the first onCreate and reused
	 * afterwards, which is why most callbacks reach it without a null check.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime. It stays null from onCreate until afterFirstLayout runs, and onResume
	 * relies on that to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that was paused without finishing. The next onCreate finishes it so that
     * two copies of this screen never stay alive together.
     */
    public static WeakReference<Activity> previousOne;

/**
 * This class object is passed as the third argument to every httpjob _initialize call, so finished
 * jobs are routed back to this module's _jobdone.
 */
public static Class<?> getObject() {
		return resturant_factor.class;
	}
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// The lookup result is kept in a Boolean field, so subExists runs at most once per
		// instance. The field stays null until the first key press.
		if (onKeySubExist == null)
			onKeySubExist =  processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above the back key is consumed at once and handled on the next handler
			// pass. The framework therefore never sees it, and HandleKeyDelayed alone decides
			// whether the screen finishes.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
				
			}
			else {
				// Other keys are handled at once. A false result lets super.onKeyDown apply the
				// default behaviour.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
                    return true;
			}

		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist =  processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // The sub's return value decides the outcome. Both true and a null result (no value
            // returned) count as handled and stop the key here.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
           if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The newest intent replaces the stored one, so later getIntent calls see the intent that
		// brought the screen back.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // The pause event is skipped for an instance whose layout never finished (_activity is
        // still null) or that is no longer the current one, so the event fires only once for the
        // visible instance.
        if (_activity == null)
            return;
        if (this != mostCurrent) 
		    return;
        // Open message boxes are closed before the pause event, so none stays bound to a paused
        // window.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (resturant_factor) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());	
		processBA.setActivityPaused(true);
        // With mostCurrent cleared, any ResumeMessage or WaitForLayout still queued for this
        // instance returns without doing anything.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered. A later onCreate can then finish
        // it instead of leaving it alive in the back stack.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);

	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference means a later onCreate has no stale instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
        
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The instance becomes current before the deferred resume, so the check in
        // ResumeMessage.run matches this instance.
        mostCurrent = this; 
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted rather than raised directly, so it runs after onResume has
        	// returned and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Keeps the instance only weakly, so a queued message does not keep a destroyed screen alive.
     * run does nothing unless that same instance is still mostCurrent.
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
            BA.LogInfo("** Activity (resturant_factor) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override

	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to processBA first, so any pending result callback runs before the hook. The
		// hook receives only the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
       
	}
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // ActionBar and getActionBar are reached by reflection, and any failure is printed
                // and ignored, so the menu below is still built when the home button cannot be
                // enabled.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were added shows no menu at all.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }            
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Called by reflection so that the call can fail without stopping the
                        // loop. The exception is only printed and the item stays in the overflow
                        // menu.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with BA.cul, so a click raises "<name>_click" whatever
            // case the item was declared with.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises its own event and is consumed. Every other item goes to the
    // framework, because its own listener already raised its click event.
    if (item.getItemId() == android.R.id.home) {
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
    // Always true, so the menu is shown even when no items were added.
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
       // The event is raised only when the sub exists, which saves a dispatch on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards one menu item's click to the BA event named after the item, with the item title as
	 * the sender.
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
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.syvifen", "ir.syvifen.resturant_factor");
            processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The stale instance is finished only if it still exists and is not this same object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (resturant_factor).");
				p.finish();
			}
		}
        // The runtime is marked paused until afterFirstLayout has created the activity runtime and
        // raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The shared runtime is cleared until afterFirstLayout stores the new one, so code reading
        // it in between never gets the previous instance's runtime.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that WaitForLayout, which returns early once this is true, runs again for
		// this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper. The 5 ms poll is posted here only when the
        // helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout reports a non-zero width, then calls
	 * afterFirstLayout exactly once. It stops early if no instance is current.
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
			// The measured size is copied into the layout params, so the root keeps the size it
			// had at first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance replaced between the layout poll and this call does nothing, so only the
        // current screen builds its runtime.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.syvifen", "ir.syvifen.resturant_factor");
        
        // Stored as a weak reference, so the shared runtime does not keep this instance alive
        // after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter restarts, so views created for this instance are numbered from the
        // start again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.syvifen.resturant_factor", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals from the main module come first, then this screen's globals, which
        // recreate the view wrappers. Both must run before activity_create loads the layout into
        // those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (resturant_factor) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this screen or started another one, so the resume
		// event is skipped unless this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (resturant_factor) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection. It rebuilds the options menu so that items added during
				// activity_create are shown; errors are only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
	
		// Raises one activity_permissionresult event per permission. A grant code of 0
		// (PackageManager.PERMISSION_GRANTED) is reported as true and any other code as false.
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
     * Raising the "globals" event runs _globals, which recreates every view wrapper for this
     * instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }
    public static void initializeProcessGlobals() {
        try {
            // The main module is looked up by name under the app's package. Any failure is
            // rethrown unchecked, which aborts afterFirstLayout before activity_create runs.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set to 0 when the screen is created and to 2 once the count panel has been filled from a
 * show_cnt_factor reply.
 */
public static int _ch_first = 0;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
/**
 * Running offset shared by the layout loops in _jobdone. It is an x position for item and group
 * buttons and a y position for factor rows, and each loop resets it to 0 before use.
 */
public static int _t = 0;
/**
 * Code of the group whose button was tapped last, taken from that button's tag.
 */
public static String _name_g = "";
/**
 * The job of the last request on this screen; each request gets a new one, named with what
 * _jobdone uses to route the result.
 */
public static anywheresoftware.b4a.samples.httputils2.httpjob _ht = null;
/**
 * Shared by every _jobdone branch: each branch re-initializes _parser with its reply, and _root
 * holds the JSON object currently being read.
 */
public static anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
public static anywheresoftware.b4a.objects.collections.Map _root = null;
/**
 * Two-colour gradient arrays refilled before each _gd1 or _gd2 initialization, so their contents
 * always come from the last view styled.
 */
public static int[] _cols1 = null;
public static int[] _cols2 = null;
/**
 * View wrappers matched to the designer views by name when a layout loads. _globals creates fresh
 * wrappers before each activity_create, so references from an earlier instance are not reused.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btn_back = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new_factor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_prn_factor = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv_group_kala = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv_kala = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_factor = null;
public anywheresoftware.b4a.objects.LabelWrapper _sum_gh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_number_f = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_time = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_dis = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_l_name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_mobile = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_pre_factor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_add_cnt_kala = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close_cnt_kala = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_neg_cnt_kala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_name_k_cnt_kala = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cnt_kala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_cnt_kala = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_menu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_pdf = null;
/**
 * Module references. Only _main is used here; it supplies the server base URL, the _set_sql suffix
 * on every request, the person code _c_p, the factor number _num_f, the number _num_h and the
 * local database.
 */
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.syvifen.main _main = null;
public ir.syvifen.anbar_gardan _anbar_gardan = null;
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
/**
 * Loads the screen layout and then the menu layout into a new panel. The panel is added at 100%x,
 * so it starts just off screen. The screen then reads main_g from the settings table and requests
 * the item groups, whose reply goes on to load the factor.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("resturant_factor",mostCurrent.activityBA);
_ch_first = (int) (0);
mostCurrent._pnl_menu.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnl_menu.LoadLayout("resturant_menu",mostCurrent.activityBA);
// the menu panel starts just off the right edge of the screen
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_menu.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (95),mostCurrent.activityBA));
mostCurrent._txt_dis.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._txt_l_name.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._txt_mobile.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
// Reads only row 0 of tblsetting, so that table must hold at least one row or GetString fails and
// create stops.
mostCurrent._main._cur.setObject((android.database.Cursor)(mostCurrent._main._sq.ExecQuery("select * from tblsetting")));
mostCurrent._main._cur.setPosition((int) (0));
mostCurrent._main._main_g = mostCurrent._main._cur.GetString("main_g");
// The group strip is given the full activity width before any group buttons are added to it.
mostCurrent._hsv_group_kala.setWidth(mostCurrent._activity.getWidth());
_sh_group_kala();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Parses the label text as a number, adds one and writes it back with no decimals; for example "3"
 * becomes "4". Nothing is sent until the count panel is closed.
 */
public static String  _btn_add_cnt_kala_click() throws Exception{
ICOSScaleAnimation _animate = null;
_animate = new ICOSScaleAnimation();
_animate.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",200L);
_animate.StartAnim(mostCurrent._btn_add_cnt_kala.getObject());
mostCurrent._lbl_cnt_kala.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._lbl_cnt_kala.getText())+1,(int) (0),(int) (0))));
return "";
}
public static String  _btn_back_click() throws Exception{
// Finishing makes onPause report UserClosed as true.
mostCurrent._activity.Finish();
return "";
}
/**
 * Slides the count panel back off screen and posts the row id (the tag set from the
 * show_cnt_factor reply) with the label's count. The cnt_factor reply reloads the whole factor.
 */
public static String  _btn_close_cnt_kala_click() throws Exception{
ICOSScaleAnimation _animate = null;
_animate = new ICOSScaleAnimation();
_animate.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",200L);
_animate.StartAnim(mostCurrent._btn_close_cnt_kala.getObject());
mostCurrent._pnl_cnt_kala.setLeft(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"cnt_factor",resturant_factor.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"resturant_factor/cnt_factor.php","id="+BA.ObjectToString(mostCurrent._btn_close_cnt_kala.getTag())+"&count="+mostCurrent._lbl_cnt_kala.getText()+mostCurrent._main._set_sql);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The sender's tag is the row id set in the show_factor branch. The del_kala_factor reply reloads
 * the factor, so the row disappears only after the server confirms.
 */
public static String  _btn_del_kala_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
ICOSScaleAnimation _animate = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animate = new ICOSScaleAnimation();
_animate.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",200L);
_animate.StartAnim(_b.getObject());
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"del_kala_factor",resturant_factor.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"resturant_factor/del_kala_factor.php","id="+BA.ObjectToString(_b.getTag())+mostCurrent._main._set_sql);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Asks for a description of the tapped row. It posts only when the dialog is confirmed and the
 * text is not empty, and the text is URL-encoded as UTF-8 so spaces and non-Latin characters
 * survive the form body.
 */
public static String  _btn_info_dis_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
ICOSScaleAnimation _animate = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _ib = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animate = new ICOSScaleAnimation();
_animate.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",200L);
_animate.StartAnim(_b.getObject());
_ib = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_ib.setInputType(_ib.INPUT_TYPE_TEXT);
_ib.setInput("");
_ib.setHint("لطفا شرح کالا را وارد نمائید");
_ib.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
// The dialog result and the positive response code are both turned into strings and compared, so
// only the confirm button continues.
if ((BA.NumberToString(_ib.Show("لطفا شرح کالا را وارد نمائید","شرح کالا","تائید","لغو","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)))).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
if ((_ib.getInput()).equals("") == false) { 
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"dis_kala_factor",resturant_factor.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"resturant_factor/dis_kala_factor.php","id="+BA.ObjectToString(_b.getTag())+"&dis="+java.net.URLEncoder.encode(_ib.getInput(),"UTF-8")+mostCurrent._main._set_sql);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید"),anywheresoftware.b4a.keywords.Common.False);
 }else {
// An empty input shows an error message box and sends nothing.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("تعداد و مقدار را وارد نمائید"),BA.ObjectToCharSequence("خطا"),mostCurrent.activityBA);
 };
 };
return "";
}
public static String  _btn_menu_click() throws Exception{
ICOSScaleAnimation _animate = null;
_animate = new ICOSScaleAnimation();
_animate.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",200L);
// The animation plays on the menu panel itself, not on the menu button that was tapped.
_animate.StartAnim(mostCurrent._pnl_menu.getObject());
// toggles the menu panel between hidden (off screen) and shown
if (mostCurrent._pnl_menu.getLeft()==Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
// The menu is shown at 33%x. With its 70%x width it reaches 103%x, so the panel runs slightly past
// the right edge.
mostCurrent._pnl_menu.setLeft(Common.PerXToCurrent((float) (33),mostCurrent.activityBA));
 }else {
mostCurrent._pnl_menu.setLeft(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
 };
return "";
}
/**
 * Remembers the group code and requests that group's items for person _c_p. The List_kala reply
 * rebuilds the item strip.
 */
public static String  _btn_name_group_kala_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
ICOSScaleAnimation _animate = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animate = new ICOSScaleAnimation();
_animate.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",200L);
_animate.StartAnim(_b.getObject());
_name_g = BA.ObjectToString(_b.getTag());
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"List_kala",resturant_factor.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"resturant_factor/search_kala.php","code_g="+BA.ObjectToString(_b.getTag())+"&code_p="+mostCurrent._main._c_p+mostCurrent._main._set_sql);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Posts the tapped item's id to the current factor _num_f. The server's reply "0" means it was
 * added and the factor reloads; any other reply shows a toast.
 */
public static String  _btn_name_kala_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
ICOSScaleAnimation _animate = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animate = new ICOSScaleAnimation();
_animate.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",200L);
_animate.StartAnim(_b.getObject());
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"add_cnt_factor",resturant_factor.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"resturant_factor/add_cnt_factor.php","number_f="+mostCurrent._main._num_f+"&code_p="+mostCurrent._main._c_p+"&id_kala="+BA.ObjectToString(_b.getTag())+mostCurrent._main._set_sql);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btn_neg_cnt_kala_click() throws Exception{
ICOSScaleAnimation _animate = null;
_animate = new ICOSScaleAnimation();
_animate.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",200L);
_animate.StartAnim(mostCurrent._btn_neg_cnt_kala.getObject());
// the count never goes below 1
if ((mostCurrent._lbl_cnt_kala.getText()).equals("1")) { 
 }else {
mostCurrent._lbl_cnt_kala.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._lbl_cnt_kala.getText())-1,(int) (0),(int) (0))));
 };
return "";
}
/**
 * Asks the server to create a new factor for person _c_p and number _num_h. The insert_factor
 * reply stores the new number in main._num_f, and a reply of "0" shows an error toast instead.
 */
public static String  _btn_new_factor_click() throws Exception{
ICOSScaleAnimation _animate = null;
_animate = new ICOSScaleAnimation();
_animate.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",200L);
_animate.StartAnim(mostCurrent._btn_new_factor.getObject());
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"insert_factor",resturant_factor.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"resturant_factor/pre_factor.php","code_p="+mostCurrent._main._c_p+"&number_h="+mostCurrent._main._num_h+"&ch_fac=f"+mostCurrent._main._set_sql+"&in_or_out=2&id_type_f=2");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the factor's print page in an outside viewer through an ACTION_VIEW intent. No job is
 * made, so _jobdone is not involved.
 */
public static String  _btn_pdf_click() throws Exception{
ICOSScaleAnimation _animate = null;
anywheresoftware.b4a.objects.IntentWrapper _int = null;
_animate = new ICOSScaleAnimation();
_animate.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",200L);
_animate.StartAnim(mostCurrent._btn_pdf.getObject());
_int = new anywheresoftware.b4a.objects.IntentWrapper();
_int.Initialize(_int.ACTION_VIEW,mostCurrent._main._ip_valid+"factor/print_factor.php?number_f="+mostCurrent._main._num_f+mostCurrent._main._set_sql);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_int.getObject()));
return "";
}
/**
 * Saves the customer name, mobile and description text boxes on factor _num_f, each URL-encoded as
 * UTF-8. The update_pre_factor reply reloads the factor, which refills these boxes from the
 * server.
 */
public static String  _btn_pre_factor_click() throws Exception{
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"update_pre_factor",resturant_factor.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"resturant_factor/resturant_update_pre_factor.php","number_f="+mostCurrent._main._num_f+"&l_name="+java.net.URLEncoder.encode(mostCurrent._txt_l_name.getText(),"UTF-8")+"&mobile="+java.net.URLEncoder.encode(mostCurrent._txt_mobile.getText(),"UTF-8")+"&dis="+java.net.URLEncoder.encode(mostCurrent._txt_dis.getText(),"UTF-8")+mostCurrent._main._set_sql);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The prn_factor reply is shown as a toast, then a dialog asks whether to close the factor;
 * confirming starts a new factor.
 */
public static String  _btn_prn_factor_click() throws Exception{
ICOSScaleAnimation _animate = null;
_animate = new ICOSScaleAnimation();
_animate.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",200L);
_animate.StartAnim(mostCurrent._btn_prn_factor.getObject());
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"prn_factor",resturant_factor.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"resturant_factor/prn_factor.php","number_f="+mostCurrent._main._num_f+mostCurrent._main._set_sql);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The sender is the row's check box; the cast works because CheckBox is a subclass of Button. Its
 * tag is the row id, and the new state is sent as text.
 */
public static String  _ch_prn_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"update_prn_kala_factor",resturant_factor.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"resturant_factor/update_prn_kala_factor.php","id="+BA.ObjectToString(_b.getTag())+"&ch_prn="+BA.ObjectToString(_checked)+mostCurrent._main._set_sql);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs through the "globals" event before activity_create. It resets the per-screen values and
 * creates empty wrappers, which LoadLayout then binds to the real views.
 */
public static String  _globals() throws Exception{
_ch_first = 0;
mostCurrent._gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_cols1 = new int[2];
_cols2 = new int[2];
_t = 0;
_name_g = "";
mostCurrent._btn_back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new_factor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_prn_factor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._hsv_group_kala = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._hsv_kala = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._sv_factor = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._sum_gh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_menu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_number_f = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_time = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_dis = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_l_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_mobile = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_pre_factor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_add_cnt_kala = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_close_cnt_kala = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_neg_cnt_kala = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_name_k_cnt_kala = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_cnt_kala = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_cnt_kala = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_menu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_pdf = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Handles every request from this screen, routed by job name. Only successful jobs are handled;
 * for a failed one the progress dialog is hidden and the error shown as a toast.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
long _total = 0L;
anywheresoftware.b4a.objects.PanelWrapper _rl = null;
anywheresoftware.b4a.objects.LabelWrapper _p1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _del = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ch = null;
anywheresoftware.b4a.objects.LabelWrapper _p4 = null;
anywheresoftware.b4a.objects.LabelWrapper _p2 = null;
anywheresoftware.b4a.objects.LabelWrapper _p5 = null;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_kala = null;
int _x = 0;
anywheresoftware.b4a.objects.PanelWrapper _ma = null;
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
int _result = 0;
// Each job name is tested in a separate if, and a job carries one name, so at most one branch
// handles a reply.
if (_job._success) { 
if ((_job._jobname).equals("insert_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Each reply is read as a series of JSON objects. The loops below call NextObject until an object
// whose key field equals "**-**".
_parser.Initialize(_job._getstring());
_root = _parser.NextObject();
mostCurrent._main._num_f = BA.ObjectToString(_root.Get((Object)("number_f")));
// A returned number of "0" leaves _num_f at "0", so the next _sh_factor call tries to create a
// factor again.
if ((mostCurrent._main._num_f).equals("0")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره حساب بدرستی وارد نشده است"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("فاکتور با شماره"+mostCurrent._main._num_f+" باموفقیت ثبت شد"),anywheresoftware.b4a.keywords.Common.False);
// Success clears the rows and sets the sum label to 0, because a new factor starts empty.
mostCurrent._sv_factor.getPanel().RemoveAllViews();
mostCurrent._sum_gh.setText(BA.ObjectToCharSequence(0));
 };
 };
if ((_job._jobname).equals("List_kala")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_t = (int) (0);
// Item buttons start at x 0 and y 1%y.
_x = (int) (1*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_parser.Initialize(_job._getstring());
_root = _parser.NextObject();
mostCurrent._hsv_kala.getPanel().RemoveAllViews();
// the list ends at an entry whose id is "**-**"
while (anywheresoftware.b4a.keywords.Common.Not(_root.Get((Object)("id_kala")).equals((Object)("**-**")))) {
_btn_kala = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_kala.Initialize(mostCurrent.activityBA,"btn_name_kala");
_btn_kala.setTag((Object)(_root.Get((Object)("id_kala"))));
_btn_kala.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_kala.setTextSize((float) (10));
_btn_kala.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
_btn_kala.setText(BA.ObjectToCharSequence(_root.Get((Object)("name_k"))));
_cols1[0] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (213),(int) (213));
_cols1[1] = 0;
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols1);
mostCurrent._gd1.setCornerRadius((float) (10));
_btn_kala.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd1.getObject()));
// Each item button is 20%x wide and 10%y tall and is placed at the running column _t and row _x.
mostCurrent._hsv_kala.getPanel().AddView((android.view.View)(_btn_kala.getObject()),_t,_x,Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// buttons are stacked in columns; a new column starts once the column is full
if (_x<=Common.PerYToCurrent((float) (20),mostCurrent.activityBA)) { 
// Rows step by 11.5%y: y goes 1%y, 12.5%y, 24%y. At 24%y the test fails, so each column holds
// three buttons.
_x = (int) (Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA)+_x);
 }else {
_x = (int) (1*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// The next column starts 2%x after the right edge of the button just placed, so _t advances by
// 22%x per column: 0, 22%x, 44%x.
_t = (int) (_btn_kala.getLeft()+_btn_kala.getWidth()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
 };
// The strip's width is kept beyond _t, so horizontal scrolling reaches the last column.
mostCurrent._hsv_kala.getPanel().setWidth(_t+Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
_root = _parser.NextObject();
 }
;
 };
// Fills the count panel for one row: the name label, the close button's tag (the row id) and the
// count. If the reply holds several objects, the last one's values remain.
if ((_job._jobname).equals("show_cnt_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_parser.Initialize(_job._getstring());
_root = _parser.NextObject();
while (anywheresoftware.b4a.keywords.Common.Not(_root.Get((Object)("id")).equals((Object)("**-**")))) {
mostCurrent._lbl_name_k_cnt_kala.setText(BA.ObjectToCharSequence(_root.Get((Object)("name_k"))));
mostCurrent._btn_close_cnt_kala.setTag((Object)(_root.Get((Object)("id"))));
// A count below 1 is shown as 1, matching the rule in _btn_neg_cnt_kala_click. For example, a cnt
// of 0 is shown as 1 and a cnt of 4 as "4".
if (BA.ObjectToNumber(_root.Get((Object)("cnt")))<1) { 
mostCurrent._lbl_cnt_kala.setText(BA.ObjectToCharSequence(1));
 }else {
mostCurrent._lbl_cnt_kala.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_root.Get((Object)("cnt"))),(int) (0),(int) (0))));
 };
_root = _parser.NextObject();
 }
;
_ch_first = (int) (2);
 };
if ((_job._jobname).equals("dis_kala_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring()),anywheresoftware.b4a.keywords.Common.False);
 };
if ((_job._jobname).equals("prn_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring()),anywheresoftware.b4a.keywords.Common.False);
// The dialog waits for the answer. Only the positive button calls _btn_new_factor_click.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا مایل به بستن فاکتور هستید?"),BA.ObjectToCharSequence("بستن فاکتور"),"بلی","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_btn_new_factor_click();
 };
 };
if ((_job._jobname).equals("show_factor")) { 
// _t is the y offset of the next row. It starts at 0, and the total starts at 0 for this reply.
_t = (int) (0);
_total = 0L;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_parser.Initialize(_job._getstring());
_root = _parser.NextObject();
mostCurrent._sv_factor.getPanel().RemoveAllViews();
while (anywheresoftware.b4a.keywords.Common.Not(_root.Get((Object)("id")).equals((Object)("**-**")))) {
// The header labels and text boxes are rewritten for every row, so they end up showing the last
// row's values.
mostCurrent._lbl_number_f.setText(BA.ObjectToCharSequence("ش فاکتور:"+BA.ObjectToString(_root.Get((Object)("number_f")))));
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence("تاریخ:"+BA.ObjectToString(_root.Get((Object)("date")))));
mostCurrent._lbl_time.setText(BA.ObjectToCharSequence("زمان:"+BA.ObjectToString(_root.Get((Object)("time_factor")))));
mostCurrent._txt_l_name.setText(BA.ObjectToCharSequence(_root.Get((Object)("l_name"))));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("صورت حساب:"+BA.ObjectToString(_root.Get((Object)("l_name")))));
mostCurrent._txt_mobile.setText(BA.ObjectToCharSequence(_root.Get((Object)("mobile"))));
mostCurrent._txt_dis.setText(BA.ObjectToCharSequence(_root.Get((Object)("dis"))));
// The running sum is cast to long after each row, which drops fractions. For example, 2 × 15000
// plus 1.5 × 3 gives 30000 and then 30004.
_total = (long) (_total+BA.ObjectToNumber(_root.Get((Object)("count")))*BA.ObjectToNumber(_root.Get((Object)("ghimat_kh"))));
_rl = new anywheresoftware.b4a.objects.PanelWrapper();
_rl.Initialize(mostCurrent.activityBA,"");
_cols2[0] = anywheresoftware.b4a.keywords.Common.Colors.Black;
_cols2[1] = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols2);
mostCurrent._gd2.setCornerRadius((float) (10));
_rl.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd2.getObject()));
_p1 = new anywheresoftware.b4a.objects.LabelWrapper();
_p1.Initialize(mostCurrent.activityBA,"lbl_name_k");
_p1.setText(BA.ObjectToCharSequence(_root.Get((Object)("name_k"))));
_p1.setTag(_root.Get((Object)("id")));
// The name label starts at 50%x plus 10%y and stretches to the right edge of the row.
_rl.AddView((android.view.View)(_p1.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),(int) (0),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+Common.PerYToCurrent((float) (10),mostCurrent.activityBA))),(int) (Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
_p1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_p1.setTextSize((float) (10));
_p1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_del = new anywheresoftware.b4a.objects.ButtonWrapper();
_del.Initialize(mostCurrent.activityBA,"btn_del_kala");
// The delete button is a 5%y square at the top-right corner. Its tag is the row id read by
// _btn_del_kala_click.
_rl.AddView((android.view.View)(_del.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(int) (0),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_del.setTag(_root.Get((Object)("id")));
_del.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_del.setTextSize((float) (10));
_del.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_del.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png").getObject()));
_ch = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_ch.Initialize(mostCurrent.activityBA,"ch_prn");
_rl.AddView((android.view.View)(_ch.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_ch.setTag(_root.Get((Object)("id")));
// The check box is checked only when ch_prn is exactly the string "1". Setting it here, after its
// event name is set, may raise ch_prn_checkedchange and post an update.
if ((_root.Get((Object)("ch_prn"))).equals((Object)("1"))) { 
_ch.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
_ch.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_ch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_ch.setTextSize((float) (10));
_ch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ch.setText(BA.ObjectToCharSequence("چاپگر"));
_p4 = new anywheresoftware.b4a.objects.LabelWrapper();
_p4.Initialize(mostCurrent.activityBA,"lbl_cnt");
// The count is shown with up to three decimals, for example 2.5 as "2.5".
_p4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_root.Get((Object)("count"))),(int) (0),(int) (3))));
_p4.setTag(_root.Get((Object)("id")));
_rl.AddView((android.view.View)(_p4.getObject()),(int) (Common.PerXToCurrent((float) (40),mostCurrent.activityBA)+Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_p4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_p4.setTextSize((float) (10));
_p4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p2 = new anywheresoftware.b4a.objects.LabelWrapper();
_p2.Initialize(mostCurrent.activityBA,"lbl_ghimat");
_p2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_root.Get((Object)("ghimat_kh"))),(int) (0),(int) (3))));
_rl.AddView((android.view.View)(_p2.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_p2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_p2.setTextSize((float) (10));
_p2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p5 = new anywheresoftware.b4a.objects.LabelWrapper();
_p5.Initialize(mostCurrent.activityBA,"lbl_gh_kol");
// Shows the same count × ghimat_kh product that feeds _total, but unrounded and with up to three
// decimals.
_p5.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_root.Get((Object)("count")))*BA.ObjectToNumber(_root.Get((Object)("ghimat_kh"))),(int) (0),(int) (3))));
_rl.AddView((android.view.View)(_p5.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_p5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_p5.setTextSize((float) (10));
_p5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,"btn_info_dis");
// The description button is a 3%y square placed 5%y down, under the delete button. Its tag lets
// _btn_info_dis_click find the row.
_rl.AddView((android.view.View)(_b.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_b.setTag(_root.Get((Object)("id")));
_b.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_b.setTextSize((float) (10));
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_b.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_info.png").getObject()));
// Each row is 9%y tall and rows step by 10%y, leaving a 1%y gap. For example, the third row sits
// at 20%y and the panel height becomes 40%y.
mostCurrent._sv_factor.getPanel().AddView((android.view.View)(_rl.getObject()),(int) (0),_t,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_t = (int) (_t+Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._sv_factor.getPanel().setHeight(_t+Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_root = _parser.NextObject();
 }
;
// The sum is written once, after the loop, with the whole-number total.
mostCurrent._sum_gh.setText(BA.ObjectToCharSequence("مبلغ کل:"+anywheresoftware.b4a.keywords.Common.NumberFormat(_total,(int) (0),(int) (3))));
 };
// These three replies carry no data here; each only reloads the factor, so the list shows the
// server's state.
if ((_job._jobname).equals("update_pre_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_sh_factor();
 };
if ((_job._jobname).equals("del_kala_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_sh_factor();
 };
if ((_job._jobname).equals("cnt_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_sh_factor();
 };
if ((_job._jobname).equals("add_cnt_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Only the reply "0" means the item was added; any other reply means the item was already on the
// factor.
if ((_job._getstring()).equals("0")) { 
_sh_factor();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کالا قبلا اضافه شده است"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
if ((_job._jobname).equals("update_prn_kala_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
if ((_job._jobname).equals("sh_group_kala")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_t = (int) (0);
// The raw reply text is shown in a message box before it is parsed.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_job._getstring()),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
_parser.Initialize(_job._getstring());
_root = _parser.NextObject();
mostCurrent._hsv_group_kala.getPanel().RemoveAllViews();
while (anywheresoftware.b4a.keywords.Common.Not(_root.Get((Object)("code_g")).equals((Object)("**-**")))) {
_ma = new anywheresoftware.b4a.objects.PanelWrapper();
// Each group is a transparent panel holding one button. The button's tag is code_g, which
// _btn_name_group_kala_click reads.
_ma.Initialize(mostCurrent.activityBA,"pnl_group_kala");
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_b1.Initialize(mostCurrent.activityBA,"btn_name_group_kala");
_ma.AddView((android.view.View)(_b1.getObject()),(int) (0),(int) (1*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_b1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_b1.setTag((Object)(_root.Get((Object)("code_g"))));
_b1.setText(BA.ObjectToCharSequence(_root.Get((Object)("name_g"))));
_b1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_b1.setTextSize((float) (10));
_b1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_cols2[0] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (0));
_cols2[1] = 0;
mostCurrent._gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols2);
mostCurrent._gd2.setCornerRadius((float) (10));
_b1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd2.getObject()));
_cols1[0] = 0;
_cols1[1] = 0;
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols1);
mostCurrent._gd1.setCornerRadius((float) (2));
_ma.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd1.getObject()));
mostCurrent._hsv_group_kala.getPanel().AddView((android.view.View)(_ma.getObject()),_t,(int) (0),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
// Panels are 20%x wide with a 2%x gap, so _t goes 0, 22%x, 44%x and the strip width follows it
// after each panel.
_t = (int) (_ma.getLeft()+_ma.getWidth()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._hsv_group_kala.getPanel().setWidth(_t);
_root = _parser.NextObject();
 }
;
// The factor is loaded only after the groups arrive, so the two requests never overlap at startup.
_sh_factor();
 };
 }else {
// A failed job of any name hides the dialog and shows the error message as a long toast.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
// Every job is released here, whether it succeeded or failed.
_job._release();
return "";
}
/**
 * Asks for a new count for the tapped row, whose tag is the row id, and posts it as cnt_factor.
 * The reply reloads the factor; an empty input shows an error message box.
 */
public static String  _lbl_cnt_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
ICOSScaleAnimation _animate = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _ib = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animate = new ICOSScaleAnimation();
_animate.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",200L);
_animate.StartAnim(_l.getObject());
_ib = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
// signed decimal number input
_ib.setInputType(12290);
_ib.setInput("");
_ib.setHint("لطفا تعداد/مقدار را وارد نمائید");
_ib.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
if ((BA.NumberToString(_ib.Show("لطفا تعداد/مقدار را وارد نمائید","تعداد/مقدار","تائید","لغو","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)))).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
if ((_ib.getInput()).equals("") == false) { 
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"cnt_factor",resturant_factor.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"resturant_factor/cnt_factor.php","id="+BA.ObjectToString(_l.getTag())+"&count="+_ib.getInput()+mostCurrent._main._set_sql);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("تعداد و مقدار را وارد نمائید"),BA.ObjectToCharSequence("خطا"),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Only the count panel's label changes here. The value is sent when the panel is closed.
 */
public static String  _lbl_cnt_kala_click() throws Exception{
ICOSScaleAnimation _animate = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _ib = null;
_animate = new ICOSScaleAnimation();
_animate.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",200L);
_animate.StartAnim(mostCurrent._lbl_cnt_kala.getObject());
_ib = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
// signed decimal number input
_ib.setInputType(12290);
_ib.setInput("");
_ib.setHint("لطفا تعداد/مقدار را وارد نمائید");
_ib.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
if ((BA.NumberToString(_ib.Show("لطفا تعداد/مقدار را وارد نمائید","تعداد/مقدار","تائید","لغو","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)))).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
if ((_ib.getInput()).equals("") == false) { 
mostCurrent._lbl_cnt_kala.setText(BA.ObjectToCharSequence(_ib.getInput()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد و مقدار را وارد نمائید"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Slides the count panel on screen at left 0 and requests the tapped row's current count. The
 * show_cnt_factor reply fills the panel.
 */
public static String  _lbl_name_k_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
ICOSScaleAnimation _animate = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animate = new ICOSScaleAnimation();
_animate.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",200L);
_animate.StartAnim(_l.getObject());
mostCurrent._pnl_cnt_kala.setLeft((int) (0));
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"show_cnt_factor",resturant_factor.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"resturant_factor/show_cnt_factor.php","id="+BA.ObjectToString(_l.getTag())+mostCurrent._main._set_sql);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pnl_cnt_kala_click() throws Exception{
// Tapping the panel's background closes it just like the close button does, so the current count
// is posted too.
_btn_close_cnt_kala_click();
return "";
}
/**
 * Runs once per process. It creates the shared parser, map and a first job, so _ht is never null
 * before the first request.
 */
public static String  _process_globals() throws Exception{
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_root = new anywheresoftware.b4a.objects.collections.Map();
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
return "";
}
/**
 * Reloads the rows of factor _num_f. If no factor number is set yet, it creates a factor instead.
 */
public static String  _sh_factor() throws Exception{
// When no factor is open, _btn_new_factor_click replaces _ht with an insert_factor job, so this
// show_factor job is never posted.
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"show_factor",resturant_factor.getObject());
// without an open factor a new one is created first
if ((mostCurrent._main._num_f).equals("0")) { 
_btn_new_factor_click();
 }else {
_ht._poststring(mostCurrent._main._ip_valid+"resturant_factor/json_factor.php","number_f="+mostCurrent._main._num_f+mostCurrent._main._set_sql);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Requests the groups for person _c_p from the kala_factor path. No progress dialog is shown for
 * this request.
 */
public static String  _sh_group_kala() throws Exception{
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"sh_group_kala",resturant_factor.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"kala_factor/sh_group_kala.php","code_p="+mostCurrent._main._c_p+mostCurrent._main._set_sql);
return "";
}
/**
 * The UPDATE has no WHERE clause, so it writes the chosen value into every row of tblsetting. The
 * in-memory copy and the group strip are then refreshed.
 */
public static String  _txt_main_group_kala_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sq.ExecNonQuery2("Update tblsetting SET  main_g = ?  ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_value}));
mostCurrent._main._main_g = BA.ObjectToString(_value);
_sh_group_kala();
return "";
}

/**
 * Raises activity_keypress for a key. A true or null result consumes the key. A false result
 * finishes the activity for the back key and returns false for any other key, so onKeyDown passes
 * that key on to the framework.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode) {
        Boolean res;
        res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        if (res == null || res == true)
            return true;
        else {
        	if (keyCode == KeyEvent.KEYCODE_BACK) {
        		finish();
        		return true;
        	}
        }
        return false;
    }
}
}
