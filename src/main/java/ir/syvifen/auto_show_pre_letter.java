/*
 * Lists the letter drafts the server returns for main's _c_p and lets the user create a draft from
 * a letter group, edit its fields, fill a template message from parameters, and delete, open, send
 * or post emza_letter for any draft. The Android lifecycle methods host a BA runtime: onCreate
 * sets up a layout and waits until it has a width, then afterFirstLayout raises globals,
 * activity_create and activity_resume into the static subs below. Each user action posts a form to
 * a URL built from main's _ip_valid and stores the new job in the shared static _ht, and _jobdone
 * dispatches on the job name to fill lists, fields or the scroll panel. Main's _id_letter carries
 * the selected draft between handlers and the screens started from here. Three panels (group list,
 * letter editor, parameter list) are shown by setting their Left to 0 and hidden by moving them to
 * 100% of the width.
 */
package ir.syvifen;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields outlive any one instance, so an activity created again reuses processBA and knows
 * whether this is the first creation in the process.
 */
public class auto_show_pre_letter extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static event sub reaches views
	 * through it, so the subs need it to be non-null when they run.
	 */
	public static auto_show_pre_letter mostCurrent;
	/**
	 * Set true once WaitForLayout has seen a nonzero width; onCreate resets it so each new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after, so only the first
	 * creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in the first onCreate and used by every instance to raise events
	 * and run hooks.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout runs; onResume uses this to tell a return from pause apart from
	 * a creation that is still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into Android menu entries in onCreateOptionsMenu; null
     * means no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it; being
     * weak, it does not keep that activity reachable on its own.
     */
    public static WeakReference<Activity> previousOne;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Made current first, so WaitForLayout and afterFirstLayout act on this instance and not
        // on an older one.
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads the sub table for this
		// class and records the display density for scaling; later creations skip this and instead
		// finish a remembered paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.syvifen", "ir.syvifen.auto_show_pre_letter");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The remembered instance is skipped when it is this same object, so an activity never
			// finishes itself here.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (auto_show_pre_letter).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout clears the flag after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The shared reference to the old activity BA is dropped here; afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that this instance's WaitForLayout polls the layout instead of returning at
		// once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait is posted with a 5 ms delay only when startFromActivity returns true; in either
        // case the same runnable is passed to the helper as an argument.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout reports a nonzero width, then runs afterFirstLayout once;
	 * it stops early when layout has already been handled or no instance is current.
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
			// The measured height and width are written into the layout params before any views
			// are loaded into the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so any run still queued returns at the first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Does nothing unless this instance is still current, so an instance replaced while waiting
     * for layout never raises create or resume.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.syvifen", "ir.syvifen.auto_show_pre_letter");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter restarts at zero for views created by this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only when shell mode is detected: SHELL is raised on the first creation, CREATE passes
        // the runtime objects, and the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.syvifen.auto_show_pre_letter", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // main's process globals are set up before this screen's own globals, and both before
        // activity_create, which reads main's fields.
        initializeProcessGlobals();		
        // Raises globals, which runs _globals and creates fresh view wrappers for LoadLayout in
        // activity_create to fill.
        initializeGlobals();
        
        BA.LogInfo("** Activity (auto_show_pre_letter) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create; if another instance became current in the meantime,
		// this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (auto_show_pre_letter) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the menu is invalidated through reflection so it is rebuilt with
        // items added during activity_create; any failure is only printed.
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
		// The list is created on first use; items keep their order of addition and duplicates are
		// kept.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; a failed reflective call is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over menu creation and skips the item loop below.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false shows no menu when no items were added.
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
			// A click raises the item's event name in lower case with _click appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A match raises activity_actionbarhomeclick and consumes the selection; any other item goes
    // to the default handling.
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
    // The hook's result is ignored and true is always returned, so the menu is always shown.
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
       // Focus changes are forwarded only when activity_windowfocuschanged exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the event from the UI thread with the item title as sender and always reports the
	 * click as handled.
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
     * Supplies the class used as the event target when each http job below is initialized.
     */
    public static Class<?> getObject() {
		return auto_show_pre_letter.class;
	}
    /**
     * Null means not yet checked; each is looked up once on the first matching key event and then
     * reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With activity_keypress defined, Back on API 18 and above is consumed at once and handled
		// on a later pass of the message loop; other keys go straight to the sub.
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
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
    /**
     * keyCode is set before posting and read by run, which takes the deferred path through
     * runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        /**
         * A null or true result consumes the key; false with Back finishes the activity and
         * consumes it; false with any other key returns false so the system default runs. For
         * example, a sub returning false for Back leads to finish() and true.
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
		// The lookup is cached like onKeySubExist; a null or true result from activity_keyup
		// consumes the key, and false falls through to the default.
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
		// The new intent is stored so later getIntent calls see it before hooks run.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns when creation never finished (no wrapper yet) or when another instance is
        // current, so pause is raised only for a created, current instance.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (auto_show_pre_letter) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so event subs and any queued ResumeMessage find no current instance while
        // paused.
        mostCurrent = null;
        // Only an instance that pauses without finishing is remembered, for the next onCreate to
        // finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is no longer remembered for onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// A return from pause raises resume on a later pass of the message loop; a first
        	// creation relies on afterFirstLayout instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly and does nothing unless that same activity is still current when
      * it runs, so a pause right after resume raises no resume.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            auto_show_pre_letter mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (auto_show_pre_letter) Resume **");
		    // Checked again after logging so resume is not raised for an instance that is no
		    // longer current.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA handles the result first; hooks receive only the request and result codes, not
		// the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals below, which creates new wrappers for this instance's
		// views.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, pairing its name with true when its
        // grant result is 0, the PackageManager.PERMISSION_GRANTED value; grantResults is read at
        // the same index as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // main's initializeProcessGlobals is found by the app's package name; any failure is
            // rethrown unchecked, which stops the creation in afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * _parser and _root are shared by every request on this screen. Each request gets a new _ht, and
 * _jobdone reads reply text from the job that completed.
 */
public static anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
/**
 * The object currently read in a reply loop; each pass replaces it with the parser's next object.
 */
public static anywheresoftware.b4a.objects.collections.Map _root = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_back = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_insert_letter = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save_send = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_header = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_letter = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_dis_letter = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_of_organ = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_thank = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_title_letter = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_to_organ = null;
/**
 * Holds only the latest job; each action overwrites it, and replies are told apart in _jobdone by
 * job name.
 */
public static anywheresoftware.b4a.samples.httputils2.httpjob _ht = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_cancel = null;
/**
 * Two-color arrays refilled before each gradient Initialize in _jobdone.
 */
public static int[] _cols1 = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
public static int[] _col_letter = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd_letter = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_msg_defualt = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listv_msg_defualt = null;
/**
 * The template from the sh_letter reply in which "(id)" placeholders are filled by
 * _btn_insert_msg_click; empty when the server sends "0".
 */
public static String _msg = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btn_insert_msg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_msg_defualt = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * main supplies the _ip_valid URL prefix, _c_p, the _set_sql suffix and the shared _id_letter used
 * throughout.
 */
public ir.syvifen.main _main = null;
public ir.syvifen.resturant_factor _resturant_factor = null;
public ir.syvifen.anbar_gardan _anbar_gardan = null;
public ir.syvifen.auto_annex_letter _auto_annex_letter = null;
public ir.syvifen.auto_letter _auto_letter = null;
public ir.syvifen.auto_move_letter _auto_move_letter = null;
public ir.syvifen.auto_send_letter _auto_send_letter = null;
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
 * Loads the layout, styles both two-line lists alike, resets main's _id_letter, gives the five
 * text fields one asset background and requests the draft list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("auto_show_pre_letter",mostCurrent.activityBA);
mostCurrent._listv.getTwoLinesLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._listv.getTwoLinesLayout().Label.setTextSize((float) (20));
// The first line carries the id text that click handlers read back, so it is drawn transparent and
// only the second, name line shows.
mostCurrent._listv.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._listv.getTwoLinesLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._listv.getTwoLinesLayout().SecondLabel.setTextSize((float) (15));
mostCurrent._listv.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listv.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._listv.setFastScrollEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listv_msg_defualt.getTwoLinesLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._listv_msg_defualt.getTwoLinesLayout().Label.setTextSize((float) (20));
mostCurrent._listv_msg_defualt.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._listv_msg_defualt.getTwoLinesLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._listv_msg_defualt.getTwoLinesLayout().SecondLabel.setTextSize((float) (15));
mostCurrent._listv_msg_defualt.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listv_msg_defualt.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._listv_msg_defualt.setFastScrollEnabled(anywheresoftware.b4a.keywords.Common.True);
// "0" means no draft is selected; the insert_letter branch of _jobdone uses the same value to
// detect that no draft was created.
mostCurrent._main._id_letter = "0";
mostCurrent._txt_title_letter.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._txt_of_organ.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._txt_to_organ.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._txt_dis_letter.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
mostCurrent._txt_thank.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_txt.png").getObject()));
// The rows appear only when the sh_pre_letter reply reaches _jobdone.
_sh_pre_letter();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// No work is done on pause; the return value is not used by the lifecycle code above.
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The animation starts on the button and Finish follows at once, so the screen closes while it
 * runs.
 */
public static String  _btn_back_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
long _duration = 0L;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_duration = (long) (200);
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",_duration);
_an.StartAnim((android.view.View)(mostCurrent._btn_back.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Returns to the draft list: shows the scroll view and insert button, hides cancel and moves the
 * group list, editor and parameter panels off the right edge at 100% of the width.
 */
public static String  _btn_cancel_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
long _duration = 0L;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_duration = (long) (200);
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",_duration);
_an.StartAnim((android.view.View)(mostCurrent._btn_cancel.getObject()));
mostCurrent._btn_insert_letter.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_cancel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_letter.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_msg_defualt.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * The sender is the row's delete button, whose tag holds the letter id set in the sh_pre_letter
 * branch.
 */
public static String  _btn_del_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
long _duration = 0L;
int _msgboxresult = 0;
String _id_letter = "";
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_duration = (long) (200);
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",_duration);
_an.StartAnim((android.view.View)(_btn.getObject()));
// Msgbox2 blocks until the user answers; only the positive answer posts del_letter, and its reply
// reloads the list in _jobdone.
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا مایل به حذف مدرک هستید"),BA.ObjectToCharSequence("حذف مدرک"),"بلی","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_msgboxresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"del_letter",auto_show_pre_letter.getObject());
_id_letter = BA.ObjectToString(_btn.getTag());
_ht._poststring(mostCurrent._main._ip_valid+"auto/auto_show_pre_letter/del_letter.php","id_letter="+_id_letter+mostCurrent._main._set_sql);
 };
return "";
}
/**
 * The row's id goes into main's _id_letter, which _sh_letter sends and _btn_save_send_click later
 * reuses to save the edits.
 */
