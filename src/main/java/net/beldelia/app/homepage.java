/*
 * Runs the app's tabbed home screen: it hosts five pages (wallet, cart, main menu, orders,
 * profile) in a view pager that is kept in step with a bottom navigation bar. Android lifecycle
 * callbacks create one process-wide BA and a per-instance BA, wait for the first real layout, then
 * raise globals and activity_create, which build every page. Once the activity exists, the static
 * handlers below reach its views only through mostCurrent. They read and write a local SQLite
 * database owned by _main_2 and small files in the internal directory (phone.txt, icon.ico,
 * name.txt, city files). They also send Retrofit requests whose replies come back to the matching
 * <eventname>_onnext and _onerror handlers. Overlay panels for the map, order detail, name and
 * city are tracked by 0/1 flags, and the back key uses those flags to close the topmost overlay
 * first.
 */
package net.beldelia.app;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.GoogleExtra2.GooglemapExtra;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.student.PersianDate;

import ariagp.amin.shahedi.AriaGlideWrapper;

import com.aghajari.rv.Amir_RecyclerView;
import com.aurelhubert.ahbottomnavigation.jokar;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields hold state that outlives a single instance, such as the BA objects, panel flags
 * and login step. Instance fields hold views and lists for the current instance, and the static
 * event handlers reach them through mostCurrent.
 */
