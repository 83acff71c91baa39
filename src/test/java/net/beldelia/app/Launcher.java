package net.beldelia.app;

import android.content.DialogInterface;

import org.junit.Test;

/**
 * Starts the app in its host and prints the screen after the start and after each step of the
 * property steps, separated by ";": tap:<id or text>, type:<id>=<text>, back, yes, no, wait:<ms>.
 */
public class Launcher extends AppRun {
    @Test
    public void start() {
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
                type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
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