public static String  _btn_edit_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
long _duration = 0L;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_duration = (long) (200);
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",_duration);
_an.StartAnim((android.view.View)(_btn.getObject()));
mostCurrent._main._id_letter = BA.ObjectToString(_btn.getTag());
_sh_letter();
return "";
}
/**
 * The id is stored in main's _id_letter and posted with _c_p; the reply text is only shown as a
 * toast.
 */
public static String  _btn_emza_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
long _duration = 0L;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_duration = (long) (200);
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",_duration);
_an.StartAnim((android.view.View)(_btn.getObject()));
mostCurrent._main._id_letter = BA.ObjectToString(_btn.getTag());
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"emza_letter",auto_show_pre_letter.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"auto/main/emza_letter.php","id_letter="+mostCurrent._main._id_letter+"&code_p="+mostCurrent._main._c_p+mostCurrent._main._set_sql);
return "";
}
/**
 * Switches to the group list and requests its items; tapping a group then creates a draft through
 * _listv_itemclick.
 */
public static String  _btn_insert_letter_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
long _duration = 0L;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_duration = (long) (200);
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",_duration);
_an.StartAnim((android.view.View)(mostCurrent._btn_insert_letter.getObject()));
mostCurrent._btn_insert_letter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_cancel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listv.setLeft((int) (0));
mostCurrent._pnl_letter.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_msg_defualt.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"sh_group_letter",auto_show_pre_letter.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"auto/auto_show_pre_letter/sh_group_letter.php","code_p="+mostCurrent._main._c_p+mostCurrent._main._set_sql);
return "";
}
/**
 * Fills the template from the parameter list and opens the editor panel.
 */
