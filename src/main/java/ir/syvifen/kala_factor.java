/*
 * Runs one Android screen for editing the factor named by main._num_f. It lists the factor's rows,
 * lets the user add kala items by group, by name search or by barcode, and sends each change to
 * PHP endpoints under main._ip_valid. The Activity lifecycle methods set up a process-wide BA,
 * wait for the first layout, then raise activity_create and activity_resume into the static
 * underscore-prefixed handlers. Handlers that talk to the server start a new httpjob named after
 * the action and post a form string ending in main._set_sql. Replies arrive in _jobdone, which
 * picks a branch by job name and rebuilds views from the JSON rows. All handlers share state
 * through static fields and mostCurrent, so they only work while an instance is current.
 */
package ir.syvifen;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import giuseppe.salvi.icos.library.ICOSScaleAnimation;

import java.lang.ref.WeakReference;

public class kala_factor extends Activity implements B4AActivity{
	/**
	 * The instance in front of the user. It is set in onCreate and onResume and cleared in
	 * onPause. The static handlers reach every view through it, so they need it to be non-null.
	 */
	public static kala_factor mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout. Later posted runs of WaitForLayout check
	 * it, so the create sequence runs only once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to that
	 * event as the firsttime flag and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances. Events, hooks
	 * and the HTTP job callbacks all go through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate finishes that
     * instance, so only one stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
public ice.zxing.b4aZXingLib _barcode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_back = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_cancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_group_kala = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_footer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_header = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_view_kala = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_kala = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wv_kala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_name_k = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_barcode = null;
/**
 * Two-slot color arrays shared by every gradient built in _jobdone. Each use writes both slots
 * before the drawable is initialized, so no color carries over from an earlier use.
 */
public static int[] _cols1 = null;
public static int[] _cols2 = null;
public static int[] _cols3 = null;
/**
 * Running offset for the next view in whichever list _jobdone is building. It is a top for the
 * factor and item lists and a left for the group strip, and each rebuild resets it to 0.
 */
public static int _t = 0;
public GradientDrawable _gd1 = null;
public GradientDrawable _gd2 = null;
public GradientDrawable _gd3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_search = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_cnl_search = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ch_group_kala = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv_group_kala = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_search = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_wv = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_search_kala = null;
/**
 * cnt value of the item picked last, taken from a button tag or from a barcode reply.
 */
public static String _txt_cnt = "";
public static String _txt_dis = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnl_factor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_gh_kol = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_factor = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_dis_factor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_insert = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_pdf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public static String _c_t_1 = "";
public static String _c_t_2 = "";
public static String _c_t_3 = "";
public static String _c_t_4 = "";
public static String _c_t_5 = "";
public static String _c_t_6 = "";
public static String _c_t_7 = "";
public static String _c_t_8 = "";
public static String _c_t_9 = "";
public static String _c_t_10 = "";
/**
 * Query fragment holding the ten code_tafsil values of the last row read from a show_factor reply.
 * The ten _c_t_n fields hold the same values one by one.
 */
public static String _c_t = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btn_sh_factor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_store = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_takhfif = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_kala = null;
/**
 * Most recent job. Each request replaces it with a new httpjob, so an earlier job is reached only
 * through the argument passed to _jobdone.
 */
public static anywheresoftware.b4a.samples.httputils2.httpjob _ht = null;
/**
 * Sum of gh_kala over the rows of the last show_factor reply. _sh_gh subtracts the takhfif value
 * from it for lbl_gh_kol.
 */
public static float _gh = 0f;
/**
 * Group code sent with item searches. It is "0" after create, the tag of the group button tapped
 * last, or empty after a search made with the group box unchecked.
 */
public static String _code_g = "";
/**
 * Item that the next insert_factor request adds. It is set by the item buttons and by the barcode
 * reply.
 */
public static String _id_kala = "";
public static String _code_k = "";
/**
 * Price type sent with insert_factor. It is 1 at create and from the main item button, and 2 or 3
 * from the two small price buttons. A barcode insert reuses whichever value was set last.
 */
public static String _type_gh_f = "";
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
public ir.syvifen.d_p _d_p = null;
public ir.syvifen.hesab _hesab = null;
public ir.syvifen.imagedownloader _imagedownloader = null;
public ir.syvifen.img_kala _img_kala = null;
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
 * _root holds the JSON object read last by _parser. List replies are read one object at a time
 * into it.
 */
public static anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
public static anywheresoftware.b4a.objects.collections.Map _root = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so that WaitForLayout and the static handlers see this instance.
        mostCurrent = this;
        // The BA and the device scale are set up only once per process. A later instance reuses
        // them and instead finishes an older instance that is still alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.syvifen", "ir.syvifen.kala_factor");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (kala_factor).");
                p.finish();
            }
        }
        // The activity stays marked paused until afterFirstLayout clears the flag after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Until afterFirstLayout sets the new activity BA, the process BA holds no link to an
        // activity BA.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Posts the layout wait only when the starter service does not take it over
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
/**
 * Re-posts itself every 5 ms until the root layout has a non-zero width. It then copies the
 * measured size into the layout params and runs afterFirstLayout once. It stops early if an
 * earlier run already finished or if no instance is current.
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
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Runs the create sequence in a fixed order: activity BA, activity wrapper, process globals,
 * globals, activity_create, then activity_resume. It returns without doing anything if another
 * instance became current while the layout wait was pending.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	// The activity BA is bound to this layout and to processBA. The process BA keeps only a weak
	// reference to it.
	activityBA = new BA(this, layout, processBA, "ir.syvifen", "ir.syvifen.kala_factor");
	
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode the SHELL event is raised only for the first create, and the activity wrapper
    // is set up again after CREATE.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);		
		processBA.raiseEvent2(null, true, "CREATE", true, "ir.syvifen.kala_factor", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);		
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Both initializers run before activity_create, so its handler finds the fields already
    // created.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (kala_factor) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// If mostCurrent changed while activity_create ran, this instance raises no resume.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (kala_factor) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // On API 11 and up the options menu is rebuilt through reflection, so items added during
    // activity_create show up. A failure is only printed.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
/**
 * Collects menu items in the order they are added. The list is created on first use and read by
 * onCreateOptionsMenu.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
/**
 * Turns on the action bar home button only when an activity_actionbarhomeclick handler exists. A
 * hook that returns true takes over the whole menu. Otherwise each collected item is added in
 * order with its icon, optional bar placement and a click listener. With no items the method
 * returns false, so no menu is shown.
 */
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            // The reflective calls can fail. The failure is only printed, and menu building goes
            // on.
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
		// The event name is lowercased with BA.cul, and the listener appends "_click" when the
		// item is tapped.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A menu item whose id equals this fixed value is raised as activity_actionbarhomeclick. Every
    // other item goes to the default handling.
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
    // The hook's result is ignored, and true is always returned.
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
    /**
     * The event is raised only when a handler exists, and it carries the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as the sender, and always reports the click
	 * as consumed.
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
		return kala_factor.class;
	}
	/**
	 * Results of subExists, cached on the first key event so the lookup happens once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    /**
     * A hook that returns true consumes the key. With an activity_keypress handler, Back on API 18
     * and up is posted to run after this call returns and is consumed at once. Other keys run the
     * handler now and fall through to the default only when the handler returns false.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Non-Back keys, and Back below API 18, run the handler synchronously, so its
				// result decides whether the key is consumed.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * runDirectly treats a null or true result as consumed. A false result on Back finishes the
	 * activity, and on any other key it lets the default handling run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Follows the same hook-then-handler order as onKeyDown, without the Back special case. A null
     * or true handler result consumes the key.
     */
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
		// setIntent makes later getIntent calls return this new intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before create has completed or when another instance is current. Otherwise it
     * closes any open message box, raises activity_pause with the finishing flag, marks the BA
     * paused and clears mostCurrent. A pause that is not a finish is kept in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (kala_factor) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	public void onDestroy() {
        super.onDestroy();
		// Clearing it here keeps a later onCreate from finishing an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is set again on every resume. activity_resume is posted only for resumes after
     * creation, because during creation afterFirstLayout raises it itself.
     */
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
     * Posted so that resume runs after onResume returns. It does nothing if the activity it was
     * made for is no longer the current one when it runs.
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
            BA.LogInfo("** Activity (kala_factor) Resume **");
		    if (mostCurrent != null)
			    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the BA first and then to the hook. The hook gets the request and
		// result codes but not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which the BA routes to _globals so this instance gets fresh
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, in the order given. A grant
     * result of 0 is passed as true and anything else as false.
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
 * Calls the static initializeProcessGlobals of the main class, found by the app's package name.
 * Any failure is rethrown unchecked, which stops the create sequence.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Also sets _gh to 0, so the total is empty until the first show_factor reply.
 */
public static String _process_globals() throws Exception{
// Process-wide state: the JSON parser and the current record are reused by every request on this
// screen; each request gets a new HTTP job.
mostCurrent._parser = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._root = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._gh = (float) 0;
return "";
}
/**
 * Gives this instance new, unbound wrappers for every view field and resets the string fields to
 * empty. LoadLayout in _activity_create then binds the layout's views to them. Each color array
 * gets two slots, the number every gradient below fills.
 */
public static String _globals() throws Exception{
mostCurrent._barcode = new ice.zxing.b4aZXingLib();
mostCurrent._btn_back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_cancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_group_kala = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl_footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_view_kala = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv_kala = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._wv_kala = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._lbl_name_k = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_barcode = new anywheresoftware.b4a.objects.ButtonWrapper();
_cols1 = new int[(int) (2)];
;
_cols2 = new int[(int) (2)];
;
_cols3 = new int[(int) (2)];
;
_t = 0;
mostCurrent._gd1 = new GradientDrawable();
mostCurrent._gd2 = new GradientDrawable();
mostCurrent._gd3 = new GradientDrawable();
mostCurrent._btn_search = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_cnl_search = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ch_group_kala = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._hsv_group_kala = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._pnl_search = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_wv = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txt_search_kala = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_cnt = "";
mostCurrent._txt_dis = "";
mostCurrent._pnl_factor = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_gh_kol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv_factor = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._txt_dis_factor = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_insert = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_pdf = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._c_t_1 = "";
mostCurrent._c_t_2 = "";
mostCurrent._c_t_3 = "";
mostCurrent._c_t_4 = "";
mostCurrent._c_t_5 = "";
mostCurrent._c_t_6 = "";
mostCurrent._c_t_7 = "";
mostCurrent._c_t_8 = "";
mostCurrent._c_t_9 = "";
mostCurrent._c_t_10 = "";
mostCurrent._c_t = "";
mostCurrent._btn_sh_factor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_store = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txt_takhfif = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbl_kala = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._code_g = "";
mostCurrent._id_kala = "";
mostCurrent._code_k = "";
mostCurrent._type_gh_f = "";
return "";
}
/**
 * Loads the layout, sets code_g to "0" and the price type to 1, and gives both text boxes the same
 * asset background. It then asks for the factor rows, and the show_factor branch of _jobdone fills
 * the screen when the reply arrives.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("kala_factor",mostCurrent.activityBA);
mostCurrent._code_g = BA.NumberToString(0);
mostCurrent._type_gh_f = BA.NumberToString(1);
mostCurrent._txt_dis_factor.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._txt_search_kala.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
_sh_factor();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Asks for an amount in a modal dialog. On the positive button with non-empty input, it posts
 * insert_factor for the current factor, item and price type, with dis fixed at 0. Cancel or empty
 * input sends nothing. The reply shows a toast and reloads the factor.
 */
public static String  _add_kala_factor() throws Exception{
InputDialog _input = null;
String _str = "";
_input = new InputDialog();
_input.setPasswordMode(anywheresoftware.b4a.keywords.Common.False);
_input.setInputType(12290);
_input.setInput("");
_input.setHint("تعداد/مقدار");
_input.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
if (_input.Show("لطفا تعداد/مقدار را وارد نمائید","تعداد/مقدار","تائید","لغو","",mostCurrent.activityBA,(android.graphics.Bitmap) (anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
if ((_input.getInput()).equals("") == false) { 
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"insert_factor",kala_factor.getObject());
// Example body: number_f=5&type_gh_f=2&id_kala=12&count=3&dis=0, followed by main._set_sql as is.
// Only count is URL-encoded.
_str = "number_f="+mostCurrent._main._num_f+"&type_gh_f="+mostCurrent._type_gh_f+"&id_kala="+mostCurrent._id_kala+"&count="+java.net.URLEncoder.encode(_input.getInput(),"UTF-8")+"&dis=0"+mostCurrent._main._set_sql;
_ht._poststring(mostCurrent._main._ip_valid+"kala_factor/insert_factor.php",_str);
 };
 };
return "";
}
/**
 * Starts the press animation and finishes at once, without waiting for the animation.
 */
public static String  _btn_back_click() throws Exception{
ICOSScaleAnimation _an = null;
_an = new ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_back.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * The scan result comes back as the myzx event, handled by _myzx_result.
 */
public static String  _btn_barcode_click() throws Exception{
ICOSScaleAnimation _an = null;
_an = new ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_barcode.getObject()));
mostCurrent._barcode.BeginScan(mostCurrent.activityBA,"myzx");
return "";
}
/**
 * Hides the search and image panels and shows the factor panel, without reloading anything.
 */
public static String  _btn_cancel_click() throws Exception{
ICOSScaleAnimation _an = null;
_an = new ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_cancel.getObject()));
// A left edge at 100%x puts the panel just past the right edge of the screen, out of view.
mostCurrent._pnl_search.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_view_kala.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_factor.setLeft((int) (0));
return "";
}
/**
 * Does the same panel switch as _btn_cancel_click, then reloads the factor rows.
 */
