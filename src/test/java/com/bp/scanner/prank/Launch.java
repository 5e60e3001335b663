/*
 * A runnable helper with no assertions. start() builds FirstScreen under Robolectric and prints
 * its view tree to standard output, one line for each view that has an id or text, with two spaces
 * of indent per level of depth.
 */
package com.bp.scanner.prank;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher would, under Robolectric, and prints what FirstScreen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        FirstScreen screen = Robolectric.setupActivity(FirstScreen.class);
        print(screen.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Views without an id get an empty string; the others show their resource entry name, such
        // as "bp".
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither an id nor text prints nothing, but its children are still visited
        // below.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