public static String  _btn_insert_msg_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
long _duration = 0L;
String _str = "";
String[] _read_code = null;
int _i = 0;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_duration = (long) (200);
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",_duration);
_an.StartAnim((android.view.View)(mostCurrent._btn_insert_msg.getObject()));
// For example, a template "To (5) on (7)" with items "5///Office A///Recipient" and
// "7///today///Date" becomes "To Office A on today"; with an empty list the limit is -1 and the
// template is copied unchanged.
_str = mostCurrent._msg;
// each item is "id///value///name"; every "(id)" in the template is replaced by its value
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._listv_msg_defualt.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// The preallocated array is replaced by the one Split returns; each item must split into at least
// two parts for index 1 to exist, and items built in _jobdone always have three.
_read_code = new String[(int) (1)];
java.util.Arrays.fill(_read_code,"");
_read_code = anywheresoftware.b4a.keywords.Common.Regex.Split("///",BA.ObjectToString(mostCurrent._listv_msg_defualt.GetItem(_i)));
_str = _str.replace("("+_read_code[(int) (0)]+")",_read_code[(int) (1)]);
 }
};
// The description field's text is replaced by the result; then the parameter panel is hidden and
// the editor shown.
mostCurrent._txt_dis_letter.setText(BA.ObjectToCharSequence(_str));
mostCurrent._pnl_msg_defualt.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_letter.setLeft((int) (0));
return "";
}
/**
 * The row's id goes into main's _id_letter before auto_letter starts, so that screen can read it.
 */