public class homepage extends Activity implements B4AActivity{
	/**
	 * Set to the instance being created in onCreate and again in onResume. onPause clears it
	 * unless dontPause is set. Nearly every static handler dereferences it, so those handlers only
	 * work while an instance is current.
	 */
	public static homepage mostCurrent;
	/**
	 * Set to true by WaitForLayout once the root layout has a non-zero width. Each onCreate resets
	 * it to false, so every new instance waits for its own first layout before afterFirstLayout
	 * runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of this process has been raised. It is passed to
	 * _activity_create as _firsttime and then cleared, so later instances see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in the first onCreate and reused by later instances. Events, hooks
	 * and the paused state all go through it, so it must exist before any other callback runs.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout and null until then. onResume checks it to tell a
	 * first resume, which afterFirstLayout raises itself, from a later one.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
	 * options menu is shown.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate in the
     * same process finishes that instance so only one homepage stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Null until the first key press. The subExists lookup then runs once and its answer is cached
     * for every later key event, and onKeyUpSubExist works the same way for key-up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Login step used by _buttonlogin_click. 1 sends the phone number and 2 sends the phone plus the
 * verification code. _globals resets it to 1, and a successful _retloginphone_onnext moves it to
 * 2.
 */
public static int _login_id = 0;
/**
 * Read only in _activity_create. 1 opens the cart tab through _showcartpage and 5 opens the
 * profile tab. Both paths reset it to 0, so a later creation opens the main tab again.
 */
public static int _startpage = 0;
/**
 * Written by _openstorelist just before storeslistpage starts. The label handlers pass 1 for
 * restaurants, 2 for supermarket, 3 for beauty, 4 for meat, 7 for cafes and 99 for order.
 */
public static int _storecategory = 0;
/**
 * 0/1 flag for the map overlay. It is set to 1 when the overlay is added and back to 0 by
 * _labelmapback_click. _activity_keypress checks it, together with the other three panel flags, to
 * decide what the back key closes.
 */
public static int _mappanelopen = 0;
/**
 * Location of the order last opened in _panelsefback_click, kept as strings. _globals starts
 * _maplat, _maplon and _mapaddress at "0". The location sub treats "0", "null" or a null _maplat
 * as "no stored location".
 */
public static String _maplat = "";
public static String _maplon = "";
public static String _mapaddress = "";
/**
 * 0/1 flag for the order-detail overlay. It is set by _panelsefback_click and cleared by
 * _labelbackminisef_click.
 */
public static int _minisefpanelopen = 0;
public static int _namepanelopen = 0;
public static int _citypanelopen = 0;
/**
 * Id of the city picked in the city list, or "0" when none is picked. _listviewcity_itemclick sets
 * it from the item's value, and ResumableSub_ButtonSaveCity_Click refuses to save while it is "0".
 */
public static String _selectedcityid = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Gets five items in _activity_create, added in the same order as the pager pages, so item index i
 * always names page i.
 */
public jokar _bottomnavigation = null;
public XmlLayoutBuilder _xmllayoutbuilder = null;
/**
 * Holds the five pages added to _pagecontainer. _ahviewpagerasli_pagechanged and
 * _bottomnavigation_ontabselected keep the page index equal to the bottom navigation index in both
 * directions.
 */
public AHViewPager _ahviewpagerasli = null;
public AHPageContainer _pagecontainer = null;
public ScrollViewWrapper _scrollviewlisthistory = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imageviewresturant = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imageviewcafe = null;
public ScrollViewWrapper _scrollviewmainasli = null;
/**
 * Loaded once in _globals. Every label created in the two view-holder creators shares it.
 */
public TypefaceWrapper _persiantypeface = null;
/**
 * Five parallel lists: index i in each one describes the same SefareshGhaza row with status '2'.
 * They must be filled and cleared together, because _listcart_onbindviewholder reads all five at
 * one position and _listcart_getitemcount counts only _cartnames.
 */
public List _carthashes = null;
public List _cartcounts = null;
public List _cartnames = null;
public List _cartprices = null;
public List _cartphotos = null;
/**
 * Its event prefix "ListCart" routes the recycler callbacks to _listcart_getitemcount,
 * _listcart_oncreateviewholder and _listcart_onbindviewholder.
 */
public Amir_RecyclerView _cartrecycler = null;
public LabelWrapper _labelnullbuy = null;
public EditTextWrapper _edittextcode = null;
public EditTextWrapper _edittextphone = null;
public PanelWrapper _panelcode = null;
/**
 * Shared by both login steps. _activity_create initialises it only when phone.txt is absent, that
 * is, only when the login layout is the one loaded into the profile page.
 */
public Retrofit _loginretrofit = null;
public ButtonWrapper _buttonlogin = null;
/**
 * Five parallel lists for the order history, one entry per distinct hash_sefaresh.
 * _recyclersef_getitemcount counts _tedade_sef, so all five must have the same length.
 */
public List _status_sef = null;
public List _hash_sef = null;
public List _tedade_sef = null;
public List _time_sef = null;
public List _price_sef = null;
/**
 * Its event prefix "RecyclerSef" routes the recycler callbacks to the three _recyclersef_
 * handlers.
 */
public Amir_RecyclerView _recyclersef = null;
/**
 * Full-screen overlay showing one order's details. _panelsefback_click initialises and adds it
 * again each time, and _labelbackminisef_click only hides it.
 */
public PanelWrapper _sefareshatlistpanel = null;
public LabelWrapper _labeluseradresssef = null;
public ButtonWrapper _buttonlocationsef = null;
public LabelWrapper _labelstatussef = null;
public LabelWrapper _labeltimesef = null;
public LabelWrapper _labeltedatesef = null;
public LabelWrapper _labelpriceallsef = null;
/**
 * Map overlay, initialised and added again each time ResumableSub_ButtonLocationSef_Click starts.
 */
public PanelWrapper _panelmap = null;
public MapFragmentWrapper _mapfragmentmappanel = null;
public RuntimePermissions _rp = null;
/**
 * Replaced by the map returned from _mapfragmentmappanel.GetMap once the fragment raises its ready
 * event.
 */
public MapFragmentWrapper.GoogleMapWrapper _gm = null;
public GooglemapExtra _ge = null;
public LabelWrapper _labeluseradress = null;
public LabelWrapper _labelphoneuser = null;
public ButtonWrapper _buttonnextlevelcart = null;
/**
 * Its layout text contains the literal "18.000". _activity_create replaces that literal with the
 * formatted balance, or with "0" when nobody is logged in.
 */
public LabelWrapper _labelwalletmojodi = null;
public EditTextWrapper _edittexttomanuptmn = null;
public LabelWrapper _labeltomanuptmn = null;
public LabelWrapper _labelbiutiful = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imageviewsupermarket = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imageviewmeat = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imageviewbiutiful = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imagevieworder = null;
public LabelWrapper _labelnameuser = null;
public EditTextWrapper _edittextchangename = null;
public PanelWrapper _panelname = null;
/**
 * Its text is replaced with the content of city_name.txt when that file exists. That file is
 * written by the city save flow.
 */
public ButtonWrapper _buttoncityapp = null;
/**
 * Each item carries a city id as its value, added by AddSingleLine2, and _listviewcity_itemclick
 * receives that id.
 */
public ListViewWrapper _listviewcity = null;
public EditTextWrapper _edittextchangecity = null;
public PanelWrapper _panelcityselect = null;
/**
 * Supplies _database and the single shared _databasecursor field. Every query in this class
 * overwrites that cursor field, so each result set is fully read before the next query runs.
 */
public main_2 _main_2 = null;
public storeinlistpage _storeinlistpage = null;
public storeslistpage _storeslistpage = null;
/**
 * Its _overrideactivityanimation is called with "fade1" and "fade2" right after each StartActivity
 * that leaves this screen.
 */
public animactivity _animactivity = null;
public buysabadpage _buysabadpage = null;
public kalapage _kalapage = null;
public mapselect _mapselect = null;
public qrscanpage _qrscanpage = null;
public scanskalassefareshtype100 _scanskalassefareshtype100 = null;
public socketioservice _socketioservice = null;
public starter _starter = null;
public updatesefareshatserivice _updatesefareshatserivice = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA and loads the handler subs.
        // Later creations reuse the existing processBA.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "net.beldelia.app", "net.beldelia.app.homepage");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (homepage).");
                previous.finish();
            }
        }
        // The process stays marked as paused until afterFirstLayout clears the flag and raises
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so these two lines cannot be
        // swapped.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Clears the shared activity BA reference so it does not keep pointing at the previous
        // instance's BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout, which returns early once this flag is true, polls again for
        // this new instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When startFromActivity returns true, the layout poll starts 5 ms later. When it returns
        // false, no poll is posted from here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Another instance may have become mostCurrent while this one waited for layout. In that
        // case this instance builds nothing.
        if (this != mostCurrent) {
            return;
        }
        // The per-instance BA wraps this activity and its layout, with processBA as its parent. A
        // weak reference to it is stored on the shared process BA.
        activityBA = new BA(this, layout, processBA, "net.beldelia.app", "net.beldelia.app.homepage");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Runs the shell-mode branch only when the runtime check on processBA is true. SHELL is
        // raised only for the first instance of the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "net.beldelia.app.homepage", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then globals, then activity_create.
        // _activity_create dereferences fields such as _pagecontainer that only _globals creates,
        // so swapping the calls would fail on null fields.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (homepage) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create, so every later instance receives _firsttime = false.
        isFirst = false;
        // Checked again because activity_create runs handler code, during which mostCurrent may
        // have changed. Resume is raised only for the instance that is still current.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (homepage) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Forces the options menu to be rebuilt after activity_create, so that items added through
        // addMenuItem during creation appear. It is called by reflection on Honeycomb and later,
        // and any failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first item. Items are kept in the order they are added, which
        // is also the order onCreateOptionsMenu adds them to the menu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick handler
            // exists. Reflection failures are printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and menuItems is ignored.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // With no items added, returning false tells Android not to show a menu.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        // Applies only to items flagged addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with BA.cul to match handler sub names. A click then
            // raises <eventname>_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar home button is handled here. Items built from menuItems are handled
        // by their own click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        // Always returns true, so the menu is shown even after the hook has run.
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
        // The focus event is raised only when a handler sub exists, so no event is raised for a
        // sub that is not there.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return homepage.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        // Key presses reach _activity_keypress only when that sub exists. Otherwise the platform
        // default handling applies.
        if (onKeySubExist) {
            // From API 18 on, back is handled on a later handler turn, and true is returned at once
            // so the system does not act on it in the meantime.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys, and back below API 18, are handled synchronously. A true result from
            // runDirectly consumes the key.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        // Reached when there is no handler or the handler did not consume the key.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result is treated like true, so the key is consumed unless the handler
            // returns false explicitly.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises nothing.
        if (_activity == null) {
            return;
        }
        // Only the current instance raises activity_pause. An older instance pausing here stays
        // silent.
        if (this != mostCurrent) {
            return;
        }
        // Dismisses any open message box before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (homepage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (homepage) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Only a real pause marks the process as paused and clears mostCurrent. With dontPause
        // set, the instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the remembered instance whichever instance this is.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This instance becomes current again before any resume work runs.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself. Later resumes post a ResumeMessage that raises it on a later
        // handler turn.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA receives all three values. The hook receives only the request code and the
        // result code.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raising "globals" runs _globals, which builds every view wrapper and list used by
        // _activity_create.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult is raised per permission. The events resume any WaitFor on
        // that name, as in _buttonlocationsef_click.
        for (int i = 0; i < permissions.length; i++) {
            // Each entry pairs the permission name with whether it was granted.
            // ResumableSub_ButtonLocationSef_Click reads these as result[0] and result[1].
            Object[] args = {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

/**
 * Runs the main module's process globals by reflection on "<package>.main_2". Any failure is
 * rethrown unchecked and aborts activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                // Invokes the static no-argument initializeProcessGlobals on main_2 through
                // reflection. The null target marks it as a static call.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Error reply for the city request sent by _buttoncityapp_click. It hides the progress dialog that
 * request showed and shows a toast.
 */
public static String  _activecity_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u0626\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Success reply for the city request. It marks which cities are active, then opens the city picker
 * overlay listing only those cities.
 */
public static String  _activecity_onnext(Amir_ResponseBody _firstretrieve) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
BA.IterableList _resultlist = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
String _idcity = "";
int _i = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Tests whether the raw body contains the text "city" anywhere. Without it, the else branch shows
// the same toast as the error handler, and no cities change.
_m = Regex.Matcher("city",_firstretrieve.getString());
if (_m.Find()==anywheresoftware.b4a.keywords.Common.True) { 
// All cities are first marked seen=0, then only ids from the reply are set back to 1. For example,
// a reply listing ids 3 and 7 leaves exactly those two rows with seen=1.
mostCurrent._main_2._database.ExecNonQuery("UPDATE `city` SET seen=0");
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_firstretrieve.getString());
// The reply must be a top-level JSON array of objects, each with a "city" key holding an id.
_resultlist = _parser.NextArray();
final int size = _resultlist.getSize();
for (_i = 0; _i < size; _i++) {
_data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _resultlist.Get(_i));
_idcity = BA.ObjectToString(_data.Get((Object)("city")));
mostCurrent._main_2._database.ExecNonQuery2("UPDATE `city` SET seen=1 WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_idcity)}));
 }
// The flag is set before the overlay is added, so the back key closes this overlay instead of
// leaving the activity.
_citypanelopen = (int) (1);
// A new full-screen panel (100%x by 100%y) is initialised and added on every reply. Its layout
// provides _listviewcity and _edittextchangecity.
mostCurrent._panelcityselect.Initialize(mostCurrent.activityBA,"panelcityselect");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelcityselect.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panelcityselect.LoadLayout("CityPanelLAy",mostCurrent.activityBA);
// The single-line label is styled once, before any items are added.
mostCurrent._listviewcity.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listviewcity.getSingleLineLayout().Label.setTextSize((float) (13));
mostCurrent._listviewcity.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranssans.ttf"));
mostCurrent._listviewcity.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Fills the picker from the table sorted by name. Each item shows the name and carries the id,
// which _listviewcity_itemclick reads back.
mostCurrent._main_2._databasecursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main_2._database.ExecQuery("SELECT * FROM city where seen=1 ORDER BY name ASC")));
{
final int step45 = 1;
final int limit45 = (int) (mostCurrent._main_2._databasecursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit45 ;_i = _i + step45 ) {
mostCurrent._main_2._databasecursor.setPosition(_i);
mostCurrent._listviewcity.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._main_2._databasecursor.GetString("name")),(Object)(mostCurrent._main_2._databasecursor.GetString("id")));
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u0626\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Builds the whole screen: the base layout, five pages, the cart and order lists read from the
 * database, and the bottom navigation. It then applies the start page and the login state.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _mainmenupanel = null;
anywheresoftware.b4a.objects.PanelWrapper _walletpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _orderspanel = null;
anywheresoftware.b4a.objects.PanelWrapper _profilepanel = null;
anywheresoftware.b4a.objects.PanelWrapper _mypage = null;
anywheresoftware.b4a.objects.PanelWrapper _cartpanel = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmpresturant = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmpcafe = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmpsupermarket = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmpmeat = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmpbiutiful = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmporder = null;
// The base layout is loaded first, and the page container is initialised after it.
mostCurrent._activity.LoadLayout("MainAsli",mostCurrent.activityBA);
mostCurrent._pagecontainer.Initialize(mostCurrent.activityBA);
// Each content panel gets its own event name, which is the prefix for any events it raises.
_cartpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_cartpanel.Initialize(mostCurrent.activityBA,"panelcart");
_walletpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_walletpanel.Initialize(mostCurrent.activityBA,"panelwallet");
_mainmenupanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mainmenupanel.Initialize(mostCurrent.activityBA,"panelMain");
_orderspanel = new anywheresoftware.b4a.objects.PanelWrapper();
_orderspanel.Initialize(mostCurrent.activityBA,"panelSef");
_profilepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_profilepanel.Initialize(mostCurrent.activityBA,"panelprofile");
// one page per bottom navigation tab: wallet, cart, main menu, orders, profile
for (_i = 0; _i <= 4; _i++) {
// Each page is a "PanelAHC" wrapper holding one content panel of 100%x by (100%y − 56dip), leaving
// room for the 56dip bottom bar. For example, with 100%y = 1920 px at density 3, 56dip is 168 px
// and the panel is 1752 px tall.
_mypage = new anywheresoftware.b4a.objects.PanelWrapper();
_mypage.Initialize(mostCurrent.activityBA,"PanelAHC");
if (_i==0) { 
_mypage.AddView((android.view.View)(_walletpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
 };
if (_i==1) { 
_mypage.AddView((android.view.View)(_cartpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
 };
if (_i==2) { 
_mypage.AddView((android.view.View)(_mainmenupanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
 };
if (_i==3) { 
_mypage.AddView((android.view.View)(_orderspanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
 };
if (_i==4) { 
_mypage.AddView((android.view.View)(_profilepanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
 };
// Pages are added in loop order, so page indexes are 0 wallet, 1 cart, 2 main menu, 3 orders and 4
// profile.
mostCurrent._pagecontainer.AddPage((java.lang.Object)(_mypage.getObject()),"");
 }
// Content layouts are loaded only after their panels sit inside pages.
_mainmenupanel.LoadLayout("MainLayout",mostCurrent.activityBA);
_walletpanel.LoadLayout("walletpay",mostCurrent.activityBA);
// The presence of phone.txt is the login marker used throughout this class. Logged-in users get
// the profile layout, and everyone else gets the login layout.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"phone.txt")) { 
_profilepanel.LoadLayout("pgaeprofilemain",mostCurrent.activityBA);
 }else {
_profilepanel.LoadLayout("LoginLay",mostCurrent.activityBA);
 };
// Not logged in: the login fields get transparent backgrounds, _loginretrofit is made ready for
// the two login requests, and the balance label shows 0 in place of the "18.000" literal.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"phone.txt")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._edittextcode.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edittextphone.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._loginretrofit.Initialize3(processBA);
mostCurrent._labelwalletmojodi.setText(BA.ObjectToCharSequence(mostCurrent._labelwalletmojodi.getText().replace(BA.ObjectToString("18.000"),BA.ObjectToString("0"))));
 }else {
// Logged in with a stored balance: mojodi.txt must hold a number. It is formatted with no
// decimals, so "25000" becomes "25,000".
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mojodi.txt")) { 
mostCurrent._labelwalletmojodi.setText(BA.ObjectToCharSequence(mostCurrent._labelwalletmojodi.getText().replace(BA.ObjectToString("18.000"),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mojodi.txt")),(int) (0),(int) (0))))));
 };
// The phone label is filled only in the logged-in branch, because phone.txt exists only there.
mostCurrent._labelphoneuser.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"phone.txt")));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"name.txt")) { 
mostCurrent._labelnameuser.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"name.txt")));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"city_name.txt")) { 
mostCurrent._buttoncityapp.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"city_name.txt")));
 };