public static String  _btn_cnl_search_click() throws Exception{
ICOSScaleAnimation _an = null;
_an = new ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_cnl_search.getObject()));
mostCurrent._pnl_search.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_view_kala.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_factor.setLeft((int) (0));
_sh_factor();
return "";
}
/**
 * The sender is one of the group buttons built in the sh_group_kala branch, and its tag is the
 * code_g. The search text is cleared so _sh_kala sends an empty name_k with the new group.
 */
public static String  _btn_code_g_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
ICOSScaleAnimation _an = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_an = new ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(_btn.getObject()));
mostCurrent._code_g = BA.ObjectToString(_btn.getTag());
mostCurrent._txt_search_kala.setText(BA.ObjectToCharSequence(""));
_sh_kala();
return "";
}
/**
 * The tag is the row id set when the factor list was built. The del_kala_factor reply shows a
 * toast and reloads the factor.
 */
public static String  _btn_del_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
ICOSScaleAnimation _an = null;
String _str = "";
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_an = new ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(_btn.getObject()));
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"del_kala_factor",kala_factor.getObject());
_str = "id="+BA.ObjectToString(_btn.getTag())+mostCurrent._main._set_sql;
_ht._poststring(mostCurrent._main._ip_valid+"kala_factor/del_kala_factor.php",_str);
return "";
}
/**
 * The tag is the six-field "@"-joined string built in the sh_kala branch of _jobdone, and only the
 * first three fields are read here. For example, "12@name@3@..." sets id_kala to 12 and _txt_cnt
 * to 3. It then picks price type 2 and opens the amount dialog.
 */