public static String  _btn_letter_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
long _duration = 0L;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_duration = (long) (200);
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",_duration);
_an.StartAnim((android.view.View)(_btn.getObject()));
mostCurrent._main._id_letter = BA.ObjectToString(_btn.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"auto_letter");
return "";
}
/**
 * Opens the parameter panel and requests parameters for the current _id_letter; the list refills
 * when the reply arrives.
 */
public static String  _btn_msg_defualt_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
long _duration = 0L;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_duration = (long) (200);
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",_duration);
_an.StartAnim((android.view.View)(mostCurrent._btn_msg_defualt.getObject()));
mostCurrent._pnl_letter.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_msg_defualt.setLeft((int) (0));
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"sh_parametr",auto_show_pre_letter.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"auto/auto_show_pre_letter/sh_parametr.php","id_letter="+mostCurrent._main._id_letter+mostCurrent._main._set_sql);
return "";
}
/**
 * _btn_cancel_click runs first, so the list is back in view before the request; it only moves
 * panels, so the fields still hold the text read below.
 */
public static String  _btn_save_send_click() throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
long _duration = 0L;
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_duration = (long) (200);
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",_duration);
_an.StartAnim((android.view.View)(mostCurrent._btn_save_send.getObject()));
_btn_cancel_click();
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"edit_letter",auto_show_pre_letter.getObject());
// user text is form-encoded so that '&' or '=' cannot break or add parameters
_ht._poststring(mostCurrent._main._ip_valid+"auto/auto_show_pre_letter/edit_letter.php","id_letter="+mostCurrent._main._id_letter+"&title_letter="+java.net.URLEncoder.encode(mostCurrent._txt_title_letter.getText(),"UTF-8")+"&of_organ="+java.net.URLEncoder.encode(mostCurrent._txt_of_organ.getText(),"UTF-8")+"&to_organ="+java.net.URLEncoder.encode(mostCurrent._txt_to_organ.getText(),"UTF-8")+"&dis_letter="+java.net.URLEncoder.encode(mostCurrent._txt_dis_letter.getText(),"UTF-8")+"&Thank="+java.net.URLEncoder.encode(mostCurrent._txt_thank.getText(),"UTF-8")+mostCurrent._main._set_sql);
return "";
}
/**
 * The row's id goes into main's _id_letter before auto_send_letter starts.
 */
public static String  _btn_send_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
giuseppe.salvi.icos.library.ICOSScaleAnimation _an = null;
long _duration = 0L;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_an = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_duration = (long) (200);
_an.ScaleFromCenterToTopBottom(mostCurrent.activityBA,"an",_duration);
_an.StartAnim((android.view.View)(_btn.getObject()));
mostCurrent._main._id_letter = BA.ObjectToString(_btn.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"auto_send_letter");
return "";
}
/**
 * Runs through the globals event before activity_create; the wrappers made here are the ones
 * LoadLayout fills and the handlers use.
 */