mostCurrent._edittexttomanuptmn.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The main menu layout goes into the scroll view's inner panel. The panel height is set to the
// bottom of _labelbiutiful plus 15dip, for example top 900 + height 60 + 45 px = 1005 px at
// density 3, so scrolling stops just below that label.
mostCurrent._scrollviewmainasli.getPanel().LoadLayout("MainMenuLay",mostCurrent.activityBA);
mostCurrent._scrollviewmainasli.getPanel().setHeight((int) (mostCurrent._labelbiutiful.getTop()+mostCurrent._labelbiutiful.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
// Each category image is loaded from assets and clipped to a circle whose diameter equals its
// image view's current width.
_bmpresturant = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmpresturant = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"resturans.jpg");
mostCurrent._imageviewresturant.SetBitmap((android.graphics.Bitmap)(_circlebitmap(_bmpresturant,mostCurrent._imageviewresturant.getWidth()).getObject()));
_bmpcafe = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmpcafe = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cafe.jpg");
mostCurrent._imageviewcafe.SetBitmap((android.graphics.Bitmap)(_circlebitmap(_bmpcafe,mostCurrent._imageviewcafe.getWidth()).getObject()));
_bmpsupermarket = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmpsupermarket = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"supermarket.jpg");
mostCurrent._imageviewsupermarket.SetBitmap((android.graphics.Bitmap)(_circlebitmap(_bmpsupermarket,mostCurrent._imageviewsupermarket.getWidth()).getObject()));
_bmpmeat = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmpmeat = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"meat.jpg");
mostCurrent._imageviewmeat.SetBitmap((android.graphics.Bitmap)(_circlebitmap(_bmpmeat,mostCurrent._imageviewmeat.getWidth()).getObject()));
_bmpbiutiful = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmpbiutiful = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"makeup.jpg");
mostCurrent._imageviewbiutiful.SetBitmap((android.graphics.Bitmap)(_circlebitmap(_bmpbiutiful,mostCurrent._imageviewbiutiful.getWidth()).getObject()));
_bmporder = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmporder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beldelia-white.png");
mostCurrent._imagevieworder.SetBitmap((android.graphics.Bitmap)(_circlebitmap(_bmporder,mostCurrent._imagevieworder.getWidth()).getObject()));
// The cart recycler sits 110dip from the top of the cart page and is 100%y − 220dip tall.
_cartpanel.LoadLayout("petbazarp2",mostCurrent.activityBA);
mostCurrent._cartrecycler.Initializer(mostCurrent.activityBA,"ListCart").ListView().Build();
mostCurrent._cartrecycler.DefaultAdapter();
mostCurrent._cartrecycler.setColor(Colors.Transparent);
_cartpanel.AddView((android.view.View)(mostCurrent._cartrecycler.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220))));
// The lists are initialised before the fill loop. With zero rows the limit is −1 and the loop body
// never runs.
mostCurrent._carthashes.Initialize();
mostCurrent._cartcounts.Initialize();
mostCurrent._cartnames.Initialize();
mostCurrent._cartprices.Initialize();
mostCurrent._cartphotos.Initialize();
mostCurrent._main_2._databasecursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main_2._database.ExecQuery("SELECT * FROM SefareshGhaza where status='2'")));
{
final int step67 = 1;
final int limit67 = (int) (mostCurrent._main_2._databasecursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit67 ;_i = _i + step67 ) {
mostCurrent._main_2._databasecursor.setPosition(_i);
mostCurrent._carthashes.Add((Object)(mostCurrent._main_2._databasecursor.GetString("Ghaza_hash")));
mostCurrent._cartcounts.Add((Object)(mostCurrent._main_2._databasecursor.GetString("tedad")));
mostCurrent._cartnames.Add((Object)(mostCurrent._main_2._databasecursor.GetString("name")));
mostCurrent._cartprices.Add((Object)(mostCurrent._main_2._databasecursor.GetString("price")));
mostCurrent._cartphotos.Add((Object)(mostCurrent._main_2._databasecursor.GetString("photo")));
// Visibility changes only inside the loop. With an empty cart, the empty-cart label and the next
// button keep the states set by the layout.
mostCurrent._labelnullbuy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonnextlevelcart.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonnextlevelcart.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
};
// The orders page loads its layout first, then adds its recycler 110dip from the top with a height
// of 100%y − 166dip.
_orderspanel.LoadLayout("Page3MainLay",mostCurrent.activityBA);
mostCurrent._recyclersef.Initializer(mostCurrent.activityBA,"RecyclerSef").ListView().Build();
mostCurrent._recyclersef.DefaultAdapter();
mostCurrent._recyclersef.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_orderspanel.AddView((android.view.View)(mostCurrent._recyclersef.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (166))));
mostCurrent._status_sef.Initialize();
mostCurrent._hash_sef.Initialize();
mostCurrent._tedade_sef.Initialize();
mostCurrent._time_sef.Initialize();
mostCurrent._price_sef.Initialize();
// GROUP BY hash_sefaresh gives one row per order. Rows are ordered newest first by time_ok and
// capped at 100, so the history shows at most 100 orders.
mostCurrent._main_2._databasecursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main_2._database.ExecQuery("SELECT * FROM Sefareshme GROUP BY hash_sefaresh ORDER BY `time_ok` DESC limit 100")));
{
final int step81 = 1;
final int limit81 = (int) (mostCurrent._main_2._databasecursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit81 ;_i = _i + step81 ) {
mostCurrent._main_2._databasecursor.setPosition(_i);
mostCurrent._status_sef.Add((Object)(mostCurrent._main_2._databasecursor.GetString("vrify_sefaresh")));
mostCurrent._hash_sef.Add((Object)(mostCurrent._main_2._databasecursor.GetString("hash_sefaresh")));
mostCurrent._tedade_sef.Add((Object)(mostCurrent._main_2._databasecursor.GetString("tedade")));
mostCurrent._time_sef.Add((Object)(mostCurrent._main_2._databasecursor.GetString("time_ok")));
mostCurrent._price_sef.Add((Object)(mostCurrent._main_2._databasecursor.GetString("pay_user")));
 }
};
// The pager starts on page 2, the main menu, and is shortened by 56dip for the bottom bar.
mostCurrent._ahviewpagerasli.setPageContainer(mostCurrent._pagecontainer);
mostCurrent._ahviewpagerasli.setPagingEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ahviewpagerasli.setCurrentPage((int) (2));
mostCurrent._ahviewpagerasli.setTop((int) (0));
mostCurrent._ahviewpagerasli.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
// The five items are added in the same order as the pages, so item i selects page i. Item 2 is
// selected at start to match the pager.
mostCurrent._bottomnavigation.Initialize(mostCurrent.activityBA,"bottomNavigation");
mostCurrent._bottomnavigation.Item("\u06a9\u06cc\u0641 \u067e\u0648\u0644",mostCurrent._xmllayoutbuilder.GetDrawable("ic_sale_grey600_48dp"));
mostCurrent._bottomnavigation.Item("\u0633\u0628\u062f \u062e\u0631\u06cc\u062f",mostCurrent._xmllayoutbuilder.GetDrawable("icons8_checkout"));
mostCurrent._bottomnavigation.Item("\u0641\u0631\u0648\u0634\u06af\u0627\u0647",mostCurrent._xmllayoutbuilder.GetDrawable("ic_home_outline_grey600_48dp"));
mostCurrent._bottomnavigation.Item("\u0633\u0627\u0628\u0642\u0647 \u0633\u0641\u0627\u0631\u0634\u0627\u062a",mostCurrent._xmllayoutbuilder.GetDrawable("ic_format_list_bulleted_type_black_48dp"));
mostCurrent._bottomnavigation.Item("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644",mostCurrent._xmllayoutbuilder.GetDrawable("ic_account_circle_black_48dp"));
// The accent RGB(204,65,0) is the same colour used for the delete button in cart rows.
mostCurrent._bottomnavigation.SetAccentColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (204),(int) (65),(int) (0)));
mostCurrent._bottomnavigation.SetDefaultBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245)));
mostCurrent._bottomnavigation.SetForceTint(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bottomnavigation.SetUseElevation(anywheresoftware.b4a.keywords.Common.True,(float) (-1));
mostCurrent._bottomnavigation.SetTitleState("ALWAYS_SHOW");
mostCurrent._bottomnavigation.SetCurrentItem((int) (2),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bottomnavigation.SetTitleTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")));
// The bar sits at the activity height minus 56dip, spans the full width and is 56dip tall,
// directly under the shortened pager.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bottomnavigation.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// Item 1, the cart, shows a badge with the number of cart rows. When there are zero rows, no badge
// is set here.
mostCurrent._main_2._databasecursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main_2._database.ExecQuery("SELECT * FROM SefareshGhaza where status='2'")));
if (mostCurrent._main_2._databasecursor.getRowCount()!=0) { 
mostCurrent._bottomnavigation.SetNotification(BA.NumberToString(mostCurrent._main_2._databasecursor.getRowCount()),(int) (1));
 };
// _startpage = 1 goes through _showcartpage, which resets the flag. _startpage = 5 resets it here
// and selects page and item 4.
if (_startpage==1) { 
_showcartpage();
 }else if(_startpage==5) { 
_startpage = (int) (0);
mostCurrent._ahviewpagerasli.setCurrentPage((int) (4));
mostCurrent._bottomnavigation.SetCurrentItem((int) (4),anywheresoftware.b4a.keywords.Common.False);
 };
// The address is shown only when logged in. A missing adress.txt, or one whose text is exactly
// "null", shows the placeholder text.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"phone.txt")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"adress.txt")) { 
if (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"adress.txt").equals("null") || anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"adress.txt")== null) { 
mostCurrent._labeluseradress.setText(BA.ObjectToCharSequence("\u062a\u0639\u06cc\u06cc\u0646 \u0646\u0634\u062f\u0647!"));
 }else {
mostCurrent._labeluseradress.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"adress.txt")));
 };
 }else {
mostCurrent._labeluseradress.setText(BA.ObjectToCharSequence("\u062a\u0639\u06cc\u06cc\u0646 \u0646\u0634\u062f\u0647!"));
 };
 };
