/*
 * Runs an Android screen that fetches a list of groups from a server into a horizontal strip and,
 * when a group is tapped, fetches that group's accounts into a two-column grid of cards, each with
 * buttons for a balance, other screens, a phone call or an edit panel. The lifecycle methods keep
 * one live instance in mostCurrent and wait for the first layout pass before building activityBA
 * and raising activity_create, then route Android callbacks to named events on processBA. Each
 * server request creates a fresh httpjob tagged with a job name and posts a form body, ending in
 * main._set_sql, to a path under main._ip_valid. Replies arrive in _jobdone, which picks its
 * branch by that name. Static fields such as _number_h, _cnt, _code_tafsil and _id_lvl_gro_t carry
 * values from one reply or click to the next request or screen.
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

import giuseppe.salvi.icos.library.ICOSScaleAnimation;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

public class hesab extends Activity implements B4AActivity{
	/**
	 * The instance in front: set in onCreate and onResume and cleared in onPause. The static event
	 * subs below reach every view through it, so they need it to be non-null when they run.
	 */
	public static hesab mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width. Each onCreate resets it so
	 * that every new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, then cleared after that first create, so
	 * it is true only for the first create in this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first onCreate and reused by later instances.
	 * Every event and hook in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher bound to this layout. It stays null until afterFirstLayout runs, and
     * onResume uses that to tell whether creation has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive, so two copies of this screen do not stay open together.
     */
    public static WeakReference<Activity> previousOne;
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Overwritten for each record of a show_tafsil reply, so after the loop it holds the last record's
 * number_h. Card buttons copy it into main._num_h.
 */
public static String _number_h = "";
public static String _tafsil = "";
/**
 * Selected group id. activity_create sets it to "0", meaning none selected, which _myzx_result
 * refuses. A tap on a group button replaces it, and the insert and show_tafsil requests send it.
 */
public static String _id_lvl_gro_t = "";
/**
 * Account being edited. It is set from the tag of a card's edit button or from an insert reply,
 * and edit_tafsil sends it back with the form fields.
 */
public static String _code_tafsil = "";
/**
 * Running layout offset: in the moein branch it is the x of the next group panel, and in the
 * show_tafsil branch it is the y of the current row of cards.
 */
public static int _t = 0;
/**
 * Numeric cnt of the last show_tafsil record. Card buttons send it on as level_tafsil.
 */
public static int _cnt = 0;
/**
 * Two-stop colour arrays for the gradients. They are shared and rewritten before each
 * GradientDrawable.Initialize, so each drawable takes the colours set just before its own call.
 */
public static int[] _cols1 = null;
public static int[] _cols2 = null;
public static int[] _cols_factor = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _ht = null;
public anywheresoftware.b4a.objects.EditTextWrapper _address = null;
public anywheresoftware.b4a.objects.EditTextWrapper _l_name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _mobile = null;
public anywheresoftware.b4a.objects.EditTextWrapper _name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_back = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close_edit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_edit = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_edit = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_hesab = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_search_t = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv_moein = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_t = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd_factor = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_t = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_barcode_factor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close_barcode = null;
/**
 * Barcode scanner. BeginScan is given the "myzx" prefix, so results come back as _myzx_result.
 */
public ice.zxing.b4aZXingLib _barcode = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_barcode = null;
/**
 * Parser and current record shared by every branch of _jobdone. Each branch re-initializes the
 * parser with its own reply before reading, so no state carries over between replies.
 */
public anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
public anywheresoftware.b4a.objects.collections.Map _root = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_barcode = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * Holds values shared with other screens: the server base address, the suffix added to every
 * request body, and the fields that card buttons fill before starting another activity.
 */
public ir.syvifen.main _main = null;
public ir.syvifen.resturant_factor _resturant_factor = null;
public ir.syvifen.anbar_gardan _anbar_gardan = null;
public ir.syvifen.auto_annex_letter _auto_annex_letter = null;
public ir.syvifen.auto_letter _auto_letter = null;
public ir.syvifen.auto_move_letter _auto_move_letter = null;
public ir.syvifen.auto_send_letter _auto_send_letter = null;
public ir.syvifen.auto_show_pre_letter _auto_show_pre_letter = null;
public ir.syvifen.chek _chek = null;
public ir.syvifen.d_p _d_p = null;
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
 * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
 * failure, including a missing method, is rethrown unchecked and stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Class token passed as the target when jobs are initialized, so that job replies are delivered to
 * this module's _jobdone.
 */