public static String  _btn_gh_f_2_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
ICOSScaleAnimation _an = null;
String[] _str = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_str = new String[(int) (0)];
java.util.Arrays.fill(_str,"");
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("@",BA.ObjectToString(_btn.getTag()));
mostCurrent._id_kala = _str[(int) (0)];
mostCurrent._lbl_name_k.setText(BA.ObjectToCharSequence(_str[(int) (1)]));
mostCurrent._txt_cnt = _str[(int) (2)];
_an = new ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(_btn.getObject()));
mostCurrent._type_gh_f = BA.NumberToString(2);
_add_kala_factor();
return "";
}
/**
 * Same as _btn_gh_f_2_click, with price type 3.
 */
public static String  _btn_gh_f_3_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
ICOSScaleAnimation _an = null;
String[] _str = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_str = new String[(int) (0)];
java.util.Arrays.fill(_str,"");
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("@",BA.ObjectToString(_btn.getTag()));
mostCurrent._id_kala = _str[(int) (0)];
mostCurrent._lbl_name_k.setText(BA.ObjectToCharSequence(_str[(int) (1)]));
mostCurrent._txt_cnt = _str[(int) (2)];
_an = new ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(_btn.getObject()));
mostCurrent._type_gh_f = BA.NumberToString(3);
_add_kala_factor();
return "";
}
/**
 * Main item button. It parses the tag the same way, picks price type 1 and opens the amount
 * dialog.
 */