return "";
}
/**
 * Returning true consumes the back key. Returning false lets HandleKeyDelayed.runDirectly finish
 * the activity for back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// No overlay open: toast, then Finish. The method then falls through to return false, so
// runDirectly also calls finish. The branches below close one overlay per press, map first. For
// example, with the order detail and the map both open, the first press closes the map and the
// second closes the order detail.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _minisefpanelopen==0 && _mappanelopen==0 && _namepanelopen==0 && _citypanelopen==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0645\u0646\u0648\u0646 \u0627\u0632 \u0627\u06cc\u0646\u06a9\u0647 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u062f\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _minisefpanelopen==1 && _mappanelopen==0) { 
_labelbackminisef_click();
return true;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _mappanelopen==1) { 
_labelmapback_click();
return true;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _citypanelopen==1) { 
mostCurrent._panelcityselect.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelcityselect.setVisible(anywheresoftware.b4a.keywords.Common.False);
_citypanelopen = (int) (0);
return true;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _namepanelopen==1) { 
mostCurrent._panelname.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelname.setVisible(anywheresoftware.b4a.keywords.Common.False);
_namepanelopen = (int) (0);
return true;
 };
return false;
}
/**
 * Selecting a tab after a swipe keeps the bottom bar on the same index as the pager.
 */
public static String  _ahviewpagerasli_pagechanged(int _position) throws Exception{
mostCurrent._bottomnavigation.SetCurrentItem(_position,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Error reply for the wallet top-up request. It hides the progress dialog and shows a toast.
 */
public static String  _amirpayuser_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0645\u0631\u06a9\u0632 \u060c \u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u0626\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Success reply for the wallet top-up request. It opens the returned payment link in a browser.
 */
public static String  _amirpayuser_onnext(Amir_ResponseBody _firstretrieve) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Tests whether the raw body contains the text "link" before parsing it. The reply must then be a
// JSON object with a "link" key.
_m = Regex.Matcher("link",_firstretrieve.getString());
if (_m.Find()==anywheresoftware.b4a.keywords.Common.True) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_firstretrieve.getString());
_data = _parser.NextObject();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser(BA.ObjectToString(_data.Get((Object)("link"))))));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0645\u0631\u06a9\u0632 \u060c \u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u0626\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Tapping a tab moves the pager to the same index.
 */
public static String  _bottomnavigation_ontabselected(int _position) throws Exception{
mostCurrent._ahviewpagerasli.setCurrentPage(_position);
return "";
}
/**
 * Each press creates a new Retrofit and posts an empty map. The reply arrives at
 * _activecity_onnext or _activecity_onerror through the "activecity" event name, and both hide the
 * progress dialog shown here.
 */
public static String  _buttoncityapp_click() throws Exception{
Retrofit _activecity = null;
anywheresoftware.b4a.objects.collections.Map _senddata = null;
_activecity = new Retrofit();
_senddata = new anywheresoftware.b4a.objects.collections.Map();
_senddata.Initialize();
_activecity.Initialize3(processBA);
_activecity.Post("activecity","https://shop.example/api_user/v3/active_city.php",(java.util.Map)(_senddata.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0646\u0645\u0627\u0626\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The checks run in order: login, then empty amount, then minimum amount. Only input that passes
 * all three sends a request.
 */
public static String  _buttongouppaywallet_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _senduserrequest = null;
Retrofit _amirpayuser = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"phone.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0641\u0632\u0627\u06cc\u0634 \u0645\u0648\u062c\u0648\u062f\u06cc \u0627\u0632 \u0628\u062e\u0634 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f."),BA.ObjectToCharSequence(""),processBA);
 }else if (mostCurrent._edittexttomanuptmn.getText()== null || mostCurrent._edittexttomanuptmn.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0642\u062f\u0627\u0631 \u0627\u0641\u0632\u0627\u06cc\u0634 \u0645\u0648\u062c\u0648\u062f\u06cc \u062e\u0627\u0644\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f."),anywheresoftware.b4a.keywords.Common.False);
 }else if ((double)(Double.parseDouble(mostCurrent._edittexttomanuptmn.getText()))<19999) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u0642\u0644 \u0645\u0642\u062f\u0627\u0631 \u0634\u0627\u0631\u0698 \u0627\u0639\u062a\u0628\u0627\u0631 20.000 \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc \u0628\u0627\u0634\u062f."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_amirpayuser = new Retrofit();
_amirpayuser.Initialize3(processBA);
_senduserrequest = new anywheresoftware.b4a.objects.collections.Map();
_senduserrequest.Initialize();
// The request carries the current time, the stored phone, the value that _retlogincode_onnext
// saved in icon.ico, and the typed amount. It is sent under the event name AmirPayUser.
_senduserrequest.Put((Object)("time"),(Object)(DateTime.getNow()));
_senduserrequest.Put((Object)("phone"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"phone.txt")));
_senduserrequest.Put((Object)("hash"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icon.ico")));
_senduserrequest.Put((Object)("amount"),(Object)(mostCurrent._edittexttomanuptmn.getText()));
_amirpayuser.Get("AmirPayUser","https://shop.example/api_user/v3/amount_user_pay.php",(java.util.Map)(_senduserrequest.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0646\u0645\u0627\u0626\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Starts the location flow with no parent. resume runs from state 0 until the first WaitFor.
 */
public static void  _buttonlocationsef_click() throws Exception{
ResumableSub_ButtonLocationSef_Click rsub = new ResumableSub_ButtonLocationSef_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the location flow. Each WaitFor stores the next state and returns, and the
 * matching event later calls resume with its arguments. Path: 0 adds the map overlay and waits for
 * ready, 17 requests permission and waits, 18 reads the answer, 1/3 enable my-location if granted,
 * 4/5 pick the camera (7 or 9), 10 moves it, 11 picks toast (13) or marker (15), and 16 ends with
 * −1.
 */
public static class ResumableSub_ButtonLocationSef_Click extends BA.ResumableSub {
public ResumableSub_ButtonLocationSef_Click(homepage parent) {
this.parent = parent;
}
homepage parent;
String _permission = "";
boolean _result = false;
MapFragmentWrapper.CameraPositionWrapper _camera = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// The flag is set before the overlay is added, so back closes the map first.
homepage._mappanelopen = (int) (1);
homepage.mostCurrent._panelmap.Initialize(homepage.mostCurrent.activityBA,"panelmap");
homepage.mostCurrent._activity.AddView((android.view.View)(homepage.mostCurrent._panelmap.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),homepage.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),homepage.mostCurrent.activityBA));
homepage.mostCurrent._panelmap.LoadLayout("MapLay",homepage.mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.WaitFor("mapfragmentmappanel_ready", homepage.processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 1;
homepage.mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
homepage.mostCurrent._gm = homepage.mostCurrent._mapfragmentmappanel.GetMap();
// The answer arrives through onRequestPermissionsResult as activity_permissionresult, and the
// WaitFor resumes this sub at state 18.
homepage.mostCurrent._rp.CheckAndRequest(homepage.processBA,"android.permission.ACCESS_FINE_LOCATION");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", homepage.processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 1;
// result[0] is the permission name and result[1] is the granted flag, matching the args array
// built in onRequestPermissionsResult.
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 4;
// A denied permission skips state 3, so my-location stays off, but the map is still shown.
if (_result) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
homepage.mostCurrent._gm.setMyLocationEnabled(anywheresoftware.b4a.keywords.Common.True);
homepage.mostCurrent._gm.setTrafficEnabled(anywheresoftware.b4a.keywords.Common.False);
break;

case 4:
this.state = 5;
// Map type 1 and the camera setup run whether or not the permission was granted.
homepage.mostCurrent._gm.setMapType((int) (1));
_camera = new MapFragmentWrapper.CameraPositionWrapper();
break;

case 5:
this.state = 10;
// With no stored location, the camera uses fixed coordinates at zoom 4. Otherwise it centres on
// the stored position at zoom 12.
if (homepage._maplat== null || homepage._maplat.equals(BA.NumberToString(0)) || homepage._maplat.equals("null")) { 
this.state = 7;
}else {
this.state = 9;
}
break;

case 7:
this.state = 10;
_camera.Initialize(32.983944,54.330380,(float) (4));
break;

case 9:
this.state = 10;
// Both stored strings must parse as numbers. The same _maplon then _maplat argument order is used
// in AddMarker below.
_camera.Initialize((double)(Double.parseDouble(homepage._maplon)),(double)(Double.parseDouble(homepage._maplat)),(float) (12));
break;

case 10:
this.state = 11;
homepage.mostCurrent._gm.MoveCamera(_camera.getObject());
// The map helper is initialised on the map object, switched to Persian, and asked for the current
// location before any marker is placed.
homepage.mostCurrent._ge.Initilize(homepage.processBA,(Object)(homepage.mostCurrent._gm.getObject()));
homepage.mostCurrent._ge.SetPersianLanguage(homepage.processBA);
homepage.mostCurrent._ge.GetMyLocation(homepage.processBA,(int) (1));
break;

case 11:
this.state = 16;
// Repeats the no-location test from state 5. It now chooses between a toast and a red marker at
// the stored position.
if (homepage._maplat== null || homepage._maplat.equals(BA.NumberToString(0)) || homepage._maplat.equals("null")) { 
this.state = 13;
}else {
this.state = 15;
}
break;

case 13:
this.state = 16;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."),anywheresoftware.b4a.keywords.Common.True);
break;

case 15:
this.state = 16;
homepage.mostCurrent._ge.AddMarker(homepage.processBA,(double)(Double.parseDouble(homepage._maplon)),(double)(Double.parseDouble(homepage._maplat)),"\u0645\u062d\u0644 \u0633\u0641\u0627\u0631\u0634 \u0645\u062d\u0635\u0648\u0644",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Red));
break;

case 16:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Sends one of two login requests depending on _login_id. Any entry that is not exactly 11
 * characters long is rejected first.
 */
public static String  _buttonlogin_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
if (mostCurrent._edittextphone.getText().length()==11) { 
_data.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_data.Put((Object)("phone"),(Object)(mostCurrent._edittextphone.getText()));
// Step 1 posts time and phone. Step 2 also adds the typed code. Any other _login_id sends nothing
// and shows nothing.
if (_login_id==1) { 
mostCurrent._loginretrofit.Post("RetLoginPhone","https://shop.example/api_user/v2/login_api.php",(java.util.Map)(_data.getObject()));
// The phone field is locked while a request runs. _retloginphone_onerror unlocks it again on
// failure.
mostCurrent._edittextphone.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a..."),anywheresoftware.b4a.keywords.Common.False);
 }else if(_login_id==2) { 
_data.Put((Object)("vrify_code"),(Object)(mostCurrent._edittextcode.getText()));
mostCurrent._loginretrofit.Post("RetLoginCode","https://shop.example/api_user/v2/login_api_2.php",(java.util.Map)(_data.getObject()));
mostCurrent._edittextphone.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Starts mapselect with _camefromhome = 2, then finishes this screen.
 */
public static String  _buttonnewconnection_click() throws Exception{
// Only map1.txt is checked, but map2.txt is read as well. map2.txt becomes the longitude and
// map1.txt the latitude.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"map1.txt")) { 
mostCurrent._mapselect._longitude = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"map2.txt");
mostCurrent._mapselect._latitude = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"map1.txt");
 };
mostCurrent._mapselect._camefromhome = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mapselect.getObject()));
mostCurrent._animactivity._overrideactivityanimation(mostCurrent.activityBA,"fade1","fade2");
mostCurrent._activity.Finish();
return "";
}
/**
 * Leaves for the checkout screen and finishes this one. The cart rows stay in the database.
 */
public static String  _buttonnextlevelcart_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._buysabadpage.getObject()));
mostCurrent._animactivity._overrideactivityanimation(mostCurrent.activityBA,"fade1","fade2");
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the save-city flow with no parent, running until the confirmation dialog waits.
 */
