/*
 * Code module with one helper that sets the current activity's enter and exit transition
 * animations. It resolves the animation names to R.anim resource IDs by reflection and then calls
 * overridePendingTransition through Reflection.
 */
package net.beldelia.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;

public class animactivity {
	private static animactivity mostCurrent = new animactivity();
	public Common __c = null;
	public main_2 _main_2 = null;
	public homepage _homepage = null;
	public storeinlistpage _storeinlistpage = null;
	public storeslistpage _storeslistpage = null;
	public buysabadpage _buysabadpage = null;
	public kalapage _kalapage = null;
	public mapselect _mapselect = null;
	public qrscanpage _qrscanpage = null;
	public scanskalassefareshtype100 _scanskalassefareshtype100 = null;
	public socketioservice _socketioservice = null;
	public starter _starter = null;
	public updatesefareshatserivice _updatesefareshatserivice = null;

	public static Object getObject() {
		// A code module has no instance object to return, so this always throws.
		throw new RuntimeException("Code module does not support this method.");
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	// Looks up the two R.anim resources by name and applies them through Activity.overridePendingTransition
	public static String _overrideactivityanimation(anywheresoftware.b4a.BA ba, String enterAnimation, String exitAnimation) throws Exception {
		Reflection r = new Reflection();
		String packageName = BA.ObjectToString(r.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
		// Builds the class name "<package>.R$anim" and reads the named int field; an animation
		// name with no such field makes the lookup fail.
		int enterResourceID = (int)BA.ObjectToNumber(r.GetStaticField(packageName + ".R$anim", enterAnimation));
		int exitResourceID = (int)BA.ObjectToNumber(r.GetStaticField(packageName + ".R$anim", exitAnimation));
		// Uses processBA when it is set, otherwise ba itself, to find the activity whose
		// transition is changed.
		r.Target = r.GetActivity(ba.processBA != null ? ba.processBA : ba);
		// The "java.lang.int" type names select the int, int overload of
		// overridePendingTransition.
		r.RunMethod4("overridePendingTransition", new Object[] {enterResourceID, exitResourceID}, new String[] {"java.lang.int", "java.lang.int"});
		return "";
	}
}