public static String  _btn_id_kala_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
String[] _str = null;
ICOSScaleAnimation _an = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_str = new String[(int) (0)];
java.util.Arrays.fill(_str,"");
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("@",BA.ObjectToString(_btn.getTag()));
mostCurrent._id_kala = _str[(int) (0)];
mostCurrent._lbl_name_k.setText(BA.ObjectToCharSequence(_str[(int) (1)]));
mostCurrent._txt_cnt = _str[(int) (2)];
_an = new ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(_btn.getObject()));
mostCurrent._type_gh_f = BA.NumberToString(1);
_add_kala_factor();
return "";
}
/**
 * Stores the sender's tag (an id_kala) in main for the img_kala screen, then opens that screen.
 */
public static String  _btn_img_kala_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
ICOSScaleAnimation _an = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_an = new ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(_lbl.getObject()));
mostCurrent._main._id_kala = BA.ObjectToString(_lbl.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("img_kala"));
return "";
}
/**
 * Posts the factor-level dis and Takhfif text after turning Persian digits into Latin ones and
 * URL-encoding them. The edit_pre_factor reply shows a toast and closes this screen.
 */
public static String  _btn_insert_click() throws Exception{
String _str = "";
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"edit_pre_factor",kala_factor.getObject());
// Example: a takhfif box holding 200 in Persian digits is sent as Takhfif=200.
_str = "number_f="+mostCurrent._main._num_f+"&dis="+java.net.URLEncoder.encode(_fa2en(mostCurrent._txt_dis_factor.getText()),"UTF-8")+"&Takhfif="+java.net.URLEncoder.encode(_fa2en(mostCurrent._txt_takhfif.getText()),"UTF-8")+mostCurrent._main._set_sql;
_ht._poststring(mostCurrent._main._ip_valid+"kala_factor/edit_pre_factor.php",_str);
return "";
}
/**
 * Posts main._num_f to new_factor. The new_factor branch of _jobdone decides whether to move on to
 * type_factor.
 */
public static String  _btn_new_click() throws Exception{
ICOSScaleAnimation _an = null;
String _str = "";
_an = new ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_new.getObject()));
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"new_factor",kala_factor.getObject());
_str = "number_f="+mostCurrent._main._num_f+mostCurrent._main._set_sql;
_ht._poststring(mostCurrent._main._ip_valid+"kala_factor/new_factor.php",_str);
return "";
}
/**
 * Opens the print URL for the current factor with a VIEW intent. main._set_sql is appended to the
 * query string without encoding, as in the POST bodies.
 */
public static String  _btn_pdf_click() throws Exception{
ICOSScaleAnimation _an = null;
anywheresoftware.b4a.objects.IntentWrapper _int = null;
_an = new ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(mostCurrent._btn_pdf.getObject()));
_int = new anywheresoftware.b4a.objects.IntentWrapper();
_int.Initialize("android.intent.action.VIEW",mostCurrent._main._ip_valid+"factor/print_factor.php?number_f="+mostCurrent._main._num_f+mostCurrent._main._set_sql);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_int.getObject()));
return "";
}
/**
 * Shows the search panel at 0 and pushes the other two panels off screen. It unchecks the group
 * box and empties both the group strip and the item list, so no earlier results stay visible.
 */
public static String  _btn_search_click() throws Exception{
ICOSScaleAnimation _an = null;
_an = new ICOSScaleAnimation();
_an.ScaleCenterIn(mostCurrent.activityBA,"an",(long) (100));
_an.StartAnim((android.view.View)(mostCurrent._btn_search.getObject()));
mostCurrent._pnl_search.setLeft((int) (0));
mostCurrent._pnl_view_kala.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_factor.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._ch_group_kala.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hsv_group_kala.getPanel().RemoveAllViews();
mostCurrent._sv_kala.getPanel().RemoveAllViews();
return "";
}
public static String  _btn_sh_factor_click() throws Exception{
_sh_factor();
return "";
}
public static String  _btn_store_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("show_anbar"));
return "";
}
/**
 * Every change clears the group strip, and only a check fetches the groups again.
 */
public static String  _ch_group_kala_checkedchange(boolean _checked) throws Exception{
mostCurrent._hsv_group_kala.getPanel().RemoveAllViews();
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_sh_group_kala();
 };
return "";
}
/**
 * Maps each Latin digit to the character at the same index in the Persian digit string, so "305"
 * becomes the Persian 3, 0, 5. Other characters are kept as they are.
 */
public static String  _en2fa(String _entxt) throws Exception{
int _i = 0;
// Replaces Latin digits with Persian digits
{
final int step3 = 1;
final int limit3 = (int) (9);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_entxt = _entxt.replace(BA.NumberToString(_i),BA.ObjectToString(("۰۱۲۳۴۵۶۷۸۹").substring(_i,_i + 1)));
 }
};
return _entxt;
}
/**
 * Inverse of _en2fa, used before typed numbers are parsed or sent. Each character of the digit
 * string is replaced by its index, so the Persian 7 becomes "7". Empty input comes back empty.
 */