public static void  _buttonsavecity_click() throws Exception{
ResumableSub_ButtonSaveCity_Click rsub = new ResumableSub_ButtonSaveCity_Click(null);
rsub.resume(processBA, null);
}
/**
 * Save-city state machine. 1 rejects an unpicked city (3), 5 queries the picked id, 6/15/8/16 loop
 * over its rows to read the name, 9 asks for confirmation and waits, 17 reads the answer, 10/12
 * save on a positive answer, and 14 ends.
 */
public static class ResumableSub_ButtonSaveCity_Click extends BA.ResumableSub {
public ResumableSub_ButtonSaveCity_Click(homepage parent) {
this.parent = parent;
}
homepage parent;
int _limit;
int _step;
String _namecity = "";
int _i = 0;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 14;
// "0" is the value _globals gives _selectedcityid, meaning nothing was picked.
if (homepage._selectedcityid.equals(BA.NumberToString(0))) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 14;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
break;

case 5:
this.state = 6;
// _namecity starts as "0". If no row with this id has seen=1, it stays "0" and appears in the
// dialog text.
_namecity = BA.NumberToString(0);
homepage.mostCurrent._main_2._databasecursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(homepage.mostCurrent._main_2._database.ExecQuery("SELECT * FROM city WHERE id="+homepage._selectedcityid+" and seen=1")));
break;

case 6:
this.state = 9;
// Loop set-up with step 1 and limit = rows − 1. For one row, _i = 0 passes state 15, state 8 reads
// the name, state 16 makes _i = 1, and state 15 then fails and goes to 9.
this._step = 1;
this._limit = (int) (homepage.mostCurrent._main_2._databasecursor.getRowCount()-1);
_i = (int) (0) ;
this.state = 15;
break;

case 8:
this.state = 16;
homepage.mostCurrent._main_2._databasecursor.setPosition(_i);
_namecity = homepage.mostCurrent._main_2._databasecursor.GetString("name");
break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0628\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u0634\u0647\u0631 \u0628\u0647 "+_namecity+" \u0645\u0648\u0627\u0641\u0642 \u0647\u0633\u062a\u06cc\u062f\u061f"),BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f \u062a\u063a\u06cc\u06cc\u0631 \u0634\u0647\u0631"),"\u0628\u0644\u0647","","\u062e\u06cc\u0631",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),homepage.processBA,anywheresoftware.b4a.keywords.Common.False);
// msgbox_result resumes this sub at state 17 with the pressed button as result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", homepage.processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 10;
_result = (Integer) result[0];
break;

case 10:
this.state = 13;
// Only the positive button saves. Any other answer ends the flow without changes.
if (_result==DialogResponse.POSITIVE) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
// Saving writes city_code.txt and city_name.txt, restarts main_2 and finishes this screen.
// _activity_create later reads city_name.txt into _buttoncityapp.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"city_code.txt",homepage._selectedcityid);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"city_name.txt",_namecity);
anywheresoftware.b4a.keywords.Common.StartActivity(homepage.processBA,(Object)(homepage.mostCurrent._main_2.getObject()));
homepage.mostCurrent._animactivity._overrideactivityanimation(homepage.mostCurrent.activityBA,"fade1","fade2");
homepage.mostCurrent._activity.Finish();
break;

case 13:
this.state = 14;
break;

case 14:
this.state = -1;
break;

case 15:
this.state = 9;
// The loop test covers both step signs, although the step set in state 6 is always 1.
if ((this._step > 0 && _i <= this._limit) || (this._step < 0 && _i >= this._limit)) {
this.state = 8;
}
break;

case 16:
this.state = 15;
_i = _i + 0 + this._step;
break;

default:
break;
            }
        }
    }
}
/**
 * Names shorter than 3 characters are rejected. Otherwise the field is locked and the name is
 * posted with the stored phone and the icon.ico value under the event name "changename".
 */
public static String  _buttonsavename_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
Retrofit _change = null;
if (mostCurrent._edittextchangename.getText().length()<3) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u0642\u0644 \u0646\u0627\u0645 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc 3 \u062d\u0631\u0648\u0641\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._edittextchangename.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_change = new Retrofit();
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_data.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_data.Put((Object)("phone"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"phone.txt")));
_data.Put((Object)("hash"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icon.ico")));
_data.Put((Object)("name"),(Object)(mostCurrent._edittextchangename.getText()));
_change.Initialize3(processBA);
_change.Post("changename","https://shop.example/api_user/v3/change_name.php",(java.util.Map)(_data.getObject()));
 };
return "";
}
/**
 * Unlocks the name field so the user can try again after a failed request.
 */
public static String  _changename_onerror(String _error) throws Exception{
mostCurrent._edittextchangename.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u063a\u06cc\u06cc\u0631 \u0646\u0627\u0645 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f \u060c \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The reply must be a JSON object with "error" and "message". An error value of "200" means
 * success: the overlay closes, name.txt and the name label are updated, and _namepanelopen returns
 * to 0.
 */
public static String  _changename_onnext(Amir_ResponseBody _firstretrieve) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jparser = null;
anywheresoftware.b4a.objects.collections.Map _resultmap = null;
String _resulterror = "";
String _resultmessage = "";
_jparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_jparser.Initialize(_firstretrieve.getString());
_resultmap = _jparser.NextObject();
_resulterror = BA.ObjectToString(_resultmap.Get((Object)("error")));
_resultmessage = BA.ObjectToString(_resultmap.Get((Object)("message")));
if (_resulterror.equals(BA.NumberToString(200))) { 
mostCurrent._edittextchangename.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelname.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelname.setVisible(anywheresoftware.b4a.keywords.Common.False);
_namepanelopen = (int) (0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"name.txt",mostCurrent._edittextchangename.getText());
mostCurrent._labelnameuser.setText(BA.ObjectToCharSequence(mostCurrent._edittextchangename.getText()));
 }else {
mostCurrent._edittextchangename.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// The server message is shown as a toast on success and on failure alike.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_resultmessage),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Returns a circular bitmap of size by size pixels from any bitmap.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _circlebitmap(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _size) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _circularbitmap = null;
B4XViewWrapper _toppanel = null;
B4XCanvas _c = null;
B4XCanvas.B4XPath _p = null;
// crop to a centred square first so the circle is not distorted
if (_bmp.getWidth()!=_bmp.getHeight()) { 
// Crops the centred square first. For a 300 by 200 bitmap, s = 200, x = 150 − 100 = 50 and y = 100
// − 100 = 0, so a 200 by 200 square is taken from x 50.
int _s = (int) (anywheresoftware.b4a.keywords.Common.Min(_bmp.getWidth(),_bmp.getHeight()));
_bmp = _bmp.Crop((int) (_bmp.getWidth()/(double)2-_s/(double)2),(int) (_bmp.getHeight()/(double)2-_s/(double)2),_s,_s);
 };
_c = new B4XCanvas();
// A size by size panel acts as the canvas target, so getTargetRect spans the whole output.
_toppanel = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(processBA,"");
_toppanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_size,_size);
_c.Initialize(_toppanel);
_p = new B4XCanvas.B4XPath();
// An oval clip on a square rect is a circle. The bitmap, resized to the same square, is drawn
// inside it, so the resize does not distort it.
_p.InitializeOval(_c.getTargetRect());
_c.ClipPath(_p);
_c.DrawBitmap((android.graphics.Bitmap)(_bmp.Resize(_size,_size,anywheresoftware.b4a.keywords.Common.False).getObject()),_c.getTargetRect());
_c.RemoveClip();
// After the clip is removed, a circle outline 3dip wide is drawn in Colors.Transparent over the
// edge.
_c.DrawCircle(_c.getTargetRect().getCenterX(),_c.getTargetRect().getCenterY(),(float) (_c.getTargetRect().getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_c.Invalidate();
// The result is taken from the canvas before Release frees the canvas.
_circularbitmap = _c.CreateBitmap();
_c.Release();
return _circularbitmap;
}
/**
 * Rebuilds the city list on every keystroke from cities with seen=1 whose name contains the typed
 * text, sorted by name. For example, typing "ab" matches any name containing "ab".
 */
public static String  _edittextchangecity_textchanged(String _old,String _new) throws Exception{
mostCurrent._listviewcity.Clear();
mostCurrent._main_2._databasecursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main_2._database.ExecQuery2("SELECT * FROM city WHERE name LIKE ? and seen=1 ORDER BY name ASC",new String[]{"%"+mostCurrent._edittextchangecity.getText()+"%"})));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._main_2._databasecursor.getRowCount()-1);
int _i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
mostCurrent._main_2._databasecursor.setPosition(_i);
mostCurrent._listviewcity.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._main_2._databasecursor.GetString("name")),(Object)(mostCurrent._main_2._databasecursor.GetString("id")));
 }
};
// This handler closes the shared cursor after reading it. The other readers in this class leave
// their cursor open.
mostCurrent._main_2._databasecursor.Close();
return "";
}
/**
 * Echoes the typed amount formatted with no decimals, so "20000" shows as "20,000". Empty text
 * shows the placeholder label. Non-empty text must parse as a number.
 */