public static String  _globals() throws Exception{
mostCurrent._btn_back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_insert_letter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_save_send = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listv = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pnl_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_letter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._txt_dis_letter = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_of_organ = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_thank = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_title_letter = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_to_organ = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_cancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_cols1 = new int[(int) (2)];
mostCurrent._gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_col_letter = new int[(int) (2)];
mostCurrent._gd_letter = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._btn_msg_defualt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listv_msg_defualt = new anywheresoftware.b4a.objects.ListViewWrapper();
// _msg is static, so this reset through the instance clears the template for every instance.
mostCurrent._msg = "";
mostCurrent._btn_insert_msg = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl_msg_defualt = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Handles every request by job name. When _success is false no branch runs and the error is shown
 * as a toast.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
// These locals are used only by the sh_pre_letter branch to build one row per draft.
anywheresoftware.b4a.objects.PanelWrapper _pnl_row = null;
int _h_row = 0;
int _y = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_sn = null;
anywheresoftware.b4a.objects.LabelWrapper _lblp = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_del = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_edit = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_letter = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_emza = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_send = null;
// every server response is a sequence of JSON objects ended by one whose key holds "**-**"
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// Each field shows the server value, or empty text when the value is "0"; if several objects
// precede the end marker, the last one wins. The editor is shown afterwards even for an empty
// reply.
if (_job._jobname.equals("sh_letter")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_parser.Initialize(_job._getstring());
_root = _parser.NextObject();
while ((_root.Get((Object)("id_letter"))).equals((Object)("**-**"))==false) {
if ((_root.Get((Object)("title_letter"))).equals((Object)("0"))==false) { 
mostCurrent._txt_title_letter.setText(BA.ObjectToCharSequence(_root.Get((Object)("title_letter"))));
 }else {
mostCurrent._txt_title_letter.setText(BA.ObjectToCharSequence(""));
 };
if ((_root.Get((Object)("msg"))).equals((Object)("0"))==false) { 
mostCurrent._msg = BA.ObjectToString(_root.Get((Object)("msg")));
 }else {
mostCurrent._msg = "";
 };
if ((_root.Get((Object)("of_organ"))).equals((Object)("0"))==false) { 
mostCurrent._txt_of_organ.setText(BA.ObjectToCharSequence(_root.Get((Object)("of_organ"))));
 }else {
mostCurrent._txt_of_organ.setText(BA.ObjectToCharSequence(""));
 };
if ((_root.Get((Object)("to_organ"))).equals((Object)("0"))==false) { 
mostCurrent._txt_to_organ.setText(BA.ObjectToCharSequence(_root.Get((Object)("to_organ"))));
 }else {
mostCurrent._txt_to_organ.setText(BA.ObjectToCharSequence(""));
 };
if ((_root.Get((Object)("dis_letter"))).equals((Object)("0"))==false) { 
mostCurrent._txt_dis_letter.setText(BA.ObjectToCharSequence(_root.Get((Object)("dis_letter"))));
 }else {
mostCurrent._txt_dis_letter.setText(BA.ObjectToCharSequence(""));
 };
if ((_root.Get((Object)("Thank"))).equals((Object)("0"))==false) { 
mostCurrent._txt_thank.setText(BA.ObjectToCharSequence(_root.Get((Object)("Thank"))));
 }else {
mostCurrent._txt_thank.setText(BA.ObjectToCharSequence(""));
 };
_root = _parser.NextObject();
 }
;
mostCurrent._btn_insert_letter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_cancel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_letter.setLeft((int) (0));
mostCurrent._listv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
 };
// _id_letter is reset first, so a reply with no objects leaves "0" and no editor opens. For
// example, one object with id 57 then the end marker sets _id_letter to "57" and _sh_letter
// fetches it.
if (_job._jobname.equals("insert_letter")) { 
mostCurrent._main._id_letter = "0";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_parser.Initialize(_job._getstring());
_root = _parser.NextObject();
while ((_root.Get((Object)("id_letter"))).equals((Object)("**-**"))==false) {
mostCurrent._main._id_letter = BA.ObjectToString(_root.Get((Object)("id_letter")));
_root = _parser.NextObject();
 }
;
if ((mostCurrent._main._id_letter).equals("0")==false) { 
_sh_letter();
 };
 };
// The list is cleared and rebuilt, with the id as the hidden first line and the group name as the
// visible second line.
if (_job._jobname.equals("sh_group_letter")) { 
mostCurrent._listv.Clear();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_parser.Initialize(_job._getstring());
_root = _parser.NextObject();
while ((_root.Get((Object)("id_group_letter"))).equals((Object)("**-**"))==false) {
mostCurrent._listv.AddTwoLines(BA.ObjectToCharSequence(_root.Get((Object)("id_group_letter"))),BA.ObjectToCharSequence(_root.Get((Object)("name_group_letter"))));
_root = _parser.NextObject();
 }
;
 };
if (_job._jobname.equals("sh_parametr")) { 
mostCurrent._listv_msg_defualt.Clear();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_parser.Initialize(_job._getstring());
_root = _parser.NextObject();
while ((_root.Get((Object)("id_parametr"))).equals((Object)("**-**"))==false) {
// Each item is stored as id///value///label with the name in both places, so a parameter
// substitutes its own name until the user enters a value in _listv_msg_defualt_itemclick.
mostCurrent._listv_msg_defualt.AddTwoLines(BA.ObjectToCharSequence(BA.ObjectToString(_root.Get((Object)("id_parametr")))+"///"+BA.ObjectToString(_root.Get((Object)("name_parametr")))+"///"+BA.ObjectToString(_root.Get((Object)("name_parametr")))),BA.ObjectToCharSequence(_root.Get((Object)("name_parametr"))));
_root = _parser.NextObject();
 }
;
 };
// Rows are stacked in the scroll panel starting at 2% of the height, each 100 dip tall, 2% from
// the left and 96% wide; after each row _y becomes its bottom and the panel height grows to match.
// For example, the second row's top is 2% of the height plus 100 dip.
if (_job._jobname.equals("sh_pre_letter")) { 
mostCurrent._sv.getPanel().RemoveAllViews();
_y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_parser.Initialize(_job._getstring());
_root = _parser.NextObject();
while ((_root.Get((Object)("id_letter"))).equals((Object)("**-**"))==false) {
_pnl_row = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_row.Initialize(mostCurrent.activityBA,"");
// The base height shared by the labels and buttons of one row.
_h_row = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23));
_lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_date.Initialize(mostCurrent.activityBA,"lbl_date_time");
_lbl_date.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_lbl_date.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_date.setTextSize((float) (12));
_lbl_date.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Every child view carries the letter id as its tag; the button handlers read it back through
// Sender.
_lbl_date.setTag(_root.Get((Object)("id_letter")));
_lbl_date.setText(BA.ObjectToCharSequence(BA.ObjectToString(_root.Get((Object)("date_letter")))+" - "+BA.ObjectToString(_root.Get((Object)("time_make_letter")))));
_pnl_row.AddView((android.view.View)(_lbl_date.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_h_row);
_lbl_sn = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_sn.Initialize(mostCurrent.activityBA,"lbl_number_Indicator");
_lbl_sn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_lbl_sn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl_sn.setTextSize((float) (12));
_lbl_sn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl_sn.setTag(_root.Get((Object)("id_letter")));
_lbl_sn.setText(BA.ObjectToCharSequence("کد سیستم:"+BA.ObjectToString(_root.Get((Object)("id_letter")))));
// Starts 1% of the width after the date label and ends at 93% of the width. For example, with the
// date label at 1% and 30% wide, this label starts at 32% and is 62% wide.
_pnl_row.AddView((android.view.View)(_lbl_sn.getObject()),_lbl_date.getLeft()+_lbl_date.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),mostCurrent.activityBA)-(_lbl_date.getLeft()+_lbl_date.getWidth()),_h_row);
_lblp = new anywheresoftware.b4a.objects.LabelWrapper();
_lblp.Initialize(mostCurrent.activityBA,"lbl_title_letter");
_lblp.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_lblp.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblp.setTextSize((float) (14));
_lblp.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (192),(int) (19),(int) (19)));
_lblp.setTag(_root.Get((Object)("id_letter")));
_lblp.setText(BA.ObjectToCharSequence(_root.Get((Object)("title_letter"))));
// Placed one percent of the height below the date label and 5 dip taller than the base height.
_pnl_row.AddView((android.view.View)(_lblp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_lbl_date.getTop()+_lbl_date.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),_h_row+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_btn_del = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_del.Initialize(mostCurrent.activityBA,"btn_del");
_btn_del.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_btn_del.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_del.setTextSize((float) (12));
_btn_del.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btn_del.setTag(_root.Get((Object)("id_letter")));
// The delete button's background is the trash drawable, looked up by name.
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn_del.getObject()))),"trash");
// Placed under the title label, with a width of 5% of the height.
_pnl_row.AddView((android.view.View)(_btn_del.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_lblp.getTop()+_lblp.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),_h_row);
_btn_edit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_edit.Initialize(mostCurrent.activityBA,"btn_edit");
_btn_edit.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_btn_edit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_edit.setTextSize((float) (12));
_btn_edit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btn_edit.setTag(_root.Get((Object)("id_letter")));
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn_edit.getObject()))),"edit");
_pnl_row.AddView((android.view.View)(_btn_edit.getObject()),_btn_del.getLeft()+_btn_del.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_lblp.getTop()+_lblp.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),_h_row);
_btn_letter = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_letter.Initialize(mostCurrent.activityBA,"btn_letter");
_btn_letter.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_btn_letter.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_letter.setTextSize((float) (8));
_btn_letter.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btn_letter.setTag(_root.Get((Object)("id_letter")));
_btn_letter.setText(BA.ObjectToCharSequence("نمایش مدرک"));
// The same colors and corner radius are applied before each of the three action buttons; all three
// use the gd_letter field.
_col_letter[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (180),(int) (213));
_col_letter[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (213));
mostCurrent._gd_letter.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col_letter);
mostCurrent._gd_letter.setCornerRadius((float) (3));
_btn_letter.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd_letter.getObject()));
// The action buttons sit directly below the title label, each 15% of the width and 9 dip taller
// than the base height, spaced 1% apart.
_pnl_row.AddView((android.view.View)(_btn_letter.getObject()),_btn_edit.getLeft()+_btn_edit.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_lblp.getTop()+_lblp.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_h_row+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
_btn_emza = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_emza.Initialize(mostCurrent.activityBA,"btn_emza");
_btn_emza.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_btn_emza.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_emza.setTextSize((float) (8));
_btn_emza.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btn_emza.setTag(_root.Get((Object)("id_letter")));
_btn_emza.setText(BA.ObjectToCharSequence("امضا"));
_col_letter[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (180),(int) (213));
_col_letter[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (213));
mostCurrent._gd_letter.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col_letter);
mostCurrent._gd_letter.setCornerRadius((float) (3));
_btn_emza.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd_letter.getObject()));
_pnl_row.AddView((android.view.View)(_btn_emza.getObject()),_btn_letter.getLeft()+_btn_letter.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_lblp.getTop()+_lblp.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_h_row+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
_btn_send = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_send.Initialize(mostCurrent.activityBA,"btn_send");
_btn_send.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.ttf"));
_btn_send.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_send.setTextSize((float) (8));
_btn_send.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btn_send.setTag(_root.Get((Object)("id_letter")));
_btn_send.setText(BA.ObjectToCharSequence("ارسال"));
_col_letter[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (180),(int) (213));
_col_letter[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (213));
mostCurrent._gd_letter.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col_letter);
mostCurrent._gd_letter.setCornerRadius((float) (3));
_btn_send.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd_letter.getObject()));
_pnl_row.AddView((android.view.View)(_btn_send.getObject()),_btn_emza.getLeft()+_btn_emza.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_lblp.getTop()+_lblp.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_h_row+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
// Every row gets the same top-to-bottom gradient ending in white, with a 10-pixel corner radius.
_cols1[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (213),(int) (213));
_cols1[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols1);
mostCurrent._gd1.setCornerRadius((float) (10));
_pnl_row.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd1.getObject()));
mostCurrent._sv.getPanel().AddView((android.view.View)(_pnl_row.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_y = (int) (_pnl_row.getTop()+_pnl_row.getHeight());
// Growing the inner panel lets the scroll view reach the last row.
mostCurrent._sv.getPanel().setHeight(_y);
_root = _parser.NextObject();
 }
;
 };