public static String  _fa2en(String _farsistr) throws Exception{
int _i = 0;
// Replaces Persian digits with Latin digits
{
final int step2 = 1;
final int limit2 = (int) (9);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_farsistr = _farsistr.replace(BA.ObjectToString(("۰۱۲۳۴۵۶۷۸۹").substring(_i,_i + 1)),BA.NumberToString(_i));
 }
};
return _farsistr;
}
/**
 * Single callback for every job started on this screen. It compares the job name with each branch
 * in turn, and it releases the job at the end whether or not the job succeeded. List replies are a
 * series of JSON objects read with NextObject until one whose key field equals "**-**". A reply
 * holding only that object gives an empty list.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
int _lft = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_del = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_img = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_2 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_3 = null;
anywheresoftware.b4a.objects.PanelWrapper _group = null;
String _s = "";
// A failed job only shows its error as a toast.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// Rebuilds the factor list from scratch: views are removed and _t and _gh set to 0. For each row
// it adds gh_kala to _gh and overwrites the title, the dis text, main._num_h and the tafsil codes,
// so the last row's values are the ones kept.
if ((_job._jobname).equals("show_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
mostCurrent._sv_factor.getPanel().RemoveAllViews();
_t = (int) (0);
mostCurrent._gh = (float) (0);
// Rows stack 16%y tall with a 2%y gap. On a 2000 px high screen their tops are 0, 360 and 720, and
// the scroll panel's height follows _t.
while ((mostCurrent._root.Get((Object)("id"))).equals((Object)("**-**")) == false) {
mostCurrent._gh = (float) (mostCurrent._gh+(double)(BA.ObjectToNumber(mostCurrent._root.Get((Object)("gh_kala")))));
// The title joins name_type_f, l_name and date with " - ", and it is set again for every row.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._root.Get((Object)("name_type_f")))+" - "+BA.ObjectToString(mostCurrent._root.Get((Object)("l_name")))+" - "+BA.ObjectToString(mostCurrent._root.Get((Object)("date")))));
mostCurrent._txt_dis_factor.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("dis_factor"))));
mostCurrent._main._num_h = BA.ObjectToString(mostCurrent._root.Get((Object)("number_h")));
mostCurrent._c_t_1 = BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_1")));
mostCurrent._c_t_2 = BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_2")));
mostCurrent._c_t_3 = BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_3")));
mostCurrent._c_t_4 = BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_4")));
mostCurrent._c_t_5 = BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_5")));
mostCurrent._c_t_6 = BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_6")));
mostCurrent._c_t_7 = BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_7")));
mostCurrent._c_t_8 = BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_8")));
mostCurrent._c_t_9 = BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_9")));
mostCurrent._c_t_10 = BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_10")));
// The fragment reads like "&code_tafsil_1=...&code_tafsil_10=...", ready to append to a request
// body.
mostCurrent._c_t = "&code_tafsil_1="+BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_1")))+"&code_tafsil_2="+BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_2")))+"&code_tafsil_3="+BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_3")))+"&code_tafsil_4="+BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_4")))+"&code_tafsil_5="+BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_5")))+"&code_tafsil_6="+BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_6")))+"&code_tafsil_7="+BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_7")))+"&code_tafsil_8="+BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_8")))+"&code_tafsil_9="+BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_9")))+"&code_tafsil_10="+BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil_10")));
// Each row panel holds the name, total, takhfif, price and count labels, a delete button and an
// image button. The count label (event lbl_count) and the delete button carry the row id, and the
// image button carries the id_kala.
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"pnl_kala");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lbl_name_k");
_lbl.setTag(mostCurrent._root.Get((Object)("id")));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("name_k"))));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (176),(int) (10),(int) (14)));
_lbl.setTextSize((float) (11));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_pnl.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lbl_gh_kala");
_lbl.setTag(mostCurrent._root.Get((Object)("id")));
_lbl.setText(BA.ObjectToCharSequence("مبلغ کل"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(mostCurrent._root.Get((Object)("gh_kala"))),(int) (0),(int) (0))));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (10));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_pnl.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lbl_takhfif");
_lbl.setTag(mostCurrent._root.Get((Object)("id")));
_lbl.setText(BA.ObjectToCharSequence("تخفیف"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(mostCurrent._root.Get((Object)("takhfif"))),(int) (0),(int) (0))));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (10));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_pnl.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lbl_ghimat_kh");
_lbl.setTag(mostCurrent._root.Get((Object)("id")));
_lbl.setText(BA.ObjectToCharSequence("قیمت"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(mostCurrent._root.Get((Object)("ghimat_kh"))),(int) (0),(int) (0))));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (10));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_pnl.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lbl_count");
_lbl.setTag(mostCurrent._root.Get((Object)("id")));
_lbl.setText(BA.ObjectToCharSequence("ت/م"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(mostCurrent._root.Get((Object)("count")))));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (10));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_pnl.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_btn_del = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_del.Initialize(mostCurrent.activityBA,"btn_del");
_btn_del.setTag(mostCurrent._root.Get((Object)("id")));
_btn_del.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btn_del.setTextSize((float) (14));
_btn_del.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_del.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
// The trash icon is loaded by name from the app's drawable resources, not from assets.
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn_del.getObject()))),"trash");
_pnl.AddView((android.view.View)(_btn_del.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_btn_img = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_img.Initialize(mostCurrent.activityBA,"btn_img_kala");
_btn_img.setTag(mostCurrent._root.Get((Object)("id_kala")));
_btn_img.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img.png").getObject()));
// The image button is square, 7%y on each side, and placed so its right edge sits at 95%x.
_pnl.AddView((android.view.View)(_btn_img.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_cols2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (215),(int) (211),(int) (247));
_cols2[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (215),(int) (211),(int) (247));
mostCurrent._gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols2);
mostCurrent._gd2.setCornerRadius((float) (10));
_pnl.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd2.getObject()));
// Each row is 98%x wide, starts 1%x from the left and sits at top _t.
mostCurrent._sv_factor.getPanel().AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_t,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),mostCurrent.activityBA));
_t = (int) (_pnl.getTop()+_pnl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._sv_factor.getPanel().setHeight(_t);
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
// After the loop, the summed total goes to lbl_kala, and _sh_gh works out lbl_gh_kol from it and
// the current takhfif text.
mostCurrent._lbl_kala.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._gh,(int) (0),(int) (0))));
_sh_gh();
 };
if ((_job._jobname).equals("delete_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
 };
// Builds the item grid for a group or name search. Each cell holds a name, price and cnt button,
// an image button and the two small price buttons, and the three buttons that add items carry the
// six-field tag read by the tap handlers.
if ((_job._jobname).equals("sh_kala")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("714286967",_job._getstring(),(int) (0));
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
_t = (int) (0);
mostCurrent._sv_kala.getPanel().RemoveAllViews();
_lft = (int) (0);
while ((mostCurrent._root.Get((Object)("id_kala"))).equals((Object)("**-**")) == false) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"pnl_id_kala");
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btn_id_kala");
_cols2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (213),(int) (213));
_cols2[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols2);
mostCurrent._gd2.setCornerRadius((float) (10));
_btn.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd2.getObject()));
// The tag fields are id_kala, name_k, cnt, Gh_frosh, Gh_kharid and ch_change_gh_kala, joined with
// "@". The two small buttons put GH_tow in the fourth place instead.
_btn.setTag((Object)(BA.ObjectToString(mostCurrent._root.Get((Object)("id_kala")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("name_k")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("cnt")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("Gh_frosh")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("Gh_kharid")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("ch_change_gh_kala")))));
_btn.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._root.Get((Object)("name_k")))+anywheresoftware.b4a.keywords.Common.CRLF+"قیمت:"+BA.ObjectToString(mostCurrent._root.Get((Object)("Gh_frosh")))+anywheresoftware.b4a.keywords.Common.CRLF+"ت/م:"+BA.ObjectToString(mostCurrent._root.Get((Object)("cnt")))));
_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btn.setTextSize((float) (12));
_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_btn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_btn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_pnl.AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA));
_btn_img = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_img.Initialize(mostCurrent.activityBA,"btn_img_kala");
_btn_img.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img.png").getObject()));
_btn_img.setTag(mostCurrent._root.Get((Object)("id_kala")));
_pnl.AddView((android.view.View)(_btn_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_btn_2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_2.Initialize(mostCurrent.activityBA,"btn_gh_f_2");
_cols3[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (131),(int) (10));
_cols3[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gd3.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols3);
mostCurrent._gd3.setCornerRadius((float) (10));
_btn_2.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd3.getObject()));
_btn_2.setTag((Object)(BA.ObjectToString(mostCurrent._root.Get((Object)("id_kala")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("name_k")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("cnt")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("GH_tow")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("Gh_kharid")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("ch_change_gh_kala")))));
_btn_2.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("GH_tow"))));
_btn_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btn_2.setTextSize((float) (8));
_btn_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_btn_2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_btn_2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
// The two small price buttons share 41%x minus the 5%y image button. On a 1000 x 2000 screen that
// is (410 - 100) / 2 = 155 px each, and each starts 1%x to the right of the view before it.
_pnl.AddView((android.view.View)(_btn_2.getObject()),(int) (_btn_img.getLeft()+_btn_img.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (41),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_btn_3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_3.Initialize(mostCurrent.activityBA,"btn_gh_f_3");
_cols3[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (131),(int) (10));
_cols3[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gd3.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols3);
mostCurrent._gd3.setCornerRadius((float) (10));
_btn_3.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd3.getObject()));
_btn_3.setTag((Object)(BA.ObjectToString(mostCurrent._root.Get((Object)("id_kala")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("name_k")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("cnt")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("GH_tow")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("Gh_kharid")))+"@"+BA.ObjectToString(mostCurrent._root.Get((Object)("ch_change_gh_kala")))));
_btn_3.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("gh_three"))));
_btn_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btn_3.setTextSize((float) (8));
_btn_3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_btn_3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_btn_3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_pnl.AddView((android.view.View)(_btn_3.getObject()),(int) (_btn_2.getLeft()+_btn_2.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (41),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// Cells are 45%x wide and start at _lft plus 2%x, so a row holds two cells, at 2%x and at 52%x.
mostCurrent._sv_kala.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (_lft+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_t,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
// Two items per row: the second column starts at 50%x, then a new row begins
if (_lft==0) { 
_lft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
 }else {
_t = (int) (_t+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
_lft = (int) (0);
 };
// The height always leaves one row of space below _t, so a lone last item still fits. With three
// items on a 2000 px high screen, _t ends at 500 and the height is 1000.
mostCurrent._sv_kala.getPanel().setHeight((int) (_t+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)));
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
 };
// The reply text is shown as is, then the factor list reloads so the new row appears.
if ((_job._jobname).equals("insert_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring()),anywheresoftware.b4a.keywords.Common.True);
_sh_factor();
 };
if ((_job._jobname).equals("delete_kala_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring()),anywheresoftware.b4a.keywords.Common.True);
_sh_kala();
 };
// Reply to _myzx_result. It fills the same fields a tap on an item button would, but keeps the
// current price type.
if ((_job._jobname).equals("show_kala_barcode")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
// If several items match, the last one is kept. If none match, _id_kala stays empty and no dialog
// opens.
mostCurrent._id_kala = "";
while ((mostCurrent._root.Get((Object)("id_kala"))).equals((Object)("**-**")) == false) {
mostCurrent._id_kala = BA.ObjectToString(mostCurrent._root.Get((Object)("id_kala")));
mostCurrent._lbl_name_k.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("name_k"))));
mostCurrent._txt_cnt = BA.ObjectToString(mostCurrent._root.Get((Object)("cnt")));
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
if ((mostCurrent._id_kala).equals("") == false) { 
_add_kala_factor();
 };
 };
if ((_job._jobname).equals("del_kala_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring()),anywheresoftware.b4a.keywords.Common.True);
_sh_factor();
 };
if ((_job._jobname).equals("edit_pre_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
 };
// A count change shows no message and only reloads the factor.
if ((_job._jobname).equals("cnt_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_sh_factor();
 };
// _s becomes "1" as soon as one row is read, and the last row's number_h, code_tafsil and
// level_tafsil stay in main. Only then does this screen close and type_factor open. An empty reply
// leaves the screen as it was.
if ((_job._jobname).equals("new_factor")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
_s = "0";
while ((mostCurrent._root.Get((Object)("code_tafsil"))).equals((Object)("**-**")) == false) {
mostCurrent._main._num_h = BA.ObjectToString(mostCurrent._root.Get((Object)("number_h")));
mostCurrent._main._code_tafsil = BA.ObjectToString(mostCurrent._root.Get((Object)("code_tafsil")));
mostCurrent._main._level_tafsil = BA.ObjectToString(mostCurrent._root.Get((Object)("level_tafsil")));
mostCurrent._root = mostCurrent._parser.NextObject();
_s = "1";
 }
;
if ((_s).equals("1")) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("type_factor"));
 };
 };
// Lays out group buttons left to right in the horizontal strip, each 20%x wide with a 2%x gap, and
// widens the strip as it goes. On a 1000 px wide screen the lefts are 0, 220 and 440. Each
// button's tag is its code_g, read by _btn_code_g_click.
if ((_job._jobname).equals("sh_group_kala")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_t = (int) (0);
mostCurrent._parser.Initialize(_job._getstring());
mostCurrent._root = mostCurrent._parser.NextObject();
mostCurrent._hsv_group_kala.getPanel().RemoveAllViews();
while ((mostCurrent._root.Get((Object)("code_g"))).equals((Object)("**-**")) == false) {
_group = new anywheresoftware.b4a.objects.PanelWrapper();
_group.Initialize(mostCurrent.activityBA,"pnl_group_kala");
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btn_code_g");
_group.AddView((android.view.View)(_btn.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_btn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_btn.setTag(mostCurrent._root.Get((Object)("code_g")));
_btn.setText(BA.ObjectToCharSequence(mostCurrent._root.Get((Object)("name_g"))));
_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn.setTextSize((float) (12));
_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_cols2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (0));
_cols2[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
mostCurrent._gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols2);
mostCurrent._gd2.setCornerRadius((float) (10));
_btn.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd2.getObject()));
_cols1[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_cols1[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols1);
mostCurrent._gd1.setCornerRadius((float) (2));
_group.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd1.getObject()));
mostCurrent._hsv_group_kala.getPanel().AddView((android.view.View)(_group.getObject()),_t,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
_t = (int) (_group.getLeft()+_group.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._hsv_group_kala.getPanel().setWidth(_t);
mostCurrent._root = mostCurrent._parser.NextObject();
 }
;
 };
 }else {
// On failure only the error message is shown, and no view changes.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
_job._release();
return "";
}
/**
 * The sender is a count label from the factor list, tagged with the row id. A non-empty amount is
 * sent URL-encoded as cnt_factor, and that reply reloads the list. Empty input shows an error box,
 * and cancel does nothing.
 */