public static Class<?> getObject() {
		return hesab.class;
	}
    /**
     * Null until the first key event, then caches whether an activity_keypress or activity_keyup
     * sub exists, so the lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its event subs and
		// records display density. A later instance reuses it and instead finishes the paused one
		// left in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.syvifen", "ir.syvifen.hesab");
			processBA.loadHtSubs(this.getClass());
		    BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (hesab).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout resumes it. Clearing the shared activityBA stops
        // anything from targeting views before the new layout exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When startFromActivity returns true, the layout poll is scheduled here after 5 ms.
        // Otherwise the poll is left to the helper, which is handed wl.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width, fixes the measured
	 * size into the layout params, then calls afterFirstLayout once. It stops early if that
	 * already happened or no instance is current.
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
        // A newer instance may have replaced this one while the poll was waiting; in that case
        // nothing is built for this stale instance.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.syvifen", "ir.syvifen.hesab");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create is also announced as SHELL (first time only) and CREATE events,
        // and the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.syvifen.hesab", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // _globals, raised through initializeGlobals, resets every wrapper and state field. It
        // runs before activity_create, which then loads the layout and posts the first request.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (hesab) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user handlers. If this instance is no longer current afterwards, it
		// returns without the resume steps.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (hesab) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the menu is rebuilt through reflection, so items added during create
        // through addMenuItem are shown. Reflection errors are printed and ignored.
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
	        // The action bar home button is enabled only when an activity_actionbarhomeclick sub
	        // exists. Reflection errors are printed and menu building goes on.
	        if (processBA.subExists("activity_actionbarhomeclick")) {
		        Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
		        this.getClass().getMethod("getActionBar").invoke(this), true);   
	        }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu. With no collected items it returns false,
        // so no menu is shown.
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
                    // Items flagged addToBar are put on the action bar through setShowAsAction,
                    // called by reflection and only on API 11 and above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul to match sub names. A click raises the
            // event name plus "_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this fixed id raises activity_actionbarhomeclick and is consumed. Any other
    // item goes to the default handling.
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
 @Override
		    public void onWindowFocusChanged(boolean hasFocus) {
		       super.onWindowFocusChanged(hasFocus);
		       if (processBA.subExists("activity_windowfocuschanged"))
		    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
		    }
	/**
	 * Carries the lowercased event name and raises it with "_click" appended, passing the item
	 * title as sender. It always reports the click as handled.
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
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// A hook returning true consumes the key before any event sub is consulted.
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                // back key is handled on a later message
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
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
         * Raises activity_keypress. A true or null result consumes the key. A false result on Back
         * finishes the activity and still reports handled. A false result on any other key returns
         * false, so onKeyDown falls through to the default handling.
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
				// Only an explicit false from activity_keyup lets the key reach the default
				// handling; true or null consumes it.
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
				if (res == null || res == true)
					return true;
			}
		    return super.onKeyUp(keyCode, event);
		}
		@Override
		public void onNewIntent(Intent intent) {
		    super.onNewIntent(intent);
			// Stores the new intent so later getIntent calls return it instead of the one that
			// first started the activity.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
		@Override 
		public void onPause() {
			super.onPause();
            // Skipped when creation never finished (_activity still null) or another instance is
            // current. The order is: dismiss message boxes, raise activity_pause with isFinishing
            // as the user-closed flag, mark paused, clear mostCurrent.
            if (_activity == null)
                return;
            if (this != mostCurrent)
				return; 
		    anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (hesab) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // A pause that is not a finish keeps a weak reference to this instance, so the next
            // onCreate can finish it.
            if (!activityBA.activity.isFinishing()) 
                previousOne = new WeakReference<Activity>(this);
			anywheresoftware.b4a.Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
		}

		@Override
		public void onDestroy() {
            super.onDestroy();
			// Clears the reference so a destroyed instance is never finished again by a later
			// onCreate.
			previousOne = null;
            processBA.runHook("ondestroy", this, null);
		}
        @Override 
		public void onResume() {
			super.onResume();
            mostCurrent = this;
                        anywheresoftware.b4a.Msgbox.isDismissing = false;
            // activity_resume is posted as a later message. On first start activityBA is still
            // null, and afterFirstLayout raises the resume instead.
            if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
                ResumeMessage rm = new ResumeMessage(mostCurrent);
                BA.handler.post(rm);
            }
            processBA.runHook("onresume", this, null);
		}
        /**
         * Holds the instance weakly and raises activity_resume only if that same instance is still
         * current when the message runs, so a stale resume is dropped.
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
                BA.LogInfo("** Activity (hesab) Resume **");
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
			}
		}
	
@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	    // The result goes to processBA for dispatch, and then the onactivityresult hook gets the
	    // request and result codes.
	    processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
private static void initializeGlobals() {
		// Raises the globals event, which runs _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Each permission is raised as its own activity_permissionresult event with its name and
    // whether its grant code equals 0, which is PackageManager.PERMISSION_GRANTED. The loop
    // indexes both arrays with the same i.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the hesab layout, which binds the views used by the handlers below. Everything after this
// line needs those views to exist.
mostCurrent._activity.LoadLayout("hesab",mostCurrent.activityBA);
// "0" marks no group selected. It replaces the empty string set in _globals and is what
// _myzx_result checks.
mostCurrent._id_lvl_gro_t = "0";
// The same asset bitmap is loaded separately for each of the six text fields, giving each its own
// background.
mostCurrent._txt_search_t.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._name.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._l_name.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._tel.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._mobile.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._address.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
// Each request gets a new _ht, and its job name picks the branch in _jobdone. The response is read
// back from the job that completed.
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"moein",hesab.getObject());
// Body sends code_p from main._c_p. The reply is handled by the moein branch of _jobdone, which
// builds the group strip.
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"hesab/moein.php","code_p="+mostCurrent._main._c_p+mostCurrent._main._set_sql);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btn_back_click() throws Exception{
// Each button handler starts a 200 ms scale animation on the pressed view, and the rest of the
// handler runs right after starting it. Here Finish is called at once.
ICOSScaleAnimation _anim = new ICOSScaleAnimation();
_anim.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_anim.StartAnim((android.view.View)(mostCurrent._btn_back.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_barcode_click() throws Exception{
ICOSScaleAnimation _anim = new ICOSScaleAnimation();
_anim.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_anim.StartAnim((android.view.View)(mostCurrent._btn_barcode.getObject()));
// Opens the scanner. The scanned text comes back through _myzx_result.
mostCurrent._barcode.BeginScan(mostCurrent.activityBA,"myzx");
return "";
}
public static String  _btn_barcode_factor_click() throws Exception{
return "";
}
public static String  _btn_close_barcode_click() throws Exception{
ICOSScaleAnimation _anim = new ICOSScaleAnimation();
_anim.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_anim.StartAnim((android.view.View)(mostCurrent._btn_close_barcode.getObject()));
// Slides the panels back: the main panel to x = 0, and the edit panel to 100%x, just past the
// right edge. On a 1080 px wide screen that puts the edit panel's left at 1080.
mostCurrent._pnl.setLeft((int) (0));
mostCurrent._pnl_edit.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _btn_close_edit_click() throws Exception{
ICOSScaleAnimation _anim = new ICOSScaleAnimation();
_anim.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_anim.StartAnim((android.view.View)(mostCurrent._btn_close_edit.getObject()));
// Same panel swap as the barcode close button. It is also called from the edit_tafsil and insert
// branches of _jobdone.
mostCurrent._pnl.setLeft((int) (0));
mostCurrent._pnl_edit.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _btn_edit_click() throws Exception{
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"edit_tafsil",hesab.getObject());
// Each field is URL-encoded as UTF-8. code_tafsil is the one stored by the last edit-button tap or
// insert reply. The reply is toasted and the panel closed in _jobdone.
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"hesab/edit_tafsil.php","code_tafsil="+_code_tafsil+"&name="+URLEncoder.encode(mostCurrent._name.getText(),"UTF-8")+"&l_name="+URLEncoder.encode(mostCurrent._l_name.getText(),"UTF-8")+"&tel="+URLEncoder.encode(mostCurrent._tel.getText(),"UTF-8")+"&mobile="+URLEncoder.encode(mostCurrent._mobile.getText(),"UTF-8")+"&address="+URLEncoder.encode(mostCurrent._address.getText(),"UTF-8")+mostCurrent._main._set_sql);
return "";
}
public static String  _btn_edit_tafsil_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender returns the clicked view. Its tag holds the card's code_tafsil, set in the show_tafsil
// branch.
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Stored so that a later save from _btn_edit_click targets this account.
_code_tafsil = BA.ObjectToString(_b.getTag());
ICOSScaleAnimation _anim = new ICOSScaleAnimation();
_anim.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_anim.StartAnim((android.view.View)(_b.getObject()));
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"info_tafsil",hesab.getObject());
// The info_tafsil reply fills the five text fields and slides the edit panel in, but only when a
// record comes back.
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"hesab/info_tafsil.php","code_tafsil="+BA.ObjectToString(_b.getTag())+mostCurrent._main._set_sql);
return "";
}
public static String  _btn_loop_hesab_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
ICOSScaleAnimation _anim = new ICOSScaleAnimation();
_anim.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_anim.StartAnim((android.view.View)(_b.getObject()));
// Copies the shared number, the tapped card's code and _cnt as text into main's fields, then
// starts loop_hesab.
mostCurrent._main._num_h = _number_h;
mostCurrent._main._code_tafsil = BA.ObjectToString(_b.getTag());
mostCurrent._main._level_tafsil = BA.NumberToString(_cnt);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("loop_hesab"));
return "";
}
public static String  _btn_man_hesab_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
ICOSScaleAnimation _anim = new ICOSScaleAnimation();
_anim.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_anim.StartAnim((android.view.View)(_b.getObject()));
// Same hand-off into main as the loop button, but instead of starting a screen it requests the
// balance and shows the reply in a message box.
mostCurrent._main._num_h = _number_h;
mostCurrent._main._code_tafsil = BA.ObjectToString(_b.getTag());
mostCurrent._main._level_tafsil = BA.NumberToString(_cnt);
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"man_hesab",hesab.getObject());
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"hesab/man_hesab.php","number_h="+mostCurrent._main._num_h+"&code_tafsil="+mostCurrent._main._code_tafsil+"&level_tafsil="+mostCurrent._main._level_tafsil+mostCurrent._main._set_sql);
return "";
}
public static String  _btn_name_m_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
// Shows the account panel and clears the search box before loading the accounts of the tapped
// group.
mostCurrent._pnl_t.setVisible(anywheresoftware.b4a.keywords.Common.True);
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
ICOSScaleAnimation _anim = new ICOSScaleAnimation();
_anim.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_anim.StartAnim((android.view.View)(_b.getObject()));
// The tapped group button's tag is the id_lvl_gro_t that the moein branch stored on it.
mostCurrent._id_lvl_gro_t = BA.ObjectToString(_b.getTag());
mostCurrent._txt_search_t.setText(BA.ObjectToCharSequence(""));
_search_t();
return "";
}
public static String  _btn_new_click() throws Exception{
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"insert",hesab.getObject());
// Creates an account in the selected group. The reply is either "0", meaning refused, or the new
// account's code.
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"hesab/insert.php","id_lvl_gro_t="+_id_lvl_gro_t+mostCurrent._main._set_sql);
return "";
}
public static String  _btn_sh_factor_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
ICOSScaleAnimation _anim = new ICOSScaleAnimation();
_anim.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_anim.StartAnim((android.view.View)(_b.getObject()));
mostCurrent._main._num_h = _number_h;
mostCurrent._main._code_tafsil = BA.ObjectToString(_b.getTag());
mostCurrent._main._level_tafsil = BA.NumberToString(_cnt);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("show_factor"));
return "";
}
public static String  _btn_tafsil_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
ICOSScaleAnimation _anim = new ICOSScaleAnimation();
_anim.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_anim.StartAnim((android.view.View)(_b.getObject()));
// toggles the card between collapsed and expanded height
if (_b.getHeight()==anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),mostCurrent.activityBA)) { 
// The card is 25%y tall and, after BringToFront, covers the action row at 17%y. The first tap
// compares 25%y with 16%y, finds them unequal, and shrinks it to 16%y, uncovering the row. The
// next tap restores 25%y. On a 1920 px tall screen that is 480 px and 307 px.
_b.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
 }else {
_b.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),mostCurrent.activityBA));
 };
return "";
}
public static String  _btn_tel_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
ICOSScaleAnimation _anim = new ICOSScaleAnimation();
_anim.ScaleCenterIn(mostCurrent.activityBA,"an",(long) (100));
_anim.StartAnim((android.view.View)(_b.getObject()));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// The tag holds the card's mobile value. A VIEW intent with a tel: URI opens the phone dialer with
// that number.
_in.Initialize("android.intent.action.VIEW","tel:"+BA.ObjectToString(_b.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
public static String  _btn_visitor_factor_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
ICOSScaleAnimation _anim = new ICOSScaleAnimation();
_anim.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_anim.StartAnim((android.view.View)(_b.getObject()));
// Same hand-off into main as the other card buttons, then starts type_factor.
mostCurrent._main._code_tafsil = BA.ObjectToString(_b.getTag());
mostCurrent._main._num_h = _number_h;
mostCurrent._main._level_tafsil = BA.NumberToString(_cnt);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("type_factor"));
return "";
}
public static String  _globals() throws Exception{
// Runs on each creation through the globals event. It gives every wrapper a fresh object and
// resets strings and counters, so nothing is kept from a previous instance.
mostCurrent._barcode = new ice.zxing.b4aZXingLib();
mostCurrent._parser = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._root = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._address = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._l_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._mobile = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._tel = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_close_edit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_edit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl_edit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_hesab = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txt_search_t = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._number_h = "";
mostCurrent._tafsil = "";
mostCurrent._id_lvl_gro_t = "";
mostCurrent._code_tafsil = "";
mostCurrent._hsv_moein = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._sv_t = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_t = 0;
_cnt = 0;
// Each colour array has two slots, one per gradient stop.
mostCurrent._cols1 = new int[(int) (2)];
mostCurrent._cols2 = new int[(int) (2)];
mostCurrent._cols_factor = new int[(int) (2)];
mostCurrent._gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._gd_factor = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._pnl_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_barcode_factor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_close_barcode = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl_barcode = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_barcode = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Handles every HTTP reply by job name. When _job._success is false no branch runs and the error is
 * shown as a toast.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
int _wt = 0;
int _wt_p = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl_moein = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_man_hesab = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_edit_tafsil = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_tafsil = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_tel = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_visitor_factor = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_loop_hesab = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_sh_factor = null;
String _is = "";
String _number_f = "";
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
if ((_job._jobname).equals("moein")) { 
// Resets _t and empties the strip, so a repeated reply rebuilds it from the left edge.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_t = (int) (0);
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
mostCurrent._hsv_moein.getPanel().RemoveAllViews();
// "**-**" marks the end of the returned records
while ((mostCurrent._root.Get((Object)("id_lvl_gro_t"))).equals((Object)("**-**"))==false) {
// Each group becomes a 20%x by 20%y panel holding one button. Its event name btn_name_m routes
// taps to _btn_name_m_click, and its tag carries the group id.
_pnl_moein = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_moein.Initialize(mostCurrent.activityBA,"pnl_moein");
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btn_name_m");
_pnl_moein.AddView((android.view.View)(_btn.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_btn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_btn.setTag(mostCurrent._root.Get((Object)("id_lvl_gro_t")));
_btn.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("l_name"))));
_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn.setTextSize((float) (12));
_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Yellow fading to colour 0, which is fully transparent in ARGB, with 10 px corners.
mostCurrent._cols2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (0));
mostCurrent._cols2[(int) (1)] = (int) (0);
mostCurrent._gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),mostCurrent._cols2);
mostCurrent._gd2.setCornerRadius((float) (10));
_btn.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd2.getObject()));
// Both stops are 0, so the panel background is fully transparent apart from its 2 px rounded
// shape.
mostCurrent._cols1[(int) (0)] = (int) (0);
mostCurrent._cols1[(int) (1)] = (int) (0);
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),mostCurrent._cols1);
mostCurrent._gd1.setCornerRadius((float) (2));
_pnl_moein.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd1.getObject()));
mostCurrent._hsv_moein.getPanel().AddView((android.view.View)(_pnl_moein.getObject()),_t,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
// Next x is this panel's right edge plus 2%x. On a 1080 px screen the panels start at 0, about 237
// and about 474. The inner panel width follows _t so that the strip can scroll to the last panel.
_t = (int) ((_pnl_moein.getLeft()+_pnl_moein.getWidth())+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._hsv_moein.getPanel().setWidth(_t);
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
 };
if ((_job._jobname).equals("edit_tafsil")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The server's reply text is shown as a toast, then the edit panel is closed.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring()),anywheresoftware.b4a.keywords.Common.True);
_btn_close_edit_click();
 };
if ((_job._jobname).equals("info_tafsil")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
// _is becomes "1" only if at least one record arrived. Only then do the panels swap, with the main
// panel moved off to the right and the edit panel to x = 0.
_is = "0";
while ((mostCurrent._root.Get((Object)("code_tafsil"))).equals((Object)("**-**"))==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._address.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("address"))));
mostCurrent._l_name.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("l_name"))));
mostCurrent._mobile.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("mobile"))));
mostCurrent._name.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("name"))));
mostCurrent._tel.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("Tel"))));
_is = "1";
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
if ((_is).equals("1")) { 
mostCurrent._pnl.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_edit.setLeft((int) (0));
 };
 };
if ((_job._jobname).equals("show_tafsil")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_t = (int) (0);
// two cards per row
_wt = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA))/(double)2);
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
mostCurrent._sv_t.getPanel().RemoveAllViews();
// X offset of the next card within its row, starting at zero on each new row.
_wt_p = (int) (0);
while ((mostCurrent._root.Get((Object)("code_tafsil"))).equals((Object)("**-**"))==false) {
mostCurrent._number_h = BA.ObjectToString(mostCurrent._root.Get((Object)("number_h")));
// Converted with ObjectToNumber, so cnt must hold a numeric value or the conversion throws.
_cnt = (int) (BA.ObjectToNumber(mostCurrent._root.Get((Object)("cnt"))));
mostCurrent._pnl_hesab = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_hesab.Initialize(mostCurrent.activityBA,"pnl_hesab");
_btn_man_hesab = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_man_hesab.Initialize(mostCurrent.activityBA,"btn_man_hesab");
_btn_man_hesab.setTag(mostCurrent._root.Get((Object)("code_tafsil")));
_btn_man_hesab.setText(BA.ObjectToCharSequence(""));
_btn_man_hesab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn_man_hesab.getObject())),"btn_man_hesab");
// Action buttons are 5%y squares in one row at y = 17%y, with x = 1%x + k·5%y for k = 0 to 3. On
// 1080×1920 that gives x ≈ 10, 106, 202, 298 and a 96 px side.
mostCurrent._pnl_hesab.AddView((android.view.View)(_btn_man_hesab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_btn_loop_hesab = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_loop_hesab.Initialize(mostCurrent.activityBA,"btn_loop_hesab");
_btn_loop_hesab.setTag(mostCurrent._root.Get((Object)("code_tafsil")));
_btn_loop_hesab.setText(BA.ObjectToCharSequence(""));
_btn_loop_hesab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn_loop_hesab.getObject())),"btn_loop_hesab");
mostCurrent._pnl_hesab.AddView((android.view.View)(_btn_loop_hesab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*1,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_btn_visitor_factor = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_visitor_factor.Initialize(mostCurrent.activityBA,"btn_visitor_factor");
_btn_visitor_factor.setTag(mostCurrent._root.Get((Object)("code_tafsil")));
_btn_visitor_factor.setText(BA.ObjectToCharSequence(""));
_btn_visitor_factor.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn_visitor_factor.getObject())),"btn_factor");
mostCurrent._pnl_hesab.AddView((android.view.View)(_btn_visitor_factor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*2,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_btn_edit_tafsil = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_edit_tafsil.Initialize(mostCurrent.activityBA,"btn_edit_tafsil");
_btn_edit_tafsil.setTag(mostCurrent._root.Get((Object)("code_tafsil")));
_btn_edit_tafsil.setText(BA.ObjectToCharSequence(""));
_btn_edit_tafsil.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn_edit_tafsil.getObject())),"edit");
mostCurrent._pnl_hesab.AddView((android.view.View)(_btn_edit_tafsil.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*3,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_btn_sh_factor = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_sh_factor.Initialize(mostCurrent.activityBA,"btn_sh_factor");
_btn_sh_factor.setTag(mostCurrent._root.Get((Object)("code_tafsil")));
_btn_sh_factor.setText(BA.ObjectToCharSequence("فاکتور"));
mostCurrent._cols_factor[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (197),(int) (19),(int) (23));
mostCurrent._cols_factor[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._gd_factor.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),mostCurrent._cols_factor);
mostCurrent._gd_factor.setCornerRadius((float) (5));
_btn_sh_factor.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_btn_sh_factor.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd_factor.getObject()));
_btn_sh_factor.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The text button sits at k = 4 and fills the rest of the slot, with width _wt − (4%x + 20%y). On
// 1080×1920 that is 513 − 427 = 86 px, at 7%y (134 px) high.
mostCurrent._pnl_hesab.AddView((android.view.View)(_btn_sh_factor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*4,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA),(int) (_wt-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*4)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_btn_tafsil = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_tafsil.Initialize(mostCurrent.activityBA,"btn_tafsil");
mostCurrent._cols2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (213),(int) (213));
mostCurrent._cols2[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),mostCurrent._cols2);
mostCurrent._gd2.setCornerRadius((float) (10));
_btn_tafsil.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd2.getObject()));
_btn_tafsil.setTag(mostCurrent._root.Get((Object)("code_tafsil")));
_btn_tafsil.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._root.Get((Object)("l_name")))+"\n"+BA.ObjectToString(mostCurrent._root.Get((Object)("mobile")))));
_btn_tafsil.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_btn_tafsil.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Full-height card face showing l_name and mobile on two lines. Brought to front, it hides the
// action row until _btn_tafsil_click shrinks it.
mostCurrent._pnl_hesab.AddView((android.view.View)(_btn_tafsil.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA),(int) (_wt-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
_btn_tafsil.BringToFront();
_btn_tel = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_tel.Initialize(mostCurrent.activityBA,"btn_tel");
_btn_tel.setTag(mostCurrent._root.Get((Object)("mobile")));
_btn_tel.setText(BA.ObjectToCharSequence(""));
_btn_tel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn_tel.getObject())),"btn_tel");
// Call button in the card's top-right corner, one 5%y square in from the right edge of the slot.
mostCurrent._pnl_hesab.AddView((android.view.View)(_btn_tel.getObject()),(int) (_wt-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// Card placed at x = _wt_p + 2%x and y = _t, with width _wt − 1%x and height 25%y.
mostCurrent._sv_t.getPanel().AddView((android.view.View)(mostCurrent._pnl_hesab.getObject()),(int) (_wt_p+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_t,(int) (_wt-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
// next card goes beside this one if it fits, otherwise on a new row
if (_wt_p+_wt<=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)) { 
// On a 1080 px screen the limit is 972. The first card tests 0 + 513 ≤ 972, so _wt_p becomes 513.
// The second tests 1026 > 972, so _t moves below the card by 2%y and _wt_p returns to 0.
_wt_p = (int) (_wt_p+_wt);
 }else {
_t = (int) (mostCurrent._pnl_hesab.getTop()+mostCurrent._pnl_hesab.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_wt_p = (int) (0);
 };
// Inner scroll height is the bottom of the last card plus 17%y of empty space, so the last row can
// scroll fully into view.
mostCurrent._sv_t.getPanel().setHeight((int) (mostCurrent._pnl_hesab.getTop()+mostCurrent._pnl_hesab.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA)));
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
 };
if ((_job._jobname).equals("insert")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if ((_job._getstring()).equals("0")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("امکان ثبت حساب وجود ندارد"),anywheresoftware.b4a.keywords.Common.True);
 }else {
// A non-"0" reply is taken as the new account's code and its details are requested. The panel
// closes right after this post, and the edit panel opens only when the info_tafsil reply comes
// back with a record.
mostCurrent._code_tafsil = _job._getstring();
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"info_tafsil",hesab.getObject());
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"hesab/info_tafsil.php","code_tafsil="+_code_tafsil+mostCurrent._main._set_sql);
 };
_btn_close_edit_click();
 };
if ((_job._jobname).equals("man_hesab")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Shows the server's balance reply as the message box body.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_job._getstring()),BA.ObjectToCharSequence("مانده حساب"),mostCurrent.activityBA);
 };
if ((_job._jobname).equals("resturant_max_factor_hesab")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
// Keeps the last record's number_f and level_tafsil in main. With no records before the end
// marker, main._num_f keeps whatever value it held before.
while ((mostCurrent._root.Get((Object)("number_f"))).equals((Object)("**-**"))==false) {
mostCurrent._main._num_f = BA.ObjectToString(mostCurrent._root.Get((Object)("number_f")));
mostCurrent._main._level_tafsil = BA.ObjectToString(mostCurrent._root.Get((Object)("level_tafsil")));
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
_number_f = mostCurrent._main._num_f;
// Number "0" starts type_factor with the shared number passed on. Any other value starts
// kala_factor.
if ((_number_f).equals("0")) { 
mostCurrent._main._num_h = _number_h;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("type_factor"));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("kala_factor"));
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
// Release runs after success and after failure alike, once the reply has been read.
_job._release();
return "";
}
public static String  _myzx_result(String _format,String _contents) throws Exception{
// A scan needs a selected group. While _id_lvl_gro_t is still "0", only a toast is shown and
// nothing is sent.
if ((mostCurrent._id_lvl_gro_t).equals("0")==false) { 
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"resturant_max_factor_hesab",hesab.getObject());
// The scanned contents become main._code_tafsil and are sent URL-encoded. The reply goes to the
// resturant_max_factor_hesab branch.
mostCurrent._main._code_tafsil = _contents;
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"hesab/resturant_max_factor_hesab.php","id_lvl_gro_t="+mostCurrent._id_lvl_gro_t+"&code_tafsil="+URLEncoder.encode(mostCurrent._main._code_tafsil,"UTF-8")+mostCurrent._main._set_sql);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا یک حساب انتخاب نمائید"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _search_t() throws Exception{
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht._initialize(processBA,"show_tafsil",hesab.getObject());
// Sends the selected group and the search text, URL-encoded. The reply rebuilds the whole card
// grid from scratch.
mostCurrent._ht._poststring(mostCurrent._main._ip_valid+"hesab/show_tafsil.php","id_lvl_gro_t="+mostCurrent._id_lvl_gro_t+"&l_name="+URLEncoder.encode(mostCurrent._txt_search_t.getText(),"UTF-8")+mostCurrent._main._set_sql);
return "";
}
public static String  _setninepatchdrawable(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _name) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _res = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_res = 0;
// looks up the drawable resource id by name in the app's R class
_res = (int) (BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_name)));
_r.Target = (Object)(_r.GetContext(processBA));
_r.Target = _r.RunMethod("getResources");
// getResources().getDrawable is called with that id, and the result becomes the view's background.
_v.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_res),"java.lang.int")));
return "";
}
public static String  _txt_search_t_textchanged(String _old,String _new) throws Exception{
// Every text change posts its own show_tafsil request, and each reply clears and rebuilds the
// grid.
_search_t();
return "";
}
}