if (_job._jobname.equals("del_letter")) { 
// The reply body is not read; the list is simply requested again.
_sh_pre_letter();
 };
if (_job._jobname.equals("emza_letter")) { 
// The server's reply text is shown as a long toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring()),anywheresoftware.b4a.keywords.Common.True);
 };
if (_job._jobname.equals("edit_letter")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring()),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
// Every job is released, on success and on failure.
_job._release();
return "";
}
/**
 * _value is the hidden first-line id; after a positive answer it is posted as id_group_letter with
 * _c_p, and the insert_letter reply opens the new draft.
 */
public static String  _listv_itemclick(int _position,Object _value) throws Exception{
int _msgboxresult = 0;
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا مایل به ایجاد پیش نویس هستید"),BA.ObjectToCharSequence("ایجاد پیش نویس"),"بلی","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_msgboxresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"insert_letter",auto_show_pre_letter.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"auto/auto_show_pre_letter/insert_letter.php","code_p="+mostCurrent._main._c_p+"&id_group_letter="+BA.ObjectToString(_value)+mostCurrent._main._set_sql);
 };
return "";
}
public static String  _listv_itemlongclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * Edits one parameter's value: the item splits into id, value and label, the dialog shows the
 * current value as its message and the label as its title, and the input starts empty.
 */