public static String  _lbl_count_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
ICOSScaleAnimation _an = null;
InputDialog _input = null;
String _str = "";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_an = new ICOSScaleAnimation();
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",(long) (200));
_an.StartAnim((android.view.View)(_lbl.getObject()));
_input = new InputDialog();
_input.setInputType(12290);
_input.setInput("");
_input.setHint("لطفا تعداد/مقدار را وارد نمائید");
_input.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
if (_input.Show("لطفا تعداد/مقدار را وارد نمائید","تعداد/مقدار","تائید","لغو","",mostCurrent.activityBA,(android.graphics.Bitmap) (anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
if ((_input.getInput()).equals("") == false) { 
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"cnt_factor",kala_factor.getObject());
_str = "id="+BA.ObjectToString(_lbl.getTag())+"&count="+java.net.URLEncoder.encode(_input.getInput(),"UTF-8")+mostCurrent._main._set_sql;
_ht._poststring(mostCurrent._main._ip_valid+"kala_factor/cnt_factor.php",_str);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("تعداد و مقدار را وارد نمائید"),BA.ObjectToCharSequence("خطا"),mostCurrent.activityBA);
 };
 }
;
return "";
}
/**
 * The barcode contents are sent URL-encoded as code_k, together with main._c_p and the current
 * factor. _format is not sent.
 */