public static String  _edittexttomanuptmn_textchanged(String _old,String _new) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_new.equals(""))) { 
mostCurrent._labeltomanuptmn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_new),(int) (0),(int) (0))));
 }else {
mostCurrent._labeltomanuptmn.setText(BA.ObjectToCharSequence("\u0645\u0642\u062f\u0631 \u0628\u0647 \u062a\u0648\u0645\u0627\u0646"));
 };
return "";
}
/**
 * Runs for every new instance through the "globals" event raised in afterFirstLayout. It rebuilds
 * every view wrapper and list, resets the four panel flags to 0, _login_id to 1, and the map and
 * city strings to "0".
 */
public static String  _globals() throws Exception{
mostCurrent._bottomnavigation = new jokar();
mostCurrent._xmllayoutbuilder = new XmlLayoutBuilder();
mostCurrent._ahviewpagerasli = new AHViewPager();
mostCurrent._pagecontainer = new AHPageContainer();
_minisefpanelopen = (int) (0);
mostCurrent._scrollviewlisthistory = new ScrollViewWrapper();
mostCurrent._imageviewresturant = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._imageviewcafe = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._scrollviewmainasli = new ScrollViewWrapper();
mostCurrent._persiantypeface = new TypefaceWrapper();
// The TypefaceWrapper created on the previous line is replaced by the one loaded from assets.
mostCurrent._persiantypeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iranssans.ttf"));
mostCurrent._carthashes = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cartcounts = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cartnames = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cartprices = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cartphotos = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cartrecycler = new Amir_RecyclerView();
mostCurrent._labelnullbuy = new LabelWrapper();
mostCurrent._edittextcode = new EditTextWrapper();
mostCurrent._edittextphone = new EditTextWrapper();
mostCurrent._panelcode = new PanelWrapper();
_login_id = (int) (1);
mostCurrent._loginretrofit = new Retrofit();
mostCurrent._buttonlogin = new ButtonWrapper();
mostCurrent._status_sef = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._hash_sef = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._tedade_sef = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._time_sef = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._price_sef = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._recyclersef = new Amir_RecyclerView();
mostCurrent._sefareshatlistpanel = new PanelWrapper();
mostCurrent._labeluseradresssef = new LabelWrapper();
mostCurrent._buttonlocationsef = new ButtonWrapper();
mostCurrent._labelstatussef = new LabelWrapper();
mostCurrent._labeltimesef = new LabelWrapper();
mostCurrent._labeltedatesef = new LabelWrapper();
mostCurrent._labelpriceallsef = new LabelWrapper();
_mappanelopen = (int) (0);
mostCurrent._panelmap = new PanelWrapper();
mostCurrent._mapfragmentmappanel = new MapFragmentWrapper();
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._gm = new MapFragmentWrapper.GoogleMapWrapper();
mostCurrent._ge = new GooglemapExtra();
_maplat = BA.NumberToString(0);
_maplon = BA.NumberToString(0);
_mapaddress = BA.NumberToString(0);
mostCurrent._labeluseradress = new LabelWrapper();
mostCurrent._labelphoneuser = new LabelWrapper();
mostCurrent._buttonnextlevelcart = new ButtonWrapper();
mostCurrent._labelwalletmojodi = new LabelWrapper();
mostCurrent._edittexttomanuptmn = new EditTextWrapper();
mostCurrent._labeltomanuptmn = new LabelWrapper();
mostCurrent._labelbiutiful = new LabelWrapper();
mostCurrent._imageviewsupermarket = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._imageviewmeat = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._imageviewbiutiful = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._imagevieworder = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._labelnameuser = new LabelWrapper();
mostCurrent._edittextchangename = new EditTextWrapper();
mostCurrent._panelname = new PanelWrapper();
_namepanelopen = (int) (0);
mostCurrent._buttoncityapp = new ButtonWrapper();
mostCurrent._listviewcity = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._edittextchangecity = new EditTextWrapper();
mostCurrent._panelcityselect = new PanelWrapper();
_citypanelopen = (int) (0);
_selectedcityid = BA.NumberToString(0);
return "";
}
/**
 * Resets the start page and the store category to 0.
 */
public static String  _process_globals() throws Exception{
_startpage = (int) (0);
_storecategory = (int) (0);
return "";
}
/**
 * Resets _startpage so a later creation does not reopen the cart, then moves the pager and the bar
 * to index 1 together.
 */
public static String  _showcartpage() throws Exception{
_startpage = (int) (0);
mostCurrent._ahviewpagerasli.setCurrentPage((int) (1));
mostCurrent._bottomnavigation.SetCurrentItem((int) (1),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The category must be stored before storeslistpage starts. This screen then finishes.
 */
public static String  _openstorelist(int _category) throws Exception{
_storecategory = _category;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._storeslistpage.getObject()));
mostCurrent._animactivity._overrideactivityanimation(mostCurrent.activityBA,"fade1","fade2");
mostCurrent._activity.Finish();
return "";
}
/**
 * Each image click forwards to the label handler for the same category, so image and label open
 * the same store list.
 */
public static String  _imageviewbiutiful_click() throws Exception{
_labelbiutiful_click();
return "";
}
public static String  _imageviewcafe_click() throws Exception{
_labelcafes_click();
return "";
}
public static String  _imageviewmeat_click() throws Exception{
_labelmeat_click();
return "";
}
public static String  _imagevieworder_click() throws Exception{
_labelorder_click();
return "";
}
public static String  _imageviewresturant_click() throws Exception{
_labelresturans_click();
return "";
}
public static String  _imageviewsupermarket_click() throws Exception{
_labelsupermarket_click();
return "";
}
/**
 * Hides and disables the order-detail overlay without removing it. _panelsefback_click adds a new
 * panel on the next open.
 */
public static String  _labelbackminisef_click() throws Exception{
_minisefpanelopen = (int) (0);
mostCurrent._sefareshatlistpanel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sefareshatlistpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the name-edit overlay, sets its flag so back closes it, and fills the field from name.txt
 * when that file exists.
 */
public static String  _labelbackname_click() throws Exception{
_namepanelopen = (int) (1);
mostCurrent._panelname.Initialize(mostCurrent.activityBA,"panelname");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelname.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panelname.LoadLayout("PanelNameLay",mostCurrent.activityBA);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"name.txt")) { 
mostCurrent._edittextchangename.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"name.txt")));
 };
return "";
}
public static String  _labelbiutiful_click() throws Exception{
_openstorelist((int) (3));
return "";
}
public static String  _labelcafes_click() throws Exception{
_openstorelist((int) (7));
return "";
}
/**
 * Opens the dialer with a fixed tel: URI through ACTION_VIEW.
 */
public static String  _labelcallsupport_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"tel:09000000000");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
return "";
}
/**
 * Deletes the tapped cart item, rebuilds the five cart lists from the table, refreshes the
 * recycler and updates the cart badge.
 */
public static String  _labeldeleted_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
// The sender is the delete label. Its tag holds the row position set in
// _listcart_onbindviewholder.
_lab.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Every SefareshGhaza row with the hash at that list position is deleted.
mostCurrent._main_2._database.ExecNonQuery2("DELETE FROM SefareshGhaza where Ghaza_hash=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(BA.ObjectToString(mostCurrent._carthashes.Get(((int)(BA.ObjectToNumber(_lab.getTag()))))))}));
// The lists are cleared and refilled from the table so every index matches the table again before
// the recycler is notified.
mostCurrent._carthashes.Clear();
mostCurrent._cartcounts.Clear();
mostCurrent._cartnames.Clear();
mostCurrent._cartprices.Clear();
mostCurrent._cartphotos.Clear();
mostCurrent._main_2._databasecursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main_2._database.ExecQuery("SELECT * FROM SefareshGhaza where status='2'")));
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._main_2._databasecursor.getRowCount()-1);
int _i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
mostCurrent._main_2._databasecursor.setPosition(_i);
mostCurrent._carthashes.Add((Object)(mostCurrent._main_2._databasecursor.GetString("Ghaza_hash")));
mostCurrent._cartcounts.Add((Object)(mostCurrent._main_2._databasecursor.GetString("tedad")));
mostCurrent._cartnames.Add((Object)(mostCurrent._main_2._databasecursor.GetString("name")));
mostCurrent._cartprices.Add((Object)(mostCurrent._main_2._databasecursor.GetString("price")));
mostCurrent._cartphotos.Add((Object)(mostCurrent._main_2._databasecursor.GetString("photo")));
mostCurrent._labelnullbuy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonnextlevelcart.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonnextlevelcart.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
};
mostCurrent._cartrecycler.getAdapter2().NotifyDataSetChanged();
// With rows left, the badge shows the new count. With none left, the badge shows "0", the
// empty-cart label appears and the next button is hidden and disabled.
mostCurrent._main_2._databasecursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main_2._database.ExecQuery("SELECT * FROM SefareshGhaza where status='2'")));
if (mostCurrent._main_2._databasecursor.getRowCount()!=0) { 
mostCurrent._bottomnavigation.SetNotification(BA.NumberToString(mostCurrent._main_2._databasecursor.getRowCount()),(int) (1));
 }else {
mostCurrent._bottomnavigation.SetNotification(BA.NumberToString(mostCurrent._main_2._databasecursor.getRowCount()),(int) (1));
mostCurrent._labelnullbuy.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonnextlevelcart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonnextlevelcart.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _labelexitappmain_click() throws Exception{
// Ends the whole application, not just this activity.
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Hides the map overlay and clears its flag. The panel stays attached until the next open adds a
 * new one.
 */
public static String  _labelmapback_click() throws Exception{
_mappanelopen = (int) (0);
mostCurrent._panelmap.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelmap.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _labelmeat_click() throws Exception{
_openstorelist((int) (4));
return "";
}
/**
 * Opens the site's home page in the browser.
 */
public static String  _labelopensite_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("https://shop.example")));
return "";
}
public static String  _labelorder_click() throws Exception{
_openstorelist((int) (99));
return "";
}
/**
 * Leaves for the QR scan screen and finishes this one.
 */
public static String  _labelqrcidescan_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._qrscanpage.getObject()));
mostCurrent._animactivity._overrideactivityanimation(mostCurrent.activityBA,"fade1","fade2");
mostCurrent._activity.Finish();
return "";
}
public static String  _labelresturans_click() throws Exception{
_openstorelist((int) (1));
return "";
}
public static String  _labelsupermarket_click() throws Exception{
_openstorelist((int) (2));
return "";
}
/**
 * Opens the support chat page in the browser.
 */
