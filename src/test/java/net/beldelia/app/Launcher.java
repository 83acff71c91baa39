package net.beldelia.app;

import android.content.DialogInterface;

import org.junit.Test;

/**
 * Starts the app in its host and prints the screen after the start and after each step of the
 * property steps, separated by ";": tap:<id or text>, type:<id>=<text> (the text @code types the code
 * that the shop stand-in sent to the phone typed in edittextphone), scroll:<id>=<pixels>, back, yes, no,
 * allow and deny (the permission asked for last), wait:<ms>,
 * sql:<statement> on the app's database, file:<name>=<text> in its internal folder, and restart
 * (ends the activity in front and starts the app again).
 */
public class Launcher extends AppRun {
    @Test
    public void start() throws Exception {
        System.out.println("shop stand-in at " + server.url());
        launch();
        System.out.print(screen());
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("tap:")) {
                tap(arg);
            } else if (step.startsWith("type:")) {
                String text = arg.substring(arg.indexOf('=') + 1);
                type(arg.substring(0, arg.indexOf('=')), text.equals("@code") ? server.codeFor(text("edittextphone")) : text);
            } else if (step.startsWith("sql:")) {
                db().ExecNonQuery(arg);
            } else if (step.startsWith("file:")) {
                java.nio.file.Files.writeString(internal(arg.substring(0, arg.indexOf('='))).toPath(), arg.substring(arg.indexOf('=') + 1));
            } else if (step.equals("restart")) {
                current().finish();
                launch();
            } else if (step.startsWith("scroll:")) {
                find(arg.substring(0, arg.indexOf('='))).scrollBy(0, Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
                settle(100);
            } else if (step.equals("allow") || step.equals("deny")) {
                permit(step.equals("allow"));
            } else if (step.equals("back")) {
                back();
            } else if (step.equals("yes") || step.equals("no")) {
                answer(step.equals("yes") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
            } else if (step.startsWith("wait:")) {
                settle(Long.parseLong(arg));
            }
            System.out.println("-- " + step);
            System.out.print(screen());
            outside.forEach(i -> System.out.println("intent: " + i));
            outside.clear();
        }
    }
}
