package com.zalmerex.waranimea.gameLow;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game and plays the steps of the system property "steps", separated by spaces:
 * frames:N, tap:X:Y (world coordinates, 480x320 with y up), back, yes / no (a button of the shown
 * dialog), pause, resume. After each step it prints the current screen and any dialog or toast
 * that appeared.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void run() {
		GameHost host = new GameHost();
		AlertDialog lastDialog = null;
		int toasts = 0;
		for (String step : System.getProperty("steps", "frames:120").trim().split("\\s+")) {
			String[] part = step.split(":");
			switch (part[0]) {
				case "frames": host.frames(Integer.parseInt(part[1])); break;
				case "tap": host.tap(Float.parseFloat(part[1]), Float.parseFloat(part[2])); break;
				case "back": host.back(); break;
				case "yes": host.clickDialog(DialogInterface.BUTTON_POSITIVE); break;
				case "no": host.clickDialog(DialogInterface.BUTTON_NEGATIVE); break;
				case "pause": host.pause(); break;
				case "resume": host.resume(); break;
				default: throw new IllegalArgumentException("Unknown step " + step);
			}
			StringBuilder line = new StringBuilder(step + " -> " + (host.activity.isFinishing()
					? "game left" : host.screen().getClass().getSimpleName()));
			AlertDialog dialog = host.dialog();
			if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
				line.append(" | dialog \"").append(Shadows.shadowOf(dialog).getTitle()).append("\": ")
						.append(String.valueOf(Shadows.shadowOf(dialog).getMessage()).replace("\n", " / "));
				lastDialog = dialog;
			}
			if (ShadowToast.shownToastCount() > toasts) {
				line.append(" | toast: ").append(ShadowToast.getTextOfLatestToast());
				toasts = ShadowToast.shownToastCount();
			}
			System.out.println(line);
		}
	}
}