public static String  _labelsupportchat_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("https://www.goftino.com/c/YOUR_CHAT_ID")));
return "";
}
/**
 * Counts _cartnames. The other four cart lists must be the same length.
 */
public static int  _listcart_getitemcount() throws Exception{
return mostCurrent._cartnames.getSize();
}
/**
 * Fills a recycled cart row. The GetView indexes 1, 3, 4 and 5 depend on the order in which
 * _listcart_oncreateviewholder adds its six children.
 */
public static String  _listcart_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _v,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _labelprice = null;
anywheresoftware.b4a.objects.LabelWrapper _labeldeleted = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageviewkala = null;
AriaGlideWrapper _gl = null;
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltitle.setObject((android.widget.TextView)(_v.GetView((int) (1)).getObject()));
_labelprice = new anywheresoftware.b4a.objects.LabelWrapper();
_labelprice.setObject((android.widget.TextView)(_v.GetView((int) (3)).getObject()));
_labeldeleted = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldeleted.setObject((android.widget.TextView)(_v.GetView((int) (4)).getObject()));
_imageviewkala = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageviewkala.setObject((android.widget.ImageView)(_v.GetView((int) (5)).getObject()));
_labeltitle.setText(BA.ObjectToCharSequence(mostCurrent._cartnames.Get(_position)));
// Builds "price * count = total". For example, price 12000 and count 2 give "12,000 * 2 ... =
// 24,000 ...".
_labelprice.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(mostCurrent._cartprices.Get(_position)),(int) (0),(int) (0))+" * "+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(mostCurrent._cartcounts.Get(_position)),(int) (0),(int) (0))+" \u0639\u062f\u062f = "+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(mostCurrent._cartcounts.Get(_position))*BA.ObjectToNumber(mostCurrent._cartprices.Get(_position)),(int) (0),(int) (0))+" \u062a\u0648\u0645\u0627\u0646"));
// The position tag lets _labeldeleted_click find the hash to delete.
_labeldeleted.setTag((Object)(_position));
_gl = new AriaGlideWrapper();
// The product photo is loaded into the image view by file name from the uploads path,
// center-cropped.
_gl.Load("https://shop.example/uploads/"+BA.ObjectToString(mostCurrent._cartphotos.Get(_position))).AsBitmap().DiskCacheStrategy((int) (1)).CenterCrop().IntoImageView(_imageviewkala);
// The row is 170dip tall, 5dip more than the 165dip card added in the creator.
_v.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170)));
return "";
}
/**
 * Builds one empty cart row. Children are added in a fixed order: 0 card, 1 title, 2 about, 3
 * price, 4 delete, 5 image. The binder reads them by these indexes, so the order must not change.
 */
public static String  _listcart_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _v,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panelbak = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cx = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _labelabout = null;
anywheresoftware.b4a.objects.LabelWrapper _labelprice = null;
anywheresoftware.b4a.objects.LabelWrapper _labeldeleted = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageviewkala = null;
_panelbak = new anywheresoftware.b4a.objects.PanelWrapper();
_panelbak.Initialize(mostCurrent.activityBA,"PanelBack");
_cx = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White card, corner radius 0 and a 1dip light grey border, inset 10dip on each side.
_cx.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_panelbak.setBackground((android.graphics.drawable.Drawable)(_cx.getObject()));
_v.AddView((android.view.View)(_panelbak.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (165)));
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltitle.Initialize(mostCurrent.activityBA,"labeltitle");
_v.AddView((android.view.View)(_labeltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
_labeltitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_labeltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labeltitle.setTypeface((android.graphics.Typeface)(mostCurrent._persiantypeface.getObject()));
_labeltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labeltitle.setTextSize((float) (15));
_labelabout = new anywheresoftware.b4a.objects.LabelWrapper();
_labelabout.Initialize(mostCurrent.activityBA,"labelabout");
_v.AddView((android.view.View)(_labelabout.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_labelabout.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_labelabout.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labelabout.setTypeface((android.graphics.Typeface)(mostCurrent._persiantypeface.getObject()));
_labelabout.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_labelabout.setTextSize((float) (13));
_labelprice = new anywheresoftware.b4a.objects.LabelWrapper();
_labelprice.Initialize(mostCurrent.activityBA,"labelprice");
_v.AddView((android.view.View)(_labelprice.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (142))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_labelprice.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_labelprice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labelprice.setTypeface((android.graphics.Typeface)(mostCurrent._persiantypeface.getObject()));
_labelprice.setTextSize((float) (13));
_labelprice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_labeldeleted = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name "labelDeleted" routes taps to _labeldeleted_click.
_labeldeleted.Initialize(mostCurrent.activityBA,"labelDeleted");
_v.AddView((android.view.View)(_labeldeleted.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (126)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_labeldeleted.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_labeldeleted.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labeldeleted.setTypeface((android.graphics.Typeface)(mostCurrent._persiantypeface.getObject()));
_labeldeleted.setTextSize((float) (14));
_labeldeleted.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labeldeleted.setText(BA.ObjectToCharSequence("\u062d\u0630\u0641"));
_cx = new ColorDrawable();
_cx.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (204),(int) (65),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_labeldeleted.setBackground((android.graphics.drawable.Drawable)(_cx.getObject()));
_imageviewkala = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageviewkala.Initialize(mostCurrent.activityBA,"imageviewkala");
_v.AddView((android.view.View)(_imageviewkala.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (126)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (126)));
// Shows the bundled beldelia.png until the binder loads the product photo.
_imageviewkala.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beldelia.png").getObject());
_imageviewkala.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
/**
 * Stores the picked id for the save step, then looks up that id among cities with seen=1 to show
 * its name in a toast.
 */
public static String  _listviewcity_itemclick(int _position,Object _value) throws Exception{
_selectedcityid = BA.ObjectToString(_value);
mostCurrent._main_2._databasecursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main_2._database.ExecQuery("SELECT * FROM city WHERE id="+BA.ObjectToString(_value)+" and seen=1")));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._main_2._databasecursor.getRowCount()-1);
int _i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
mostCurrent._main_2._databasecursor.setPosition(_i);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0647\u0631 "+mostCurrent._main_2._databasecursor.GetString("name")+" \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f."),anywheresoftware.b4a.keywords.Common.False);
 }
};
return "";
}
/**
 * Opens the order-detail overlay for the tapped history row. The sender's tag is the hash_sefaresh
 * set in _recyclersef_onbindviewholder.
 */
public static String  _panelsefback_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
PersianDate _persiandate = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_minisefpanelopen = (int) (1);
mostCurrent._sefareshatlistpanel.Initialize(mostCurrent.activityBA,"SefareshatListPanel");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sefareshatlistpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._sefareshatlistpanel.LoadLayout("MiniSefareshatLay",mostCurrent.activityBA);
// Every row for that hash is visited, and each one overwrites the labels and the map fields, so
// the last row read decides what is shown.
mostCurrent._main_2._databasecursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main_2._database.ExecQuery2("SELECT * FROM Sefareshme where hash_sefaresh=?",new String[]{BA.ObjectToString(_p.getTag())})));
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._main_2._databasecursor.getRowCount()-1);
int _i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
mostCurrent._main_2._databasecursor.setPosition(_i);
// Status "1" to "5" each select their own text. Any other value selects the final default text.
if (mostCurrent._main_2._databasecursor.GetString("vrify_sefaresh").equals("1")) { 
mostCurrent._labelstatussef.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a : \u067e\u0631\u062f\u0627\u0632\u0634 \u0633\u06cc\u0633\u062a\u0645"));
 }else if(mostCurrent._main_2._databasecursor.GetString("vrify_sefaresh").equals("2")) { 
mostCurrent._labelstatussef.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a : \u067e\u062e\u062a \u0648 \u067e\u0632"));
 }else if(mostCurrent._main_2._databasecursor.GetString("vrify_sefaresh").equals("3")) { 
mostCurrent._labelstatussef.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a : \u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644"));
 }else if(mostCurrent._main_2._databasecursor.GetString("vrify_sefaresh").equals("4")) { 
mostCurrent._labelstatussef.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a : \u062f\u0631 \u0645\u0633\u06cc\u0631 \u062a\u062d\u0648\u06cc\u0644"));
 }else if(mostCurrent._main_2._databasecursor.GetString("vrify_sefaresh").equals("5")) { 
mostCurrent._labelstatussef.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a : \u062a\u062d\u0648\u06cc\u0644 \u0634\u062f\u0647"));
 }else {
mostCurrent._labelstatussef.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a : \u0644\u063a\u0648 \u0634\u062f\u0647/\u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0634\u062f\u0647"));
 };
mostCurrent._labelpriceallsef.setText(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a \u067e\u0631\u062f\u0627\u062e\u062a\u06cc : "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._main_2._databasecursor.GetString("pay_user")),(int) (0),(int) (0))+" \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._labeltedatesef.setText(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f \u0633\u0641\u0627\u0631\u0634 : "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._main_2._databasecursor.GetString("tedade")),(int) (0),(int) (0))+" \u0639\u062f\u062f"));
_persiandate = new PersianDate();
// time_ok is in seconds and is multiplied by 1000 to get milliseconds. For example, 1,000,000 s
// becomes 1,000,000,000 ms, which then gives year, month and day for the Persian date (joined with
// "/") followed by the time.
mostCurrent._labeltimesef.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u062f\u0631\u062e\u0648\u0627\u0633\u062a : "+_persiandate.getDate(anywheresoftware.b4a.keywords.Common.DateTime.GetYear((long)(Double.parseDouble(mostCurrent._main_2._databasecursor.GetString("time_ok"))*1000)),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth((long)(Double.parseDouble(mostCurrent._main_2._databasecursor.GetString("time_ok"))*1000)),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth((long)(Double.parseDouble(mostCurrent._main_2._databasecursor.GetString("time_ok"))*1000)),"/")+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time((long)(Double.parseDouble(mostCurrent._main_2._databasecursor.GetString("time_ok"))*1000))));
// These map fields feed ResumableSub_ButtonLocationSef_Click when the location button in this
// overlay is pressed.
_maplat = mostCurrent._main_2._databasecursor.GetString("lat_map");
_maplon = mostCurrent._main_2._databasecursor.GetString("lon_map");
_mapaddress = mostCurrent._main_2._databasecursor.GetString("adress");
mostCurrent._labeluseradresssef.setText(BA.ObjectToCharSequence(_mapaddress));
 }
};
return "";
}
/**
 * Counts _tedade_sef. The other four order lists must be the same length.
 */