public static String  _listv_msg_defualt_itemclick(int _position,Object _value) throws Exception{
String[] _read_code = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _inputdialog1 = null;
// The preallocated array is replaced by the one Split returns; items here always have three parts,
// so index 2 exists.
_read_code = new String[(int) (2)];
java.util.Arrays.fill(_read_code,"");
_read_code = anywheresoftware.b4a.keywords.Common.Regex.Split("///",BA.ObjectToString(mostCurrent._listv_msg_defualt.GetItem(_position)));
_inputdialog1 = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inputdialog1.setPasswordMode(anywheresoftware.b4a.keywords.Common.False);
_inputdialog1.setInputType(_inputdialog1.INPUT_TYPE_TEXT);
_inputdialog1.setInput("");
_inputdialog1.setHint("لطفا اطلاعات را وارد نمائید");
_inputdialog1.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
// Show returns an int, compared to the positive response through their string forms.
if (BA.NumberToString(_inputdialog1.Show(_read_code[(int) (1)],_read_code[(int) (2)],"تائید","لغو","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
// On confirmation the item is removed and added again at the end with the new value. For example,
// "7///Date///Date" with input "today" becomes "7///today///Date" as the last item.
mostCurrent._listv_msg_defualt.RemoveAt(_position);
mostCurrent._listv_msg_defualt.AddTwoLines(BA.ObjectToCharSequence(_read_code[(int) (0)]+"///"+_inputdialog1.getInput()+"///"+_read_code[(int) (2)]),BA.ObjectToCharSequence(_read_code[(int) (2)]));
 };
return "";
}
/**
 * Runs once per process and creates the parser, the map and a first job before any sub uses them.
 */
public static String  _process_globals() throws Exception{
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_root = new anywheresoftware.b4a.objects.collections.Map();
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
return "";
}
public static String  _setninepatchdrawable(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _img) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _res = null;
// looks up R.drawable.<img> by name and sets it as the view's background
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The resource id is read from the R$drawable class under BA's packageName and returned as an
// object.
_res = (Object)(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_img));
_r.Target = (Object)(_r.GetContext(processBA));
_r.Target = _r.RunMethod("getResources");
// The id is passed as a string with the java.lang.int type, and the drawable comes from the
// context's Resources.
_v.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.ObjectToString(_res),"java.lang.int")));
return "";
}
/**
 * Requests the draft stored in main's _id_letter; the sh_letter branch of _jobdone fills the
 * editor from the reply.
 */
public static String  _sh_letter() throws Exception{
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"sh_letter",auto_show_pre_letter.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"auto/auto_show_pre_letter/sh_letter.php","id_letter="+mostCurrent._main._id_letter+mostCurrent._main._set_sql);
return "";
}
/**
 * Requests the draft list for main's _c_p; it is called from activity_create and again after each
 * del_letter reply.
 */
public static String  _sh_pre_letter() throws Exception{
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht._initialize(processBA,"sh_pre_letter",auto_show_pre_letter.getObject());
_ht._poststring(mostCurrent._main._ip_valid+"auto/auto_show_pre_letter/sh_pre_letter.php","code_p="+mostCurrent._main._c_p+mostCurrent._main._set_sql);
return "";
}
}