public static String  _myzx_result(String _format,String _contents) throws Exception{
String _str = "";
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"show_kala_barcode",kala_factor.getObject());
_str = "code_p="+mostCurrent._main._c_p+"&code_k="+java.net.URLEncoder.encode(_contents,"UTF-8")+"&number_f="+mostCurrent._main._num_f+mostCurrent._main._set_sql;
_ht._poststring(mostCurrent._main._ip_valid+"kala_factor/show_kala_barcode.php",_str);
return "";
}
/**
 * Finds the resource id by reading the static int named _name from the app's R$drawable class,
 * whose package comes from BA.packageName. It then calls Resources.getDrawable with that id on the
 * process context and sets the result as the view's background.
 */
public static String  _setninepatchdrawable(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _name) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _id = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_id = 0;
// Looks up the drawable resource id by name and sets it as the view background
_id = (int) (BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_name)));
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
_v.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int")));
return "";
}
/**
 * Asks for every row of main._num_f. The reply is handled by the show_factor branch of _jobdone.
 */
public static String  _sh_factor() throws Exception{
String _str = "";
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"show_factor",kala_factor.getObject());
_str = "number_f="+mostCurrent._main._num_f+mostCurrent._main._set_sql;
_ht._poststring(mostCurrent._main._ip_valid+"kala_factor/show_factor.php",_str);
return "";
}
/**
 * Shows _gh minus the whole-number part of the takhfif text in lbl_gh_kol. An empty box is first
 * set to "0".
 */