public static int  _recyclersef_getitemcount() throws Exception{
return mostCurrent._tedade_sef.getSize();
}
/**
 * Fills a recycled order row. GetView indexes 0 to 3 follow the add order in
 * _recyclersef_oncreateviewholder.
 */
public static String  _recyclersef_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _v,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _labelstatus = null;
anywheresoftware.b4a.objects.LabelWrapper _labelprice = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltime = null;
PersianDate _persiandate = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(_v.GetView((int) (0)).getObject()));
_labelstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_labelstatus.setObject((android.widget.TextView)(_v.GetView((int) (1)).getObject()));
_labelprice = new anywheresoftware.b4a.objects.LabelWrapper();
_labelprice.setObject((android.widget.TextView)(_v.GetView((int) (2)).getObject()));
_labeltime = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltime.setObject((android.widget.TextView)(_v.GetView((int) (3)).getObject()));
// The hash is stored on the card panel, whose event name "PanelSefBack" sends taps to
// _panelsefback_click.
_panel.setTag(mostCurrent._hash_sef.Get(_position));
// Uses the same status mapping as _panelsefback_click, with any value outside "1" to "5" getting
// the default text.
if (mostCurrent._status_sef.Get(_position).equals("1")) { 
_labelstatus.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a : \u067e\u0631\u062f\u0627\u0632\u0634 \u0633\u06cc\u0633\u062a\u0645"));
 }else if(mostCurrent._status_sef.Get(_position).equals("2")) { 
_labelstatus.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a : \u067e\u062e\u062a \u0648 \u067e\u0632"));
 }else if(mostCurrent._status_sef.Get(_position).equals("3")) { 
_labelstatus.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a : \u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644"));
 }else if(mostCurrent._status_sef.Get(_position).equals("4")) { 
_labelstatus.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a : \u062f\u0631 \u0645\u0633\u06cc\u0631 \u062a\u062d\u0648\u06cc\u0644"));
 }else if(mostCurrent._status_sef.Get(_position).equals("5")) { 
_labelstatus.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a : \u062a\u062d\u0648\u06cc\u0644 \u0634\u062f\u0647"));
 }else {
_labelstatus.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a : \u0644\u063a\u0648 \u0634\u062f\u0647/\u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0634\u062f\u0647"));
 };
_labelprice.setText(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a \u067e\u0631\u062f\u0627\u062e\u062a\u06cc : "+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(mostCurrent._price_sef.Get(_position)),(int) (0),(int) (0))+" \u062a\u0648\u0645\u0627\u0646"));
_persiandate = new PersianDate();
_labeltime.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u062f\u0631\u062e\u0648\u0627\u0633\u062a : "+_persiandate.getDate(anywheresoftware.b4a.keywords.Common.DateTime.GetYear((long)(BA.ObjectToNumber(mostCurrent._time_sef.Get(_position))*1000)),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth((long)(BA.ObjectToNumber(mostCurrent._time_sef.Get(_position))*1000)),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth((long)(BA.ObjectToNumber(mostCurrent._time_sef.Get(_position))*1000)),"/")+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time((long)(BA.ObjectToNumber(mostCurrent._time_sef.Get(_position))*1000))));
// The row is 145dip tall, 5dip more than the 140dip card.
_v.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145)));
return "";
}
/**
 * Builds one empty order row with children in a fixed order: 0 card, 1 status, 2 price, 3 time.
 */
public static String  _recyclersef_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _v,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panelback = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cx = null;
anywheresoftware.b4a.objects.LabelWrapper _labelstatus = null;
anywheresoftware.b4a.objects.LabelWrapper _labelprice = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltime = null;
_panelback = new anywheresoftware.b4a.objects.PanelWrapper();
_panelback.Initialize(mostCurrent.activityBA,"PanelSefBack");
_cx = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cx.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_panelback.setBackground((android.graphics.drawable.Drawable)(_cx.getObject()));
_v.AddView((android.view.View)(_panelback.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
_labelstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_labelstatus.Initialize(mostCurrent.activityBA,"labeltitle");
// The labels take the card's left and width, so they line up with the card, stacked at 1, 51 and
// 95dip from the top.
_v.AddView((android.view.View)(_labelstatus.getObject()),_panelback.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_panelback.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_labelstatus.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_labelstatus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labelstatus.setTypeface((android.graphics.Typeface)(mostCurrent._persiantypeface.getObject()));
_labelstatus.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labelstatus.setTextSize((float) (15));
_labelprice = new anywheresoftware.b4a.objects.LabelWrapper();
_labelprice.Initialize(mostCurrent.activityBA,"labelToman");
_v.AddView((android.view.View)(_labelprice.getObject()),_panelback.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (51)),_panelback.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_labelprice.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_labelprice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labelprice.setTypeface((android.graphics.Typeface)(mostCurrent._persiantypeface.getObject()));
_labelprice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_labelprice.setTextSize((float) (13));
_labelprice.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_labeltime = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltime.Initialize(mostCurrent.activityBA,"labelTime");
_v.AddView((android.view.View)(_labeltime.getObject()),_panelback.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)),_panelback.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_labeltime.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_labeltime.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labeltime.setTypeface((android.graphics.Typeface)(mostCurrent._persiantypeface.getObject()));
_labeltime.setTextSize((float) (13));
_labeltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
return "";
}
/**
 * Error reply for the code step. It hides the progress dialog and shows a message box, leaving
 * _login_id at 2 so the user can retry.
 */
public static String  _retlogincode_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a.\n\u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f."),BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645 \u0633\u06cc\u0633\u062a\u0645"),processBA);
return "";
}
/**
 * Reply for the code step. It expects a JSON object with "error" and "message".
 */
public static String  _retlogincode_onnext(Amir_ResponseBody _firstretrieve) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
String _error = "";
String _mess = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_m = Regex.Matcher("message",_firstretrieve.getString());
if (_m.Find()==anywheresoftware.b4a.keywords.Common.True) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_firstretrieve.getString());
_data = _parser.NextObject();
_error = BA.ObjectToString(_data.Get((Object)("error")));
_mess = BA.ObjectToString(_data.Get((Object)("message")));
// On "200", the message is saved to icon.ico and the phone to phone.txt, which logs the user in.
// main_2 is then restarted and this screen finishes.
if (_error.equals(BA.NumberToString(200))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icon.ico",_mess);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"phone.txt",mostCurrent._edittextphone.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main_2.getObject()));
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_mess),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f \u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Error reply for the phone step. It unlocks the phone field that _buttonlogin_click locked.
 */
public static String  _retloginphone_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._edittextphone.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a.\n\u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f."),BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645 \u0633\u06cc\u0633\u062a\u0645"),processBA);
return "";
}
/**
 * Reply for the phone step. On "200", the code panel is shown, _login_id becomes 2 so the next
 * press sends the code, and the button text changes.
 */
public static String  _retloginphone_onnext(Amir_ResponseBody _firstretrieve) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
String _error = "";
String _mess = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_m = Regex.Matcher("message",_firstretrieve.getString());
if (_m.Find()==anywheresoftware.b4a.keywords.Common.True) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_firstretrieve.getString());
_data = _parser.NextObject();
_error = BA.ObjectToString(_data.Get((Object)("error")));
_mess = BA.ObjectToString(_data.Get((Object)("message")));
if (_error.equals(BA.NumberToString(200))) { 
mostCurrent._edittextphone.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelcode.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelcode.setVisible(anywheresoftware.b4a.keywords.Common.True);
_login_id = (int) (2);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_mess),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonlogin.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f"));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_mess),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f \u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The body is empty. The permission name and result reach ResumableSub_ButtonLocationSef_Click
 * through its WaitFor.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The body is empty. The ready event resumes ResumableSub_ButtonLocationSef_Click at state 17.
 */
public static String  _mapfragmentmappanel_ready() throws Exception{
return "";
}
/**
 * The body is empty. The pressed button reaches ResumableSub_ButtonSaveCity_Click through its
 * WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _panelmap_click() throws Exception{
return "";
}
public static String  _panelname_click() throws Exception{
return "";
}
public static String  _sefareshatlistpanel_click() throws Exception{
return "";
}

    /**
     * Raises activity_resume on a later handler turn for resumes after the first. The weak
     * reference does not keep a destroyed instance alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            homepage current = homepage.mostCurrent;
            // Runs only if the instance that posted the message is still current when the message
            // runs.
            if (current != null && current == activity.get()) {
                homepage.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (homepage) Resume **");
                if (current != homepage.mostCurrent) {
                    return;
                }
                homepage.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Passes a key to activity_keypress. run serves the delayed back key, and runDirectly serves
     * the synchronous path in onKeyDown.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) homepage.processBA.raiseEvent2(homepage.this._activity, false, "activity_keypress",
                    false, keyCode);
            // An explicit false leaves the key unhandled. For back the activity finishes and true
            // is returned, and for other keys false lets the platform act. A null or true result
            // consumes the key.
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    homepage.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * One listener per menu item, holding the lower-cased event name.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the sender, and <eventname>_click is raised. Returning
            // true marks the click as handled.
            homepage.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, then runs afterFirstLayout once for the
     * current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops once the flag is set, so afterFirstLayout never runs twice for one instance.
            if (homepage.afterFirstLayout) {
                return;
            }
            // Stops if no instance is current, for example after a pause.
            if (homepage.mostCurrent == null) {
                return;
            }
            // A width of 0 means layout has not happened yet, so the check is posted again.
            if (homepage.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixes the layout params to the measured size before activity_create adds views, so
            // percentage sizes are taken from this size.
            homepage.mostCurrent.layout.getLayoutParams().height = homepage.mostCurrent.layout.getHeight();
            homepage.mostCurrent.layout.getLayoutParams().width = homepage.mostCurrent.layout.getWidth();
            homepage.afterFirstLayout = true;
            homepage.mostCurrent.afterFirstLayout();
        }
    }
}
