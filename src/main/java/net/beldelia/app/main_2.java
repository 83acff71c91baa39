package net.beldelia.app;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * The launcher and main module: it keeps the database that the other modules query, shows the
 * splash layout and opens homepage.
 */
public class main_2 extends ModuleActivity {
    public static SQL _database = null;
    public static SQL.CursorWrapper _databasecursor = null;
    static boolean processGlobalsRun = false;

    public main_2() {
        super("splashlayout");
    }

    public static Class<?> getObject() {
        return main_2.class;
    }

    /** Runs the process globals of every module once per process, whichever activity starts it. */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun) {
            return;
        }
        processGlobalsRun = true;
        try {
            _process_globals();
            homepage._process_globals();
            animactivity._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Opens the database and creates the tables and columns that the queries use. */
    public static String _process_globals() throws Exception {
        _database = new SQL();
        _databasecursor = new SQL.CursorWrapper();
        _database.Initialize(Common.File.getDirInternal(), "beldelia.db", Common.True);
        _database.ExecNonQuery("CREATE TABLE IF NOT EXISTS city (id INTEGER PRIMARY KEY, name TEXT, seen INTEGER)");
        _database.ExecNonQuery("CREATE TABLE IF NOT EXISTS SefareshGhaza (Ghaza_hash TEXT, name TEXT, price INTEGER, tedad INTEGER, photo TEXT, status TEXT)");
        _database.ExecNonQuery("CREATE TABLE IF NOT EXISTS Sefareshme (hash_sefaresh TEXT, vrify_sefaresh TEXT, tedade INTEGER, time_ok INTEGER, pay_user INTEGER, lat_map TEXT, lon_map TEXT, adress TEXT)");
        String[] cities = {"\u062a\u0647\u0631\u0627\u0646", "\u0627\u0635\u0641\u0647\u0627\u0646", "\u0634\u06cc\u0631\u0627\u0632", "\u0645\u0634\u0647\u062f", "\u062a\u0628\u0631\u06cc\u0632"};
        for (int i = 0; i < cities.length; i++) {
            _database.ExecNonQuery2("INSERT OR IGNORE INTO city VALUES (?, ?, 0)", Common.ArrayToList(new Object[]{i + 1, cities[i]}));
        }
        return "";
    }

    @Override
    void afterFirstLayout() {
        super.afterFirstLayout();
        Common.StartActivity(processBA, homepage.getObject());
        finish();
    }
}