public static String  _sh_gh() throws Exception{
long _y = 0L;
if ((mostCurrent._txt_takhfif.getText()).equals("")) { 
mostCurrent._txt_takhfif.setText(BA.ObjectToCharSequence("0"));
 };
// The discount is cut to a whole number before it is subtracted. For example, 20000.75 becomes
// 20000, and a total of 200000 shows as 180000.
// Persian digits count as Latin ones; a box that holds no number yet, such as a lone sign or dot,
// counts as 0.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_fa2en(mostCurrent._txt_takhfif.getText()))) { 
_y = (long) (Double.parseDouble(_fa2en(mostCurrent._txt_takhfif.getText())));
 };
// For example, a _gh of 1250 and a takhfif of 250 show 1000 with no decimals.
mostCurrent._lbl_gh_kol.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((double) (mostCurrent._gh-_y),(int) (0),(int) (0))));
return "";
}
/**
 * Asks for the groups of main._c_p. The reply fills the horizontal strip.
 */
public static String  _sh_group_kala() throws Exception{
String _str = "";
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"sh_group_kala",kala_factor.getObject());
_str = "code_p="+mostCurrent._main._c_p+mostCurrent._main._set_sql;
_ht._poststring(mostCurrent._main._ip_valid+"kala_factor/sh_group_kala.php",_str);
return "";
}
/**
 * Moves the image panel to the top-left corner and loads the image page for _id_kala into the web
 * view. The web view's tag comes from the current _root record.
 */
public static String  _sh_img_kala() throws Exception{
long _time = 0L;
String _strurl = "";
mostCurrent._pnl_view_kala.setLeft((int) (0));
mostCurrent._pnl_view_kala.setTop((int) (0));
_time = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// The timestamp parameter prevents a cached image from being shown
_strurl = mostCurrent._main._ip_valid+"kala_factor/img_kala_factor.php?path_img="+mostCurrent._main._ip_valid+"image/kala/"+mostCurrent._id_kala+".bmp"+"&dummy="+BA.NumberToString(_time);
mostCurrent._wv_kala.setTag(mostCurrent._root.Get((Object)("id_kala")));
mostCurrent._wv_kala.LoadUrl(_strurl);
return "";
}
/**
 * Searches items by group code and by the name text as typed (URL-encoded, digits unchanged) for
 * the current factor and code_p. The sh_kala branch of _jobdone draws the results.
 */
public static String  _sh_kala() throws Exception{
String _str = "";
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"sh_kala",kala_factor.getObject());
// Example body for group 4 and an empty search box: code_g=4&name_k=&number_f=... followed by
// code_p and main._set_sql.
_str = "code_g="+mostCurrent._code_g+"&name_k="+java.net.URLEncoder.encode(mostCurrent._txt_search_kala.getText(),"UTF-8")+"&number_f="+mostCurrent._main._num_f+"&code_p="+mostCurrent._main._c_p+mostCurrent._main._set_sql;
_ht._poststring(mostCurrent._main._ip_valid+"kala_factor/sh_kala.php",_str);
return "";
}
/**
 * With the group box unchecked, the search is sent with an empty code_g. When it is checked, the
 * group tapped last stays in effect.
 */
public static String  _txt_search_kala_enterpressed() throws Exception{
if (mostCurrent._ch_group_kala.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._code_g = "";
 };
_sh_kala();
return "";
}
/**
 * Turns a percentage into an amount of _gh. With _gh at 150000 and an input of 5, the box gets
 * 150000 * 0.05 = 7500 and the total shows 142500. Input that Double.parseDouble cannot read
 * throws out of the handler, and empty input only shows a toast.
 */
public static String  _txt_takhfif_enterpressed() throws Exception{
InputDialog _input = null;
_input = new InputDialog();
_input.setInputType(12290);
_input.setInput("");
_input.setHint("لطفا درصد تخفیف را وارد نمائید");
_input.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
if (_input.Show("لطفا درصد تخفیف را وارد نمائید","درصد تخفیف","تائید","لغو","",mostCurrent.activityBA,(android.graphics.Bitmap) (anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
if ((_input.getInput()).equals("") == false) { 
// The entered value is a percentage of the total
mostCurrent._txt_takhfif.setText(BA.ObjectToCharSequence(mostCurrent._gh*(Double.parseDouble(_input.getInput())*0.01)));
_sh_gh();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درصد تخفیف را وارد نمائید"),anywheresoftware.b4a.keywords.Common.True);
 };
 }
;
return "";
}
/**
 * Every edit of the takhfif box works out the net total again at once.
 */
public static String  _txt_takhfif_textchanged(String _old,String _new) throws Exception{
_sh_gh();
return "";
}
}
